/* Stand-in for the Umeng push SDK's UmengNotificationClickHandler (not served here): handles a tap on
 * a push notification according to the message's after_open: "go_url" -> openUrl, "go_activity" ->
 * openActivity, "go_custom" -> dealWithCustomAction, anything else -> launchApp. The default actions
 * start the app's launch activity, a VIEW intent for the url, or the named activity class. */
package com.umeng.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    public UmengNotificationClickHandler() {
    }

    public void handleMessage(Context context, UMessage msg) {
        String afterOpen = msg.after_open;
        if ("go_url".equals(afterOpen)) {
            openUrl(context, msg);
        } else if ("go_activity".equals(afterOpen)) {
            openActivity(context, msg);
        } else if ("go_custom".equals(afterOpen)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        addExtras(intent, msg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public void openUrl(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /** Starts msg.activity when it names an Activity class of the app; otherwise does nothing. */
    public void openActivity(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.activity)) {
            return;
        }
        Class<?> cls;
        try {
            cls = Class.forName(msg.activity.trim());
        } catch (Throwable e) {
            return;
        }
        if (!Activity.class.isAssignableFrom(cls)) {
            return;
        }
        Intent intent = new Intent(context, cls);
        addExtras(intent, msg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    private static void addExtras(Intent intent, UMessage msg) {
        if (msg.extra == null) {
            return;
        }
        for (Map.Entry<String, String> e : msg.extra.entrySet()) {
            if (e.getKey() != null) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no activity can take it (e.g. no browser): the tap does nothing
        }
    }
}
