package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lp.library.base.BaseView;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WXNewBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.pay.PayContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.PayActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * VIP ordering and payment: the VIP figures shown on the upgrade screen, creating an order, and
 * paying it with WeChat or Alipay. Every request shows the view's loading dialog and reports with
 * isContent false, like the other presenters here. A WeChat result comes back later through the
 * WeChat callback screen; an Alipay result is posted to the caller's Handler.
 */
public class PayNewPresenter extends BasePresenter {

    private final IWXAPI api;

    public PayNewPresenter(Context context, BaseView baseView) {
        super(context, baseView);
        // Registered once here, before wxPay sends any request.
        api = WXAPIFactory.createWXAPI(context, PayContants.WX_APPID, false);
        api.registerApp(PayContants.WX_APPID);
    }

    /**
     * VIP description data of the current user (VIPMARK).
     */
    public void getVipMark(BaseHttpListener listener) {
        HttpManager.getInstance(context).getHttpHelper().doGet(HttpContants.VIPMARK,
                new HashMap<String, String>(), new BaseHttpHandler(listener, false));
    }

    /**
     * How many users have upgraded and the daily view total of a VIP (VIPNUM); the reply is a
     * VipNumBean.
     */
    public void getVipNum(BaseHttpListener listener) {
        HttpManager.getInstance(context).getHttpHelper().doGet(HttpContants.VIPNUM,
                new HashMap<String, String>(), new BaseHttpHandler(listener, false));
    }

    /**
     * Creates a VIP order; the reply is an OrderNewBean with the order id and price. payType picks
     * the VIP package and goes out as vip_id; ticketNo is an optional coupon number sent as bkid.
     */
    public void getNewVipOrderId(String ticketNo, String payType, BaseHttpListener listener) {
        HttpManager.getInstance(context).getNewVipOrderId(payType, ticketNo, new BaseHttpHandler(listener, false));
    }

    /**
     * WeChat payment parameters for an order; the reply is a WXNewBean for wxPay.
     */
    public void getWxInfo(String orderId, BaseHttpListener listener) {
        HttpManager.getInstance(context).getWxInfo(orderId, new BaseHttpHandler(listener, false));
    }

    /**
     * Alipay order text for an order (ALIINFO); the reply is an AliBean whose result goes to
     * aliPay.
     */
    public void getAliInfo(String orderId, BaseHttpListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        HttpManager.getInstance(context).getHttpHelper().doPost(HttpContants.ALIINFO, params,
                new BaseHttpHandler(listener, false));
    }

    /**
     * Hands the server's payment fields to WeChat unchanged; the timestamp travels as text. Without
     * an installed WeChat that supports payment, the user is told to update instead.
     */
    public void wxPay(WXNewBean.DataBean data) {
        if (data == null) {
            return;
        }
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = String.valueOf(data.getTimestamp());
            req.packageValue = data.getPackageX();
            req.sign = data.getSign();
            api.sendReq(req);
        } else {
            ToastUtil.show(context, "请下载最新版微信\n尝试再次支付");
        }
    }

    /**
     * Runs the Alipay order on a worker thread, since the SDK call blocks, and posts its result
     * map to handler with what PayActivity.SDK_PAY_FLAG. Needs an Activity context.
     */
    public void aliPay(final String orderInfo, final Handler handler) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = PayActivity.SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
