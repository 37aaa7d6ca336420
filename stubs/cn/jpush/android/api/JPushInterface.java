/* Stand-in for the JPush Android SDK's JPushInterface. The Android SDK is not served (the
 * io.github.jpush:jiguang-sdk artifact is JPush's server-side REST client, not this), and there is
 * no push server. Messages reach the app the way the SDK hands them over, as broadcasts to the app's
 * package (so a receiver declared in the manifest for these actions gets them); tests send one with
 * openNotification, which does nothing while push is stopped. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile boolean stopped;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
    }

    /**
     * Test hook: the user taps a notification; broadcasts ACTION_NOTIFICATION_OPENED with the extra
     * JSON (title and alert are not read by the app, so they are not sent). Nothing while push is
     * stopped.
     */
    public static void openNotification(Context context, String title, String alert, String extraJson) {
        if (stopped) {
            return;
        }
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.putExtra(EXTRA_EXTRA, extraJson == null ? "{}" : extraJson);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
