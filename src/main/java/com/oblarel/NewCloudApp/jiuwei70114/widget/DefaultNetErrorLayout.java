/*
 * Full-size overlay that shows a network-error picture and tip. It starts hidden and turns visible
 * when the default EventBus delivers an event whose code is NET_NOCOLLECTION. Tapping the picture
 * runs the optional listener and then hides the overlay again if NetWorkCheckUtil reports a
 * connection. Its subscription follows the window: it registers when attached and unregisters when
 * detached.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lp.library.base.BaseMsgEvent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.utils.NetWorkCheckUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DefaultNetErrorLayout extends FrameLayout {

    ImageView mImg;

    TextView mText;

    NetErrorClickListener mListener;

    public DefaultNetErrorLayout(Context context) {
        super(context);
        init();
    }

    public DefaultNetErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultNetErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs when this view is inflated from XML, so the picture's click handler
        // and the initial GONE state are set on that path.
        mImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                }
                checkNet();
            }
        });
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void checkNet() {
        setVisibility(NetWorkCheckUtil.checkNet(getContext()) ? GONE : VISIBLE);
    }

    private void init() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated with no parent, so the item layout's own root params are not applied; the child
        // takes this FrameLayout's default params when added below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_neterror, null);
        mImg = (ImageView) inflate.findViewById(R.id.item_net_error_cat);
        mText = (TextView) inflate.findViewById(R.id.item_net_erroe_tip);
        setLayoutParams(layoutParams);
        addView(inflate);
    }

    public interface NetErrorClickListener {
        void onClick();
    }

    public DefaultNetErrorLayout setClick(NetErrorClickListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("arg can not null");
        }
        mListener = listener;
        return this;
    }


    /**
     * With the default thread mode this runs on the posting thread, so the event has to be posted
     * from the main thread because it changes visibility.
     */
    @Subscribe
    public void onEvent(BaseMsgEvent event) {
        if (event.getEventCode() == EventBusSetting.NET_NOCOLLECTION) {
            setVisibility(VISIBLE);
        }
    }

}
