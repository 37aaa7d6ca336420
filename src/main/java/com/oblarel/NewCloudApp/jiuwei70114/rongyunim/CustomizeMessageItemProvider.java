/*
 * Draws CustomizeMessage items in a RongIM conversation. The kit calls newView to inflate
 * item_customize_message and store a ViewHolder in the view's tag, then calls bindView for each
 * message, which reads that tag back. So bindView depends on newView having built the view.
 * newView also saves its Context in a field that both click handlers use. Those handlers see null
 * until newView has run once. Tapping an item opens ShopDetailActivity with a fixed shop id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.rongyunim;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * The ProviderTag ties this provider to CustomizeMessage content, so the kit sends those messages
 * here for display.
 */
@ProviderTag(messageContent = CustomizeMessage.class)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomizeMessage> {

    /**
     * Keeps the item's child views so bindView can reuse them from the tag instead of looking them
     * up again.
     */
    class ViewHolder {
        RelativeLayout rlItem;
        TextView message;
        TextView title;
        ImageView img;
    }


    @Override
    public Spannable getContentSummary(CustomizeMessage data) {
        return new SpannableString("这是一条自定义消息CustomizeMessage");
    }

    /**
     * Ignores the message and its position and always opens shop 617619, using the context stored
     * by newView.
     */
    @Override
    public void onItemClick(View view, int i, CustomizeMessage customizeMessage, UIMessage uiMessage) {

        Bundle bundle = new Bundle();
        bundle.putString(BundleContants.SHOP_ID, "617619");
        IntentUtil.startIntent(context, ShopDetailActivity.class, bundle);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        this.context = context;
        // Inflating with a null parent drops the root layout parameters from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.text1);
        holder.title = (TextView) view.findViewById(R.id.text2);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
        view.setTag(holder);
        return view;
    }

    /**
     * Set only in newView and read by both click handlers; it always holds the context from the
     * most recent newView call.
     */
    private Context context;

    @Override
    public void bindView(View view, int i, CustomizeMessage customizeMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Outgoing messages get the right-hand bubble, and incoming ones get the left-hand bubble.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {//消息方向，自己发送的
            holder.rlItem.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.rlItem.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        holder.message.setText(customizeMessage.getContent());
        // Passing BufferType.SPANNABLE makes getText return a Spannable, which the cast below
        // depends on.
        holder.message.setText(customizeMessage.getContent(), TextView.BufferType.SPANNABLE);
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show(context, "haha");
            }
        });
        // Lets the kit's emoji helper add its spans to the text buffer in place.
        AndroidEmoji.ensure((Spannable) holder.message.getText());
    }

}
