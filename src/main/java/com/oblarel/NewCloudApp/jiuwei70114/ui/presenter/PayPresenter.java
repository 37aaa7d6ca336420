/*
 * Drives WeChat payment for VIP orders. getVipWxpay stores the order id and asks PayModel for
 * payment parameters; WXListener copies those into a PayReq that the IWXAPI registered in the
 * constructor sends to the WeChat app. getNewVipOrder creates an order whose result reaches the
 * view through NewVipListener. getVipWxpayAgain reuses the static orderId, so it depends on an
 * earlier getVipWxpay in the same process; before that call it passes null. Every request opens a
 * loading dialog, and it is closed only on errors and in wxPay's fallback, not on success.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PayContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.PayModel;

public class PayPresenter implements PayContract.IPayPresenter {

    private final PayContract.IPayView iPayView;
    private final Context context;
    /**
     * Static, so it is shared by all PayPresenter instances and survives the presenter that set
     * it.
     */
    private static String orderId;
    private PayModel mPayModel;
    private final IWXAPI api;


    public PayPresenter(Context context, PayContract.IPayView iPayView) {
        this.context = context;
        this.iPayView = iPayView;
        this.mPayModel = new PayModel(new WXListener(), new NewVipListener());
        // The API object is created and registered once per presenter, before any payment request
        // can be sent.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
    }


    @Override
    public void getVipWxpay(String id) {
        PayPresenter.orderId = id;
        iPayView.showDialogLoading("跳转微信支付...");
        mPayModel.getVipWxpay(context, id);
    }

    public void getVipWxpayAgain() {
        iPayView.showDialogLoading("跳转微信支付...");
        mPayModel.getVipWxpay(context, orderId);
    }

    @Override
    public void getNewVipOrder(String aliPayment, String type) {
        iPayView.showDialogLoading("跳转微信支付...");
        mPayModel.getNewVipOrder(context, aliPayment, type);
    }

    class WXListener implements DataListener<WxBean> {
        @Override
        public void onSuccess(WxBean wxBean) {
            // A null bean returns without sending a request and without closing the dialog.
            if (wxBean == null) {
                return;
            }
            wxPay(api, wxBean);
        }

        @Override
        public void onError(ErrorBean bean) {
            iPayView.onError(bean);
            iPayView.dismissDialogLoading();

            // Besides notifying the view, the server's error message is shown as a toast.
            ToastUtil.show(context, bean.getMsg());
        }

        @Override
        public void onFailure(String msg) {
            iPayView.onFialure(msg);
            iPayView.dismissDialogLoading();
        }
    }

    class NewVipListener implements DataListener<OrderBean> {
        @Override
        public void onSuccess(OrderBean bean) {
            iPayView.getNewVipOrder(bean);
        }

        @Override
        public void onError(ErrorBean bean) {
            iPayView.onError(bean);
            iPayView.dismissDialogLoading();

            ToastUtil.show(context, bean.getMsg());
        }

        @Override
        public void onFailure(String msg) {
            iPayView.onFialure(msg);
            iPayView.dismissDialogLoading();
        }
    }

    public void wxPay(IWXAPI wxapi, WxBean data) {
        // Both checks must pass: WeChat must be installed and must support the API. Otherwise the
        // dialog is closed and the user is asked to update WeChat.
        if (wxapi.isWXAppInstalled() && wxapi.isWXAppSupportAPI()) {
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.nonceStr = data.getNoncestr();
            // PayReq holds the timestamp as a string, so the numeric value is converted here.
            req.timeStamp = String.valueOf(data.getTimestamp());
            req.packageValue = data.getPackageX();
            req.sign = data.getSign();

            wxapi.sendReq(req);
        } else {
            iPayView.dismissDialogLoading();

            ToastUtil.show(context, "请下载最新版微信\n尝试再次支付");
        }
    }

}
