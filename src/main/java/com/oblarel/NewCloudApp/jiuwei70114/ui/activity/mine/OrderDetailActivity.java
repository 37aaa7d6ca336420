/*
 * Shows one order's details. The order id arrives in the launch extras, and initialize asks
 * VipInfoPresenter for that order. The presenter then calls back getOderDetail, which fills the
 * text views. The service expiry row is made visible only when the order carries an expiry value.
 * Tapping the contact view dials the service number stored in preferences under SERVICE_TEL. Of
 * the VipInfoContract view callbacks, only getOderDetail does anything; the others are empty.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.contants.Titles;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipInfoContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VipInfoPresenter;

public class OrderDetailActivity extends BaseActivity implements VipInfoContract.IVipInfoView {

    public String orderID;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private ShopDetailContract.IShopDetailPresenter iShopDetailPresenter;
    private String shopId;
    private VipInfoContract.IVipInfoPresenter iVipInfoPresenter;
    @BindView(R.id.img_connect)
    TextView imgConnect;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    @Override
    protected void getExtraEvent(Bundle extra) {
        super.getExtraEvent(extra);
        // The key matches the one OrderListActivity puts in its bundle. A missing key leaves
        // orderID null, and initialize then sends no request.
        orderID = extra.getString("ORDER_ID");
    }

    @Override
    protected void initialize() {
        setTitleBar(Titles.PAYORDERLIST);
        // The presenter is built before the empty-id check, so the field is set even when no
        // request goes out.
        iVipInfoPresenter = new VipInfoPresenter(this, this);
        if (TextUtils.isEmpty(orderID)) {
            return;
        }
        iVipInfoPresenter.getOrderDetail(orderID);
    }

    /**
     * Presenter callback with the fetched order. A null bean leaves every view as the layout
     * defined it.
     */
    @Override
    public void getOderDetail(OrderDetailBean bean) {
        if (bean == null) {
            return;
        }
        tvName.setText(bean.getProduct_name());
        // The total fee is shown with the 元 suffix appended, so a fee of 99 displays as 99元.
        tvPrice.setText(bean.getTotal_fee() + "元");
        tvPayTime.setText(bean.getPay_time());
        tvPayType.setText(bean.getPay_type());
        tvOrderTime.setText(bean.getCreated_at());
        tvCode.setText(bean.getOrder_num());
        String service_expire = bean.getService_expire();
        // The expiry row is only ever switched to visible here, never hidden, so when there is no
        // expiry its visibility is whatever the layout sets.
        if (!TextUtils.isEmpty(service_expire)) {
            rlTime.setVisibility(View.VISIBLE);
            tvTime.setText(service_expire);
        }
    }

    @OnClick({R.id.img_connect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_connect:
                // With the empty default, the tap does nothing when no service number has been
                // stored.
                String phone = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                SystemUtil.callPhone(OrderDetailActivity.this, phone);
                break;
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String msg) {
    }

    @Override
    public void getVipInfo(OrderVipBean bean) {

    }

    @Override
    public void getVipOrder(PayOrderBean bean) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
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
        return R.layout.activity_order_dtetail;
    }
}
