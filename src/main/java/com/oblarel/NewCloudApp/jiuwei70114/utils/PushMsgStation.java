/*
 * Routes a tapped push notification to a screen. dispatchSth reads a serialized PushBean from the
 * intent and ignores it unless the push flag is set and both open_type and open_url are non-empty.
 * It then switches on the numeric open_type: 3 opens open_url in a browser, 5 in the in-app web
 * view, 7 in a native page, and any other value opens the message list. For native pages,
 * logged-out users go to the login page; otherwise the first substring of open_url that matches
 * picks the page. The saved-search case is asynchronous: it reads cached configuration, fetches
 * the URL and posts an EventBus event.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.base.BaseView;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PushShopConditionBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MyPiPeiActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyCalendarActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SaveSXActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopTGReportActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SubscribeShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import org.greenrobot.eventbus.EventBus;

public class PushMsgStation {

    private PushMsgStation() {
    }

    private static volatile PushMsgStation instance;

    /**
     * Double-checked locking; the volatile field stops another thread from seeing a half-built
     * instance. The class holds no other state.
     */
    public static PushMsgStation getInstance() {
        if (instance == null) {
            synchronized (PushMsgStation.class) {
                if (instance == null) {
                    instance = new PushMsgStation();
                }
            }
        }
        return instance;
    }

    public void dispatchSth(Context context, Intent intent) {
        if (intent.getBooleanExtra(BundleContants.ISPUSH, false)) {
            PushBean push = (PushBean) intent.getSerializableExtra(BundleContants.BUSHBAN);
            if (push==null||TextUtils.isEmpty(push.open_type) || TextUtils.isEmpty(push.open_url)) {
                return;
            }
            // Starts at -1, so a non-numeric open_type such as "abc" fails to parse and falls to
            // the default branch, which opens the message page.
            Integer pushType = -1;
            try {
                pushType = Integer.valueOf(push.open_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (pushType) {
                case 3:
                    // 跳转到浏览器
                    Intent intentBro = new Intent();
                    // An implicit VIEW intent, so the system picks the app that handles the URL's
                    // scheme.
                    intentBro.setAction("android.intent.action.VIEW");
                    Uri content_urlBro = Uri.parse(push.open_url);
                    intentBro.setData(content_urlBro);
                    context.startActivity(intentBro);
                    break;
                case 5:
                    // 跳转到H5页面
                    Intent intentH5 = new Intent(context, BaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_WEB", push.open_url);
                    bundle.putString("WEB_TITLE", push.title);
                    intentH5.putExtras(bundle);
                    context.startActivity(intentH5);
                    break;
                case 7:
                    onDispatchNativePush(push, context);
                    break;
                default:
                    //跳转到消息页面
                    context.startActivity(new Intent(context, MsgActivity.class));
                    break;
            }
        }

    }


    /**
     * os 端跳转原生页面
     */
    private void onDispatchNativePush(PushBean mPushBean, Context context) {
        // Login is checked before any URL matching, so a logged-out user always lands on the login
        // page, whatever open_url holds.
        if (!LoadUtils.isLoad(context)) {
            context.startActivity(new Intent(context, LoadActivity.class));
        } else if (mPushBean.open_url.contains("usersetting/msgcustomer")) {//自动供需匹配列表
            context.startActivity(new Intent(context, MyPiPeiActivity.class));
        } else if (mPushBean.open_url.contains("shop/shopreport")) {//投顾报告详情页面
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, ShopTGReportActivity.class);
            bundle.putString("url", mPushBean.open_url);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (mPushBean.open_url.contains("shop/yuyuedetail")) {// 跳转预约详情原生页面
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, BuyCalendarActivity.class);
            // The id is everything after the first '=', e.g. "...yuyuedetail?id=42" gives "42";
            // with no '=', indexOf returns -1 and the whole URL is passed.
            bundle.putString("pipei_id", mPushBean.open_url.substring(mPushBean.open_url.indexOf("=") + 1));
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (mPushBean.open_url.contains("shop/search")) {//保存搜索
            MobclickAgent.onEvent(context, "SHOP_SUBSCRIBE_PUSH");
            // The cached configuration is read asynchronously; if it is absent, the push is
            // dropped with no request and no message.
            FileCacheUtil.getInstance(context).readObject("ConfigModel", new FileCacheUtil.FileListener() {
                @Override
                public void onEnd(Object obj) {
                    final ConfigBean configBean = (ConfigBean) obj;
                    if (configBean == null) {
                        return;
                    }
                    // open_url itself is fetched, and its response must carry the shop condition
                    // to save.
                    HttpManager.getInstance(context).getDataFromUrl(mPushBean.open_url, new HttpHandler() {

                        @Override
                        public void onSuccess(String json) {
                            // Each callback hides a loading dialog only when the context is a
                            // BaseView; nothing in this class shows one.
                            if (context instanceof BaseView)
                                ((BaseView) context).dismissDialogLoading();
                            PushShopConditionBean shopConditionRep = new Gson().fromJson(json, PushShopConditionBean.class);
                            if (shopConditionRep.getData() != null
                                    && shopConditionRep.getData().getShop_condition() != null) {
                                // The condition is saved with the cached config, and a
                                // BaseMsgEvent with code 2 is posted so subscribers can refresh;
                                // nothing is posted when data or shop_condition is null.
                                shopConditionRep.getData().getShop_condition().saveSXTJ(context, configBean);
                                EventBus.getDefault().post(new BaseMsgEvent(null, 2));
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            if (context instanceof BaseView)
                                ((BaseView) context).dismissDialogLoading();
                            ToastUtil.show(context, msg);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            if (context instanceof BaseView)
                                ((BaseView) context).dismissDialogLoading();
                            ToastUtil.show(context, error.getMsg());
                        }
                    });
                }
            });
        } else if (mPushBean.open_url.contains("shop/detail")) {//店铺详情
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, ShopDetailActivity.class);
            // Uses the same extraction as the appointment case: the text after the first '='
            // becomes SHOP_ID.
            bundle.putString("SHOP_ID", mPushBean.open_url.substring(mPushBean.open_url.indexOf("=") + 1));
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (mPushBean.open_url.contains("shop/push-list")) {//订阅列表
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, SubscribeShopsActivity.class);
            // subId is also taken from the text after the first '='.
            bundle.putString("subId", mPushBean.open_url.substring(mPushBean.open_url.indexOf("=") + 1));
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (mPushBean.open_url.contains("shop/subscribe")) {//跳转到添加订阅页面
            context.startActivity(new Intent(context, SaveSXActivity.class));
        } else {
            // A native URL that matches nothing falls back to the message page, as unknown push
            // types do in dispatchSth.
            IntentUtil.startIntent(context, MsgActivity.class, new Bundle());
        }
    }

}
