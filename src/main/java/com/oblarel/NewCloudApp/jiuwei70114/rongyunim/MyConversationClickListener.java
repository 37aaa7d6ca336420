/*
 * Handles taps in a RongIM conversation, and only message clicks get custom handling. A tapped
 * RichContentMessage with a non-empty extra opens ShopDetailActivity, using the extra as the shop
 * id and setting a flag that marks the conversation as the source. Every other callback returns
 * false and leaves the kit's default behaviour in place.
 */
package com.oblarel.NewCloudApp.jiuwei70114.rongyunim;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

public class MyConversationClickListener implements RongIM.ConversationClickListener {
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        if (message.getContent() instanceof RichContentMessage) {
            RichContentMessage mMessage = (RichContentMessage) message.getContent();
            String extra = mMessage.getExtra();
            // A null or empty extra opens nothing, but the click is still reported as handled
            // below.
            if (!TextUtils.isEmpty(extra)) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleContants.SHOP_ID, extra);
                bundle.putBoolean(BundleContants.FROM_CONVERSATION, true);
                IntentUtil.startIntent(context, ShopDetailActivity.class, bundle);
            }
            // Returning true for every rich-content message stops the kit's default handling, even
            // when no screen was opened.
            return true;
        }
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }
}
