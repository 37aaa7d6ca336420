/*
 * Wraps JPush start, stop and notification styling behind one lazily created shared instance
 * obtained through getJpush. Start and stop pass the application context to resumePush and
 * stopPush. setNotificationIcon registers a basic builder under builder id 1 that uses the app
 * icon, auto-cancel on tap and default lights.
 */
package com.oblarel.NewCloudApp.jiuwei70114.push;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * 极光推送配置类
 */
public class JpushNotification {

    private static JpushNotification jpush = null;

    public static JpushNotification getJpush(){

        // The first call builds the instance, and later calls return that same object.
        if (jpush == null) {
            jpush = new JpushNotification();
        }
        return jpush;
    }

    public void startJpush(Context context) {
        JPushInterface.resumePush(context.getApplicationContext());
    }

    public void stopJpush(Context context) {
        JPushInterface.stopPush(context.getApplicationContext());
    }

    public void setNotificationIcon(Context context){
        //极光推送的通知栏样式配置
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS;  //设置为默认指示灯
        JPushInterface.setPushNotificationBuilder(1, builder);
    }
}
