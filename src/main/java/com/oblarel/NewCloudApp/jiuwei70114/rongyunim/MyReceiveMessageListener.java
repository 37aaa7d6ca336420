/*
 * Shows a notification for each received message that has a sender id. Text messages use their
 * text, or a fixed prompt when the text is empty. Any other content always uses that prompt. The
 * sender id goes into the notification call as a string.
 */
package com.oblarel.NewCloudApp.jiuwei70114.rongyunim;

import android.content.Context;
import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MyNotification;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
    private final Context context;
    /**
     * Created on the first message that has a sender, then reused for every later one.
     */
    private MyNotification myNotification;

    public MyReceiveMessageListener(Context context) {
        this.context = context;
    }

    @Override

    public boolean onReceived(Message message, int i) {
        if (!TextUtils.isEmpty(message.getSenderUserId())) {
            if (myNotification == null) {
                myNotification = new MyNotification(context);
            }
            MessageContent content = message.getContent();
            if (content instanceof TextMessage) {
                String text = ((TextMessage) content).getContent();
                if (TextUtils.isEmpty(text)) {
                    text = "请点击查看！";
                }
                myNotification.initAndNotify(text, "" + message.getSenderUserId());
            } else {
                myNotification.initAndNotify("请点击查看！", "" + message.getSenderUserId());
            }
        } else {
            // Messages without a sender id are left unhandled and reported as not consumed.
            return false;
        }
        return true;
    }
}
