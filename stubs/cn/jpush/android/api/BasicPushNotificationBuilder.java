/* Stand-in for the JPush Android SDK's BasicPushNotificationBuilder (the Android SDK is not served):
 * the icon, flags and defaults a notification style uses; handed to
 * JPushInterface.setPushNotificationBuilder, which shows no notifications. */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
        if (context != null) {
            statusBarDrawable = context.getApplicationInfo().icon;
        }
    }
}
