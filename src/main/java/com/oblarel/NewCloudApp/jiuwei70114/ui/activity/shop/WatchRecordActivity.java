/*
 * Shows a table of records for one shop whose id arrives in the launch extras. initialize creates
 * the adapter, a presenter and a filter popup, and asks the presenter for records with an empty
 * type; picking a type in the popup calls selectType, which repeats the request with that id. The
 * presenter reports back through getRecords, onError or onFialure, which fill the list or show the
 * empty-state view. The remaining contract callbacks have empty bodies.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.RecordAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.RecordPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class WatchRecordActivity extends BaseActivity implements ShopDetailContract.IShopDetailView, RecordPopup.RecordListener {

    /**
     * Fixed empty-state text used by onError and onFialure; the parameter named msg in onFialure
     * shadows it, hence this.msg there.
     */
    String msg = "没有更多信息";
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.list_record)
    ListView listRecord;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private String shopId;
    private RecordAdapter recordAdapter;
    private ShopDetailContract.IShopDetailPresenter iShopDetailPresenter;
    private RecordPopup recordPopup;

    @Override
    protected int contentViewID() {
        return R.layout.activity_watch_record;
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

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // shopId is used by the requests in initialize and selectType; a missing key leaves it
        // null.
        shopId = extras.getString(BundleContants.SHOP_ID);
    }

    @Override
    protected void initialize() {
        setTitleBar("配铺记录");
        imgClear.setImageResource(R.mipmap.ic_record);
        recordAdapter = new RecordAdapter(this);
        iShopDetailPresenter = new ShopDetailPresenter(this, this);
        // The initial request passes an empty type id, while selectType later passes the one
        // chosen in the popup.
        iShopDetailPresenter.getWatchRecord(shopId, "");
        // The activity is passed as the listener, so a choice in the popup comes back through
        // selectType.
        recordPopup = new RecordPopup(this,this);
        listRecord.setAdapter(recordAdapter);
    }


    @Override
    public void getShopDetail(ShopDetailBean shopDetailBeen) {

    }

    @Override
    public void getShopDetailBanner(List<String> bannerLists, boolean hasImages, List<String> imageTypes) {

    }

    @Override
    public void getRecords(SellExtendBean sellExtendBean) {
        // The empty view is hidden first. A null or empty record list then clears the rows,
        // shows the empty view and returns early.
        llNoContent.setVisibility(View.GONE);
        if (sellExtendBean == null || sellExtendBean.getRecordBeen().isEmpty()) {
            recordAdapter.update(new ArrayList<RecordBean>(), true);
            llNoContent.setVisibility(View.VISIBLE);
            return;
        }
        List<RecordBean> recordBeen = new ArrayList<>();
        // A header row built from the four column titles is placed at index 0, so the adapter gets
        // one row more than there are records, e.g. 3 records give 4 rows.
        String[] title = {"时间", "类型", "客户", "商铺顾问"};
        recordBeen.add(0, new RecordBean(title[0], title[1], title[2], title[3]));
        recordBeen.addAll(sellExtendBean.getRecordBeen());
        recordAdapter.update(recordBeen, true);
    }



    @Override
    public void getOrderInfo(OrderBean orderBean) {

    }

    @Override
    public void getWxPay(WxBean wxBean) {

    }

    @Override
    public void getPayfee(String fee) {

    }

    @Override
    public void getNewConsume(PhoneNumBean numBean) {

    }

    @Override
    public void postHistory(int id) {

    }

    @Override
    public void onError(ErrorBean errorBean) {
        ToastUtil.show(this, errorBean.getMsg());
        // Unlike onFialure, errors clear the rows; the server's message goes to a toast while the
        // empty view shows the fixed text.
        recordAdapter.update(new ArrayList<RecordBean>(), true);
        tvMsg.setText(msg);
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFacility(List<FacilityBean> facilityBeen) {

    }

    @Override
    public void onFialure(String msg) {
        // Failure only shows the empty view with the fixed text; rows from an earlier load stay in
        // the adapter.
        tvMsg.setText(this.msg);
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectType(String id) {
        // Re-requests records for the same shop filtered by the chosen type id; the result again
        // arrives in getRecords.
        iShopDetailPresenter.getWatchRecord(shopId,id);//请求数据
    }



    /**
     * Shows the popup only when it is not already visible, anchored below the toolbar with zero
     * offsets; the gravity overload of showAsDropDown needs API 19, which is why the NewApi lint
     * check is suppressed.
     */
    @SuppressLint("NewApi")
    private void showPop(PopupWindow popWindow) {
        if (!popWindow.isShowing()) {
            popWindow.showAsDropDown(toolbar, 0, 0, 5);
        }
    }

    @OnClick(R.id.img_clear)
    public void onClick() {
        showPop(recordPopup);
    }
}
