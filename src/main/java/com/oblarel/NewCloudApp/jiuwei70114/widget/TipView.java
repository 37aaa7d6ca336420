/*
 * Keeps a copied list of shops and an index into it, and cycles the shown title with a Runnable
 * re-posted on the view's own handler. setTipList and attaching both go through scheduleNext,
 * which first removes any pending post, so only one tick is pending at a time; detaching removes
 * it. Each tick advances the index modulo the list size, so it wraps to the first shop. The click
 * handler reads the same index to open the detail screen for the shop currently shown.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker of quality shops: shows one shop title at a time and rolls up to the next every
 * three seconds while attached to a window. Tapping it opens the shop shown.
 */
public class TipView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long INTERVAL = 3000;

    private final List<FineShopsBean> tips = new ArrayList<>();
    private int index;
    private boolean attached;

    private final Runnable nextTip = new Runnable() {
        @Override
        public void run() {
            // With a single shop the text stays put; the re-post below then finds fewer than two
            // tips and queues nothing.
            if (tips.size() > 1) {
                // Wraps round: with 3 shops, index 2 becomes (2 + 1) % 3 = 0.
                index = (index + 1) % tips.size();
                setText(titleOf(tips.get(index)));
            }
            scheduleNext();
        }
    };

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list index is 0 and size 0, so the tap does nothing; a shop with
                // an empty id is ignored the same way.
                if (index >= tips.size()) return;
                String id = tips.get(index).getId();
                if (TextUtils.isEmpty(id)) return;
                Bundle bundle = new Bundle();
                bundle.putString(BundleContants.SHOP_ID, id);
                IntentUtil.startIntent(getContext(), ShopDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Fractions are of the view's own height: the incoming text slides from one height below to
     * rest and the outgoing from rest to one height above, over 400 ms, which gives the upward
     * roll.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    /**
     * Replaces the shops shown and starts again from the first. A null or empty list shows nothing.
     */
    public void setTipList(List<FineShopsBean> list) {
        tips.clear();
        if (list != null) {
            tips.addAll(list);
        }
        index = 0;
        // setCurrentText swaps the text without the slide animation, so a new list appears at
        // once.
        setCurrentText(tips.isEmpty() ? "" : titleOf(tips.get(0)));
        scheduleNext();
    }

    private static String titleOf(FineShopsBean bean) {
        String title = bean.getTitle();
        return title == null ? "" : title;
    }

    private void scheduleNext() {
        // Removing first keeps repeated calls from stacking ticks that would shorten the interval.
        removeCallbacks(nextTip);
        if (attached && tips.size() > 1) {
            postDelayed(nextTip, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared so that any later scheduleNext, for example from setTipList while detached,
        // posts nothing.
        attached = false;
        removeCallbacks(nextTip);
        super.onDetachedFromWindow();
    }
}
