/*
 * Sets up Umeng analytics and push, stores the device token, and turns notification clicks into
 * screens inside the app. getInstance lazily builds one shared helper and, on that first call,
 * captures the application context from LepuApp; every later call and callback uses that context.
 * init must run before setNotificationClickHandler or setUserTag, because only init assigns
 * mPushAgent. The init steps run in this order: register the vendor push channels, configure
 * analytics, register the device, then install the message and click handlers. Click callbacks
 * pass a payload string or URL to onDispatchPush, which picks the target activity by substring
 * matching and, for search links, fetches and saves a filter condition.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.base.BaseView;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.UmengMessageDeviceConfig;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PushShopConditionBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.LepuApp;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MyPiPeiActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyCalendarActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SaveSXActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopTGReportActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SubscribeShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;

public class UmengHelper {
    /**
     * Application context, not an activity, so every startActivity below adds
     * FLAG_ACTIVITY_NEW_TASK; it is null until getInstance has run once.
     */
    private static Context context;
    private static UmengHelper mUmengHelper;

    /**
     * The context and the instance are assigned together on the first call only; later calls
     * return the same object.
     */
    public static UmengHelper getInstance() {
        if (mUmengHelper == null) {
            context = LepuApp.getInstance();
            mUmengHelper = new UmengHelper();
        }
        return mUmengHelper;
    }

    /**
     * Assigned only in init; the click-handler setup and tag calls dereference it, so init has to
     * come first.
     */
    private PushAgent mPushAgent;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public void init() {

        //小米通道
        MiPushRegistar.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        //华为通道注册
        HuaWeiRegister.register(context);
        //魅族通道注册
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        MobclickAgent.setDebugMode(true);

        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // The common SDK is initialised here, before the push agent is fetched and registered
        // below.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setNotificationPlaySound(1);
        //注册推送服务 每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                PrefrenceUtil.getInstance(context).setString("UM_REGIST_ID",deviceToken);
                System.out.println("device_token  "+deviceToken);
            }

            // Failures are ignored, so the preference keeps whatever token was saved before.
            @Override
            public void onFailure(String s, String s1) {

            }
        });
        mPushAgent.onAppStart();

        getAppInfo();

        setMessageHandler();

        setNotificationClickHandler();
    }

    /**
     * Only logs, under the "lepu_push" tag. The registration ID is read right after register has
     * been started, so it shows whatever the agent holds at that moment, next to a fixed SDK
     * version string and the app's version code and name.
     */
    private void getAppInfo() {

        String message = String.format("DeviceToken:%s\n"
                        + "SdkVersion:%s\nAppVersionCode:%s\nAppVersionName:%s",
                PushAgent.getInstance(context).getRegistrationId(),
                "4.1.0",
                UmengMessageDeviceConfig.getAppVersionCode(context),
                UmengMessageDeviceConfig.getAppVersionName(context));


        String packageName = context.getPackageName() ;
        Log.d("lepu_push","应用包名:"+ packageName +"\n"+ message);
    }

    public void setMessageHandler() {
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // new Handler() binds to the calling thread's Looper, so the click tracking and
                // toast run later on that thread's queue rather than inside the callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //自定义消息的点击统计
                        UTrack.getInstance(context).trackMsgClick(msg);
                        // The raw custom payload is shown as the toast text, unparsed.
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            /**
             * 通知消息的处理，使用默认方式
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
            }

            /**
             * 通知栏样式，使用默认样式
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Log.d("lepu_push","getNotification 111 msg="+msg + ", msg.builder_id="+msg.builder_id);
                // builder_id 1 and every other value fall through to the same default
                // notification, so the switch does not yet change the style.
                switch (msg.builder_id) {
                    case 1:
                    default:
                        //默认为0，若填写的builder_id并不存在，也使用默认。
                        return super.getNotification(context, msg);
                }
            }
        };
        PushAgent.getInstance(context).setMessageHandler(messageHandler);
    }


    /**
     * 通知栏点击的处理
     */
    public void setNotificationClickHandler() {
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The custom payload itself is treated as the URL to dispatch.
                System.out.println("openurl_clcik" + msg.custom);
                onDispatchPush(msg.custom);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);

            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                // The activity field of the message is passed as the web page URL for
                // BaseWebViewActivity; the default openActivity handling still runs after this
                // start.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, BaseWebViewActivity.class);
                bundle.putString("URL_WEB", msg.activity);
                intent.putExtras(bundle);
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                super.openActivity(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                // The SDK's default URL handling runs first, then the same URL goes through the
                // app's own routing.
                super.openUrl(context, msg);
                onDispatchPush(msg.url);

            }

        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

    }

    // 跳转
    private void jump(UMessage uMessage) {
        // Routes on the "url" entry of the message extras.
        Map<String, String> map = uMessage.extra;
        String url = map.get("url");
        String ptype = map.get("ptype");
        onDispatchPush(url);
    }


    /**
     * Copies each extra whose key is non-null onto the intent, so null values are copied too. A
     * null intent, message or extras map returns the intent unchanged.
     */
    private Intent addMessageToIntent(Intent intent, UMessage msg) {
        if (intent == null || msg == null) {
            return intent;
        }
        Map<String, String> extra = msg.extra;
        if (extra == null) {
            return intent;
        }
        Iterator<Map.Entry<String, String>> iterator = extra.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String k = entry.getKey();
            String v = entry.getValue();
            if (k != null) {
                intent.putExtra(k, v);
            }
        }
        return intent;
    }


    private void setUserTag() {
        // Adds the fixed tags "movie" and "sport"; the result callback does nothing with success
        // or failure.
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {

            }
        }, "movie","sport");
    }

    /**
     * The first substring that matches wins, so the order of the checks matters:
     * "user/publishshop/down" is tested inside the "user/publishshop" branch. Any URL that matches
     * nothing opens MsgActivity.
     */
    public void onDispatchPush(String open_url) {
        System.out.println("openurl_wzt" + open_url);
        if(open_url.contains("usersetting/msgcustomer")){
            //客服信息列表
            Intent intent = new Intent(context, MyPiPeiActivity.class);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if (open_url.contains("shop/shopreport")) {
            // 报告
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, ShopTGReportActivity.class);
            bundle.putString("url", open_url);
            intent.putExtras(bundle);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if (open_url.contains("shop/yuyuedetail")) {
            // 订单详情
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, BuyCalendarActivity.class);
            // The ID is everything after the first "=": for "…/shop/yuyuedetail?id=57", indexOf
            // gives the position of "=" and the substring is "57". With no "=", indexOf returns
            // -1, +1 gives 0, and the whole URL is passed.
            bundle.putString("pipei_id", open_url.substring(open_url.indexOf("=") + 1));
            intent.putExtras(bundle);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if (open_url.contains("shop/search")) {
            // 条件刷新
            MobclickAgent.onEvent(context, "SHOP_SUBSCRIBE_PUSH");
            // Needs the cached ConfigModel; if none is cached, no request is made and nothing
            // changes.
            FileCacheUtil.getInstance(context).readObject("ConfigModel", new FileCacheUtil.FileListener() {
                @Override
                public void onEnd(Object cached) {
                    ConfigBean configBean = (ConfigBean) cached;
                    if (configBean == null) {
                        return;
                    }
                    HttpManager.getInstance(context).getDataFromUrl(open_url, new HttpHandler() {
                        @Override
                        public void onSuccess(String data) {
                            // The loading dialog is dismissed only if the shared context
                            // implements BaseView; the same check repeats in every outcome.
                            if(context instanceof BaseView) ((BaseView)context).dismissDialogLoading();

                            PushShopConditionBean pushShopConditionBean = new Gson().fromJson(data,PushShopConditionBean.class);
                            // A response without data or shop_condition stops here: nothing is
                            // saved and no event is posted.
                            if(pushShopConditionBean.getData()==null||pushShopConditionBean.getData().getShop_condition()==null){
                                return;
                            }
                            // The condition is saved together with the cached config, then an
                            // event with a null payload and code 2 is posted so subscribers can
                            // refresh.
                            pushShopConditionBean.getData().getShop_condition().saveSXTJ(context,configBean);
                            EventBus.getDefault().post(new BaseMsgEvent<>(null, 2));
                        }

                        @Override
                        public void onError(ErrorBean bean) {
                            if(context instanceof BaseView) ((BaseView)context).dismissDialogLoading();

                            // Shows the server's error message; onFailure shows the raw error
                            // string instead.
                            ToastUtil.show(context,bean.getMsg());
                        }

                        @Override
                        public void onFailure(String error) {
                            if(context instanceof BaseView) ((BaseView)context).dismissDialogLoading();

                            ToastUtil.show(context,error);

                        }
                    });
                }
            });
        }else if (open_url.contains("shop/detail")){
            // 详情
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, ShopDetailActivity.class);
            // Same rule as above: "…/shop/detail?id=42" gives SHOP_ID "42".
            bundle.putString("SHOP_ID", open_url.substring(open_url.indexOf("=") + 1));

            intent.putExtras(bundle);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if (open_url.contains("shop/push-list")){
            // 推送消息列表
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, SubscribeShopsActivity.class);
            // The subscription ID is taken from after the first "=", the same way.
            bundle.putString("subId", open_url.substring(open_url.indexOf("=") + 1));
            intent.putExtras(bundle);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if (open_url.contains("shop/subscribe")){
            // 订阅
            Intent intent = new Intent(context, SaveSXActivity.class);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        }else if (open_url.contains("user/publishshop")) {
            // 发布/上架
            Bundle bundle = new Bundle();
            // The "down" suffix sets xiajia to 1, which marks a removed listing; any other
            // publishshop URL sets 0.
            if (open_url.contains("user/publishshop/down")) {
                // 被下架
                bundle.putInt("xiajia", 1);
                context.startActivity(new Intent(context, MyIssueShopsActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            } else {
                bundle.putInt("xiajia", 0);
                context.startActivity(new Intent(context, MyIssueShopsActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        }else {
            context.startActivity(new Intent(context, MsgActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
