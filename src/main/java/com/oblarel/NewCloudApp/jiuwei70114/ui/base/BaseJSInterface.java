/*
 * Bridges messages from web page script to the hosting BaseActivity. postMessage parses each JSON
 * message into a JsBean, keeps it in a field and dispatches on its act. Payment and share go to a
 * BaseWebViewActivity host, several acts open native screens and close the page, and login shows a
 * phone-number dialog. After that dialog reports a click, a success dialog appears, and its
 * dismissal routes by the stored message's afterAction before finishing the page.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.lp.library.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.JsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.NeedFristLoadDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;

/**
 * js 交互类
 */

public class BaseJSInterface {

    private static final String SLDPAY = "sld_pay";
    private static final String LOGIN = "login";
    static final String JSalias = "android";
    private static final String HUODONG315 = "huodong315";

    /**
     * The host that every act runs against; pay and share need it to be a BaseWebViewActivity and
     * are skipped otherwise.
     */
    private BaseActivity webActivity;
    /**
     * Replaced by every postMessage call, so the success dialog's dismissal reads afterAction from
     * whatever message is stored when it fires.
     */
    private JsBean jsBean;
    private NeedFristLoadDialog loadDialog;

    public BaseJSInterface(BaseActivity baseActivity) {
        this.webActivity = baseActivity;
    }

    /**
     * Exposed to page script. WebView invokes such methods on a background thread, which is why
     * dialog and share work is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void postMessage(String json) {
        Logger.d("postMessage-" + json);
        jsBean = new Gson().fromJson(json, JsBean.class);
        // Switching on a string throws NullPointerException if the message has no act, and unknown
        // acts fall through with no effect.
        switch (jsBean.getAct()) {
            case SLDPAY:
                if (webActivity instanceof BaseWebViewActivity)
                    ((BaseWebViewActivity) webActivity).pay(jsBean);
                break;
            case LOGIN:
                // For login the mobile field carries the phone number; empty shows a prompt and no
                // dialog. The prompt and the dialog are made on the main thread.
                final String mobile = jsBean.getMobile();
                webActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadDialog(mobile);
                    }
                });
                break;
            case "share":
                // The share popup is shown on the main thread.
                final JsBean shareBean = jsBean;
                // Copied to a final local so the posted task uses this message even if a later
                // postMessage replaces the field.
                if (webActivity instanceof BaseWebViewActivity)
                    webActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseWebViewActivity) webActivity).setShareTitle(shareBean);
                        }
                    });
                break;
            // zhaopu and lookForShop both open NeedBuyActivity and then close the page.
            case "zhaopu":
                webActivity.startIntent(NeedBuyActivity.class);
                webActivity.finish();
                break;
            case "lookForShop":
                webActivity.startIntent(NeedBuyActivity.class);
                webActivity.finish();
                break;
            case "zhuanpu":
                webActivity.startIntent(NeedSellActivity.class);
                webActivity.finish();
                break;
            case "startpage":
                webActivity.startIntent(MainActivity.class);
                webActivity.finish();
                break;
            // Unlike the other navigation acts, this one leaves the page open underneath the login
            // screen.
            case "wenda_login":
                webActivity.startIntent(LoadActivity.class);
                break;
            case HUODONG315:
                Bundle bundle = new Bundle();
                // The message's id is passed to ShopDetailActivity under the key SHOP_ID.
                bundle.putString("SHOP_ID",jsBean.getId());
                webActivity.startIntent(ShopDetailActivity.class,bundle);
                webActivity.finish();
                break;

        }
    }


    /**
     * 弹出登录框
     */
    private void showLoadDialog(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(webActivity, "请输入手机号");
            return;
        }
        // Kept in a field; any click type the dialog reports leads to the success dialog.
        loadDialog = new NeedFristLoadDialog(webActivity, url);
        loadDialog.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onClickType(int type, Object o) {
                showSucDialog();
            }
        });
        loadDialog.show();
    }


    private void showSucDialog() {

        new ZFDialog(webActivity)
                .setTitle("<font color='#417505'>委托成功</font>")
                .setTitleLeftDrawable(R.drawable.ic_duigou)
                .setMsg("选址顾问会在24小时内与您联系\n请保持手机畅通\n<font color='#999999'>正在为您跳转至完善需求页面...</font>")
                .dissDelay(2500)
                .setCancelable(false)
                .setDisMissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // With no stored message or an empty afterAction the page stays open.
                        // Otherwise the page always finishes, even when afterAction matches none
                        // of the cases.
                        if (jsBean == null || TextUtils.isEmpty(jsBean.getAfterAction()))
                            return;

                        // Example: a login message with afterAction zhuanpu opens NeedSellActivity
                        // and then the page finishes; zhaopu and wenda_login are not handled here.
                        switch (jsBean.getAfterAction()) {
                            case "lookForShop":
                                webActivity.startIntent(NeedBuyActivity.class);
                                break;
                            case "zhuanpu":
                                webActivity.startIntent(NeedSellActivity.class);
                                break;
                            case "startpage":
                                webActivity.startIntent(MainActivity.class);
                                break;
                            case HUODONG315:
                                Bundle bundle = new Bundle();
                                bundle.putString("SHOP_ID",jsBean.getId());
                                webActivity.startIntent(ShopDetailActivity.class,bundle);
                                break;
                        }
                        webActivity.finish();
                    }

                }).show();

    }
}
