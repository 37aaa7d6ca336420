/*
 * Shows the service staff member linked to a purchase request, plus that customer's record list.
 * The ListBean passed under BUY_SHOP_BEAN supplies staffId and customerId. initialize asks the
 * presenter for staff info, and the getStaff callback fills the header and then requests the
 * records. getExtendInfo fills the list, and tapping tv_select drops down ExtendPopup, whose
 * selectType callback re-requests the records for the chosen type. onError toasts the message and
 * empties and hides the list.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.ExtendAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.StaffBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BuyRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ExtendContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ExtendPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ExtendPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyExtendActivity extends BaseActivity implements ExtendContract.IExtendView,ExtendPopup.RecordListener {

    @BindView(R.id.img_avatar)
    ImageView          imgAvatar;
    @BindView(R.id.tv_name)
    TextView           tvName;
    @BindView(R.id.tv_user_code)
    TextView           tvUserCode;
    @BindView(R.id.tv_number)
    TextView           tvNumber;
    @BindView(R.id.tv_wx)
    TextView           tvWx;
    @BindView(R.id.tv_tel)
    TextView           tvTel;
    @BindView(R.id.tv_online)
    TextView           tvOnline;
    @BindView(R.id.tv_visit)
    TextView           tvVisit;
    @BindView(R.id.lv_record)
    NoSlideListView    lvRecord;
    @BindView(R.id.tv_select)
    TextView           tvSelect;
    @BindView(R.id.ll_lv)
    LinearLayout       llLv;
    @BindView(R.id.rl_list)
    RelativeLayout     rlList;
    /**
     * Both ids stay null when the bundle holds no BUY_SHOP_BEAN, and TextUtils.isEmpty then blocks
     * every request that needs them.
     */
    private String     staffId;
    private String     customerId;
    private ExtendAdapter extendAdapter;
    private ExtendPopup   recordPopup;

    private ExtendContract.IExtendPresenter iExtendPresenter;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        ListBean listBean = (ListBean) bundle.getSerializable("BUY_SHOP_BEAN");
        if (null!=listBean){
            staffId = listBean.getCommerce_id();
            customerId = listBean.getCustomer_id();
        }
    }

    @Override
    protected void initialize() {
        setTitleBar("\u627e\u94fa\u670d\u52a1\u4e2d\u5fc3");
        iExtendPresenter = new ExtendPresenter(this, this);
        extendAdapter = new ExtendAdapter(this);
        // The activity is passed as the popup's RecordListener, so a pick in the popup comes back
        // through selectType below.
        recordPopup = new ExtendPopup(this, this);
        lvRecord.setFocusable(false);
        lvRecord.setAdapter(extendAdapter);
        //有服务人员ID时请求服务人员信息
        if (!TextUtils.isEmpty(staffId)) {
            iExtendPresenter.getStaffInfo(staffId);
        }
    }

    @Override
    public void getStaff(StaffBean staffBean) {
        // The record request is chained behind the staff reply, so records load only after staff
        // info arrives; it sends an empty type, while selectType later sends the popup's choice.
        if (!TextUtils.isEmpty(customerId)) {
            iExtendPresenter.getExtendInfo(customerId,"");

        }
        Glide.with(this).load(staffBean.getStaff_picture()).placeholder(R.mipmap.ic_extend_defuser).into(imgAvatar);
        tvName.setText(staffBean.getStaff_name());
        tvUserCode.setText("\u5de5\u53f7:"+staffBean.getStaff_numb());
        // The service count becomes the middle segment between two labels, passed with the
        // font_red colour and size 15 to DecimalUtil.formatStrColorSize.
        tvNumber.setText(DecimalUtil.formatStrColorSize("\u6210\u529f\u670d\u52a1\u5ba2\u6237",staffBean.getService_num()+"",
                "\u4f4d",getResources().getColor(R.color.font_red),15));
        String staff_weixin = staffBean.getStaff_weixin();
        tvWx.setText("\u5fae\u4fe1:"+staff_weixin);
        // A null or empty WeChat id hides the row after its text has already been set, so the
        // prefix-only text is never visible.
        if (TextUtils.isEmpty(staff_weixin)) tvWx.setVisibility(View.GONE);
    }

    /**
     * 获取服务商信息 首次是全部
     * @param extendBean
     */
    @Override
    public void getExtendInfo(ExtendBean extendBean) {
        // A null bean or an empty record list changes nothing, so a filtered request that returns
        // no records keeps the previous rows on screen unless onError clears them.
        if (null!=extendBean&&!extendBean.getBuyRecordBeen().isEmpty()){
            lvRecord.setVisibility(View.VISIBLE);
            List<BuyRecordBean> beans = new ArrayList<>();
            beans.addAll(extendBean.getBuyRecordBeen());
            // The header row is inserted at index 0 of a new list, so the bean's own list is not
            // modified; for example, 3 records reach the adapter as 4 rows.
            beans.add(0,new BuyRecordBean("\u65f6\u95f4","\u7c7b\u578b","\u5546\u94fa\u4fe1\u606f","\u7535\u8bdd"));
            extendAdapter.update(beans,true);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
            ToastUtil.show(this,errorBean.getMsg());
            // Updating the adapter with an empty list and hiding the view removes rows left over
            // from an earlier successful request.
            List<BuyRecordBean> beans = new ArrayList<>();
            lvRecord.setVisibility(View.GONE);
            extendAdapter.update(beans,true);
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this,msg);
    }

    /**
     * 查看服务商记录
     * @param type
     */
    @Override
    public void selectType(String type) {
        // Without a customer id the popup's choice is ignored and no request is sent.
        if (!TextUtils.isEmpty(customerId)){
            iExtendPresenter.getExtendInfo(customerId, type);
        }

    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_extend;
    }

    @SuppressLint("NewApi")
    private void showPop(final PopupWindow pop) {
        // Returning early when the popup is already showing avoids a second show call on the same
        // window.
        if (pop.isShowing()) return;
        // Anchors the popup below rlList with zero offsets and gravity value 5; this four-argument
        // overload is why the method carries the NewApi suppression.
        pop.showAsDropDown(rlList, 0, 0, 5);
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @OnClick(R.id.tv_select)
    public void onClick() {
        showPop(recordPopup);
    }
}
