/*
 * Builds and posts one custom-layout notification that shows a message text and, when its layout
 * is tapped, opens a private conversation. initAndNotify must run first. It gets the
 * NotificationManager, fills the RemoteViews, registers the inner receiver for ACTION_BUTTON and
 * posts under NOTIFICATION_ID. A tap sends a broadcast that ButtonBroadcastReceiver handles by
 * starting the conversation for the stored targetId and then calling cancel, which unregisters the
 * receiver and removes the notification. targetId, notificationManager and notification are state
 * shared between the outer class and the receiver.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.ConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class MyNotification {
    private Context context;
    /**通知管理*/
    private NotificationManager notificationManager;
    /**通知栏按钮广播*/
    private ButtonBroadcastReceiver receiver;
    /**
     * Fixed id, so a repeated initAndNotify replaces the same notification and cancel removes
     * exactly that one.
     */
    private final int NOTIFICATION_ID = 2561;
    /**
     * Request code for the activity PendingIntent; getDefalutIntent uses the same code.
     */
    private final int REQUEST_CODE = 2817;
    private String targetId;
    public static final String INTENT_BUTTONID_TAG = "ButtonId";
    public static final String ACTION_BUTTON = "com.notification.intent.action.ButtonClick";

    public static final int BUTTON_PALY_ID = 1;
    private Notification notification;
    private RemoteViews contentView;

    public MyNotification(Context context) {
        this.context = context;
    }

    /**
     * des becomes the body text. targetId is kept for the receiver to read when the tap arrives,
     * so a second call changes the target of any tap that follows.
     */
    public void initAndNotify(String des,String targetId) {
        this.targetId = targetId;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
//初始化通知栏
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.icon);//设置小图标

//加载远程界面
        contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notify_layout);
        contentView.setTextViewText(R.id.title,"您有一条新消息");
        contentView.setTextViewText(R.id.content,des);

        //设置点击通知后自动取消
        builder.setAutoCancel(true);
        //设置通知的类型
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        notification = builder.build();
//绑定广播
        if (receiver == null) {
            receiver = new ButtonBroadcastReceiver();

        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BUTTON);
        context.registerReceiver(receiver, filter);
//Icon
        contentView.setImageViewResource(R.id.iv_appIcon, R.mipmap.icon);
//点击整个通知布局时发送按钮广播
        Intent buttonIntent = new Intent(ACTION_BUTTON);
        buttonIntent.putExtra(INTENT_BUTTONID_TAG, BUTTON_PALY_ID);

        // With request code 1 and FLAG_UPDATE_CURRENT, a later call updates the extras of the
        // existing broadcast PendingIntent instead of adding another one.
        PendingIntent intent_play = PendingIntent.getBroadcast(context, 1, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Bound to rl_whole, so a tap anywhere in that view sends the broadcast rather than only a
        // tap on one button.
        contentView.setOnClickPendingIntent(R.id.rl_whole, intent_play);
//将RemoteViews加入Notification
        notification.contentView = contentView;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
//点击跳转到ConversationActivity
        Intent intent = new Intent(context, ConversationActivity.class);
        // The Intent carries no extras; FLAG_UPDATE_CURRENT with REQUEST_CODE keeps a single
        // matching PendingIntent across calls.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pendingIntent;
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Wraps an empty Intent in an activity PendingIntent with flags chosen by the caller.
     */
    public PendingIntent getDefalutIntent(int flags) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, new Intent(), flags);
        return pendingIntent;
    }

    /**
     * Each step checks for null, so calling this before initAndNotify or a second time does
     * nothing. Clearing receiver keeps a later call from unregistering it again.
     */
    public void cancel() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (notificationManager != null)
            notificationManager.cancel(NOTIFICATION_ID);
    }


    public class ButtonBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_BUTTON)) {
                //通过传递过来的ID判断点击的按钮
                int buttonId = intent.getIntExtra(INTENT_BUTTONID_TAG, 0);

                switch (buttonId) {

                    case BUTTON_PALY_ID:
                        Bundle bundle = new Bundle();
                        // The conversation title is passed as an empty string and extras as an
                        // empty Bundle.
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, targetId + "", "", bundle);
                        // The notification is posted once more and then removed by cancel on the
                        // next line, which also unregisters this receiver.
                        notificationManager.notify(NOTIFICATION_ID, notification);
                        //强制移除
                        cancel();
                        break;

                    default:
                        break;
                }
            }
        }

    }
}
