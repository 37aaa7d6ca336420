package com.oblarel.NewCloudApp.jiuwei70114.ui;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.mapapi.SDKInitializer;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.BuildConfig;
import com.oblarel.NewCloudApp.jiuwei70114.push.JpushNotification;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.rongyunim.CustomizeMessage;
import com.oblarel.NewCloudApp.jiuwei70114.rongyunim.CustomizeMessageItemProvider;
import com.oblarel.NewCloudApp.jiuwei70114.rongyunim.MyConversationClickListener;
import com.oblarel.NewCloudApp.jiuwei70114.utils.UmengHelper;

import io.rong.imkit.RongIM;

/**
 * The application. It keeps a static reference to itself for code without a context (UmengHelper)
 * and sets up the SDKs the screens rely on. The panorama manager is created lazily by the
 * panorama screen and kept here so later screens reuse it.
 */
public class LepuApp extends Application {

    private static final String TAG = "LepuApp";

    private static LepuApp instance;

    /**
     * Created by MapFullActivity on first use, then shared by every panorama screen.
     */
    public BMapManager mBMapManager = null;

    public static LepuApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Logger 2.x prints nothing until an adapter is added.
        Logger.addLogAdapter(new AndroidLogAdapter());

        // The map views need the SDK set up before any layout holding a MapView is inflated.
        SDKInitializer.initialize(getApplicationContext());

        // Push and IM SDKs start their own processes; set them up only once, in the main process.
        if (!getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            return;
        }

        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        JpushNotification.getJpush().setNotificationIcon(this);

        UmengHelper.getInstance().init();

        // RongIM.connect (login, chat screen) requires init first. The custom shop card message
        // and its row provider are registered here, together with the click handling of shop
        // links in a conversation.
        RongIM.init(this);
        RongIM.registerMessageType(CustomizeMessage.class);
        RongIM.registerMessageTemplate(new CustomizeMessageItemProvider());
        RongIM.setConversationClickListener(new MyConversationClickListener());
    }

    /**
     * Name of the process this code runs in (LoadActivity's lookup).
     */
    public static String getCurProcessName(Context context) {
        return LoadActivity.getCurProcessName(context);
    }

    /**
     * Receives the panorama SDK's key check result. 0 means the key was accepted.
     */
    public static class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int iError) {
            if (iError != 0) {
                Log.w(TAG, "panorama key check failed: " + iError);
                if (instance != null) {
                    Toast.makeText(instance, "全景授权失败，错误码：" + iError, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
