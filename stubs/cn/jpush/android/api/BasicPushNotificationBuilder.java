/* Stand-in for the JPush SDK's BasicPushNotificationBuilder (not served here): the icon, flags and
 * defaults a notification style uses; registered with JPushInterface.setPushNotificationBuilder. */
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
