/*
 * Shows a transfer service screen for one shop: a staff member's profile, six activity counters
 * and a table of records. The bundle's SELL_SHOP_BEAN supplies the staff id and the shop id.
 * Loading runs as a chain. initialize asks ExtendPresenter for the staff member. getStaff fills in
 * the profile and asks ShopDetailPresenter for records with an empty type. getRecords then fills
 * the counters and the table. Picking a type in ExtendPopup calls selectType, which reloads the
 * records for that type. Callbacks from both contracts that this screen does not use are left
 * empty.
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
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SellExtendAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.StaffBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ExtendContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ExtendPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ExtendPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class SellExtendActivity extends BaseActivity implements
        ExtendContract.IExtendView,
        ShopDetailContract.IShopDetailView,
        ExtendPopup.RecordListener {


    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_code)
    TextView tvUserCode;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.lv_record)
    NoSlideListView lvRecord;
    @BindView(R.id.ll_lv)
    LinearLayout llLv;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_intent)
    TextView tvIntent;

    /**
     * Adapter for the record table. Each update call passes it a complete list built here,
     * together with true.
     */
    private SellExtendAdapter extendAdapter;
    private ExtendContract.IExtendPresenter iExtendPresenter;
    private ShopDetailContract.IShopDetailPresenter iShopDetailPresenter;
    /**
     * Type picker opened from tv_select. It reports the chosen type back through selectType.
     */
    private ExtendPopup recordPopup;

    /**
     * Both stay null when the bundle has no SELL_SHOP_BEAN, and then the requests that need them
     * are skipped.
     */
    private String staffId, customerId;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        SellShopBean mBean = (SellShopBean) bundle.getSerializable("SELL_SHOP_BEAN");
        if (mBean != null) {
            staffId = mBean.getGuanjia_id();
            customerId = mBean.getShop_id();
        }
    }

    @Override
    protected void initialize() {
        setTitleBar("转铺服务中心");

        extendAdapter = new SellExtendAdapter(this);
        lvRecord.setAdapter(extendAdapter);
        iExtendPresenter = new ExtendPresenter(this, this);
        iShopDetailPresenter = new ShopDetailPresenter(this, this);
        lvRecord.setFocusable(false);

        recordPopup = new ExtendPopup(this, this);


        // Without a staff id nothing loads at all, because the records request is only made from
        // getStaff.
        if (!TextUtils.isEmpty(staffId)) {
            iExtendPresenter.getStaffInfo(staffId);
        }

    }

    @Override
    public void getShopDetail(ShopDetailBean bean) {

    }

    @Override
    public void getShopDetailBanner(List<String> bannerLists, boolean hasImages, List<String> imageTypes) {

    }

    @Override
    public void getFacility(List<FacilityBean> list) {

    }

    @Override
    public void onFialure(String message) {

    }

    @Override
    public void onError(ErrorBean bean) {
        // Any error reported here empties and hides the record table. The counters and the profile
        // keep whatever they showed before.
        List<RecordBean> datas = new ArrayList<>();
        lvRecord.setVisibility(View.GONE);
        extendAdapter.update(datas, true);
    }

    @Override
    public void getStaff(StaffBean bean) {
        // Records are requested only after the staff arrives. The empty type used here differs
        // from selectType, which passes the chosen type.
        if (!TextUtils.isEmpty(customerId)) {
            iShopDetailPresenter.getWatchRecord(customerId, "");
        }

        Glide.with(this)
                .load(bean.getStaff_picture())
                .placeholder(R.mipmap.ic_extend_defuser)
                .into(imgAvatar);
        tvName.setText(bean.getStaff_name());
        tvUserCode.setText("工号:" + bean.getStaff_numb());
        // The service count is passed separately from its surrounding text, together with a red
        // colour and the size 15.
        tvNumber.setText(DecimalUtil.formatStrColorSize("成功服务客户", bean.getService_num() + "",
                "位", getResources().getColor(R.color.font_red), 15));
        String staff_weixin = bean.getStaff_weixin();
        // The text is set first, and the view is hidden when there is no WeChat id. Nothing in
        // this class makes it visible again.
        tvWx.setText("微信:" + staff_weixin);
        if (TextUtils.isEmpty(staff_weixin)) {
            tvWx.setVisibility(View.GONE);
        }

    }

    @Override
    public void getNewConsume(PhoneNumBean bean) {

    }

    @Override
    public void getRecords(SellExtendBean districts) {
        // A null result leaves both the counters and the table unchanged.
        if (districts != null) {
            tvWatch.setText(districts.getVie());
            tvCollect.setText(districts.getFav());
            tvIntent.setText(districts.getPei());
            tvTel.setText(districts.getCon());
            tvUserNum.setText(districts.getRec());
            tvVisit.setText(districts.getSee());
        }
        // When records exist, a header row (time, type, customer, consultant) goes in at position
        // 0, ahead of them. With an empty list the table is emptied and hidden.
        if (districts != null && !districts.getRecordBeen().isEmpty()) {
            lvRecord.setVisibility(View.VISIBLE);
            List<RecordBean> datas = new ArrayList<>();
            datas.add(0, new RecordBean("时间", "类型", "客户", "商铺顾问"));

            datas.addAll(districts.getRecordBeen());
            extendAdapter.update(datas, true);
        } else if (districts != null) {
            lvRecord.setVisibility(View.GONE);
            extendAdapter.update(new ArrayList<RecordBean>(), true);
        }

    }

    @Override
    public void selectType(String type) {
        // Without a shop id, choosing a type has no effect.
        if (!TextUtils.isEmpty(customerId))
            iShopDetailPresenter.getWatchRecord(customerId, type);
    }

    @Override
    public void postHistory(int sum) {

    }

    @Override
    public void getWxPay(WxBean bean) {

    }

    @Override
    public void getOrderInfo(OrderBean bean) {

    }

    @Override
    public void getPayfee(String findPayfee) {

    }

    @Override
    public void getExtendInfo(ExtendBean districts) {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_extend;
    }

    /**
     * The four-argument showAsDropDown exists only from API level 19, and SuppressLint silences
     * the lint check for it.
     */
    @SuppressLint("NewApi")
    private void showPop(PopupWindow window) {
        // A click while the popup is already open is ignored.
        if (window.isShowing()) return;
        window.showAsDropDown(rlList, 0, 0, 5);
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
    protected boolean isBindEventBus() {
        return false;
    }

    @OnClick(R.id.tv_select)
    public void onClick() {
        // Opens the type picker below rlList.
        showPop(recordPopup);
    }
}
