/*
 * Confirms an order and starts WeChat payment for it. The order id comes from the starting bundle,
 * and `initialize` registers the WeChat API and creates two presenters. VipInfoPresenter loads the
 * order detail, and `getOderDetail` fills the rows, hiding empty ones and storing the shop id. The
 * pay button shows a loading dialog and asks ShopDetailPresenter for payment parameters;
 * `getWxPay` turns them into a PayReq sent through IWXAPI. EventBus events close the page or
 * dismiss the loading dialog, and many interface callbacks are left empty.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.contants.Titles;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipInfoContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VipInfoPresenter;

import java.util.List;

/**
 * 类描述:　确认订单页面
 */
public class OrderActivity extends BaseActivity implements VipInfoContract.IVipInfoView, ShopDetailContract.IShopDetailView {
    private VipInfoContract.IVipInfoPresenter iVipInfoPresenter;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.rl_shop_address)
    RelativeLayout rlShopAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.rl_consignee)
    RelativeLayout rlConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * When this is empty, no detail is loaded and the pay button does nothing.
     */
    public String orderID;
    /**
     * Created and registered in `initialize`; `wxPay` relies on it, so payment cannot start before
     * `initialize` has run.
     */
    private IWXAPI api;
    /**
     * Set by `getOderDetail`; it stays empty until the detail arrives, so earlier taps on the shop
     * address are ignored.
     */
    private String shopId;
    private ShopDetailContract.IShopDetailPresenter iShopDetailPresenter;

    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        super.getExtraEvent(savedInstanceState);
        // Read from the bundle key `ORDER_ID`.
        orderID = savedInstanceState.getString("ORDER_ID");

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void initialize() {

        setTitleBar(Titles.PAYORDER);
        // Records a page-view event with Umeng analytics.
        MobclickAgent.onEvent(this, "DISCOVER_HY_ZF_PV");

        // The app is registered with the same id used to create the API, before any `sendReq`.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        api.registerApp("YOUR_WECHAT_APP_ID");

        // VipInfoPresenter serves the order detail and ShopDetailPresenter the payment parameters;
        // both report back to this activity as their view.
        iShopDetailPresenter = new ShopDetailPresenter(this, this);
        iVipInfoPresenter = new VipInfoPresenter(this, this);
        // Without an order id no detail request is made, and the rows keep their layout defaults.
        if (TextUtils.isEmpty(orderID)) return;
        iVipInfoPresenter.getOrderDetail(orderID);

    }

    @Override
    public void onEvent(BaseMsgEvent baseMsgEvent) {
        // Events reach this method only because `isBindEventBus` returns true.
        super.onEvent(baseMsgEvent);
        // Event 5 closes the page. Event 6 dismisses the loading dialog opened by the pay
        // button.
        if (baseMsgEvent.getEventCode() == 5) {
            finish();
        } else if (baseMsgEvent.getEventCode() == 6) {
            dismissDialogLoading();
        }
    }

    @OnClick({R.id.tv_commit, R.id.tv_shop_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit: {
                if (TextUtils.isEmpty(orderID)) return;
                MobclickAgent.onEvent(this, "DISCOVER_HY_ZFBUTTON_CLICK");
                // The dialog is dismissed by `onError`, `onFialure` or event 6; `getWxPay` itself
                // does not dismiss it.
                showDialogLoading("跳转微信支付...");
                iShopDetailPresenter.getWxpay(orderID);
            }
            break;
            case R.id.tv_shop_address:
                if (TextUtils.isEmpty(shopId)) return;
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_ID", shopId);
                // Opens the shop page with the stored id under `SHOP_ID`.
                startIntent(ShopDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getOderDetail(OrderDetailBean orderDeatil) {
        // A null detail leaves the screen unchanged.
        if (orderDeatil == null) return;
        tvName.setText(orderDeatil.getProduct_name());//产品名称
        // The total fee is shown with `元` appended, e.g. `99` becomes `99元`.
        tvPrice.setText(orderDeatil.getTotal_fee() + "元");//产品价格
        tvCode.setText(orderDeatil.getOrder_num());//订单编号
        String number = orderDeatil.getSee_num();
        tvNumber.setText(number);
        // Each optional row is hidden when its value is empty and is never shown again here; only
        // the shop row is toggled both ways.
        if (TextUtils.isEmpty(number)) rlNumber.setVisibility(View.GONE);
        String time = orderDeatil.getService_expire();//服务到期
        tvTime.setText(time);
        if (TextUtils.isEmpty(time)) rlTime.setVisibility(View.GONE);

        shopId = orderDeatil.getShop_id();
        if (!TextUtils.isEmpty(shopId)) {//有商铺，才显示
            rlShopAddress.setVisibility(View.VISIBLE);
        } else {
            rlShopAddress.setVisibility(View.GONE);
        }
        String address = orderDeatil.getAddress();//地址
        tvAddress.setText(address);
        if (TextUtils.isEmpty(address)) rlAddress.setVisibility(View.GONE);
        String buyer = orderDeatil.getBuyer();//收件人
        tvConsignee.setText(buyer);
        if (TextUtils.isEmpty(buyer)) rlConsignee.setVisibility(View.GONE);
    }

    @Override
    public void onError(ErrorBean bean) {
        // Both failure paths dismiss the loading dialog, so it does not stay up after a failed
        // request.
        dismissDialogLoading();
        ToastUtil.show(this, bean.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        dismissDialogLoading();
        ToastUtil.show(this, msg);
    }

    @Override
    public void getVipInfo(OrderVipBean info) {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getVipOrder(PayOrderBean bean) {

    }

    @Override
    public void getFacility(List<FacilityBean> facilities) {

    }

    @Override
    public void getOrderInfo(OrderBean info) {

    }

    @Override
    public void getPayfee(String info) {

    }

    @Override
    public void getWxPay(WxBean bean) {
        // With a null bean nothing is sent, and the loading dialog stays until another event
        // dismisses it.
        if (bean == null) return;
        wxPay(bean);
    }

    /**
     * Copies the server's fields one-to-one into a PayReq: the timestamp is turned into a String,
     * `packageX` goes into `packageValue`, and the signature is passed on as received rather than
     * computed here.
     */
    public void wxPay(WxBean wxBean) {
        PayReq req = new PayReq();
        req.appId = wxBean.getAppid();
        req.partnerId = wxBean.getPartnerid();
        req.prepayId = wxBean.getPrepayid();
        req.nonceStr = wxBean.getNoncestr();
        req.timeStamp = String.valueOf(wxBean.getTimestamp());
        req.packageValue = wxBean.getPackageX();
        req.sign = wxBean.getSign();
        // Hands the request to the WeChat app; no outcome is returned to this method.
        api.sendReq(req);
    }

    @Override
    public void getShopDetailBanner(List<String> bannerLists, boolean hasImages, List<String> imageTypes) {

    }

    @Override
    public void getShopDetail(ShopDetailBean bean) {

    }

    @Override
    public void postHistory(int collectionType) {

    }

    @Override
    public void getNewConsume(PhoneNumBean bean) {

    }

    @Override
    public void getRecords(SellExtendBean extendBean) {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_order;
    }
}
