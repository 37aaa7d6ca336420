/* Stand-in for the RongCloud push library (not served here): a receiver that turns push
 * broadcasts into onNotificationMessageArrived / onNotificationMessageClicked calls. No push
 * service exists here; a broadcast with one of the actions below and the sender extras drives
 * it. */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_SENDER_ID = "senderId";
    public static final String EXTRA_SENDER_NAME = "senderName";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        PushNotificationMessage message = new PushNotificationMessage(
                intent.getStringExtra(EXTRA_SENDER_ID),
                intent.getStringExtra(EXTRA_SENDER_NAME));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, message);
        }
    }

    /** @return true when the app shows the notification itself */
    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    /** @return true when the app handled the click */
    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
