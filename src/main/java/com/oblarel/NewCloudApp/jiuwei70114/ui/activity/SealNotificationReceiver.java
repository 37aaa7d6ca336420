/*
 * Handles push notifications. Arrival is left alone, returning false. A click that carries a
 * sender ID opens a private chat with that sender and returns true; a click without one returns
 * false.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // Does nothing on arrival and reports that it was not handled.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        System.out.println("openurl_noti");
        // The sender ID is used as the conversation target, so without one there is no chat to
        // open.
        if (!TextUtils.isEmpty(pushNotificationMessage.getSenderId())) {
            Bundle bundle = new Bundle();
            // Passes an empty Bundle as extras and uses the push's sender name as the conversation
            // title.
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, "" + pushNotificationMessage.getSenderId(), pushNotificationMessage.getSenderName(), bundle);
            return true;
        } else
            return false;
    }

}
