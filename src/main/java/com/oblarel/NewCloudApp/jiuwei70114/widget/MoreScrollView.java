package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that calls OnMoreListener.onMore() each time the user scrolls down to its bottom
 * edge. It fires again only after the view has left the bottom, so content growing below is
 * what the next call waits for.
 */
public class MoreScrollView extends ScrollView {

    private OnMoreListener moreListener;
    private boolean atBottom;

    public MoreScrollView(Context context) {
        super(context);
    }

    public MoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMoreListener(OnMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (moreListener != null) {
            moreListener.onChange(l, t, oldl, oldt);
        }
        if (getChildCount() == 0) return;
        View child = getChildAt(0);
        boolean bottom = t + getHeight() >= child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom() - 1;
        if (bottom && !atBottom && t > oldt && moreListener != null) {
            moreListener.onMore();
        }
        atBottom = bottom;
    }

    public interface OnMoreListener {
        void onMore();

        /** Every scroll change, with the new and previous offsets in pixels. */
        void onChange(int l, int t, int oldL, int oldT);
    }
}
