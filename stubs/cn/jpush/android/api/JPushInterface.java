/* Stand-in for the JPush SDK's JPushInterface (not served here): there is no push server. init makes
 * a registration id (the system property stub.jpush.registrationId, else one made up per process) and
 * broadcasts it with ACTION_REGISTRATION_ID to the app's receivers. Messages reach the app the way
 * the SDK hands them over, as broadcasts to the app's package (so a receiver declared in the manifest
 * for these actions gets them); tests send them with deliverNotification / openNotification, which do
 * nothing while push is stopped. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    private static volatile boolean stopped;
    private static volatile boolean debugMode;
    private static String registrationId = "";
    private static int nextNotificationId = 1;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        String id;
        synchronized (JPushInterface.class) {
            if (registrationId.isEmpty()) {
                String fromProperty = System.getProperty("stub.jpush.registrationId");
                registrationId = fromProperty != null && !fromProperty.isEmpty()
                        ? fromProperty
                        : UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            }
            id = registrationId;
        }
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        send(context, intent);
    }

    /** The registration id made by init, or "" before. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        synchronized (builders) {
            builders.put(builderId, builder);
        }
    }

    /** Test hook: the builder registered under an id, or null. */
    public static BasicPushNotificationBuilder getPushNotificationBuilder(int builderId) {
        synchronized (builders) {
            return builders.get(builderId);
        }
    }

    /**
     * Test hook: a notification arrives; broadcasts ACTION_NOTIFICATION_RECEIVED with the title, alert
     * and extra JSON. Returns the notification id, or -1 while push is stopped.
     */
    public static int deliverNotification(Context context, String title, String alert, String extraJson) {
        return sendNotification(context, ACTION_NOTIFICATION_RECEIVED, title, alert, extraJson);
    }

    /**
     * Test hook: the user taps a notification; broadcasts ACTION_NOTIFICATION_OPENED with the title,
     * alert and extra JSON. Returns the notification id, or -1 while push is stopped.
     */
    public static int openNotification(Context context, String title, String alert, String extraJson) {
        return sendNotification(context, ACTION_NOTIFICATION_OPENED, title, alert, extraJson);
    }

    private static int sendNotification(Context context, String action, String title, String alert, String extraJson) {
        if (stopped) {
            return -1;
        }
        int id;
        synchronized (JPushInterface.class) {
            id = nextNotificationId++;
        }
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_NOTIFICATION_ID, id);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extraJson == null ? "{}" : extraJson);
        send(context, intent);
        return id;
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
