/*
 * Linear layout manager whose scrolling can be turned off at run time. While the flag is cleared,
 * both canScroll checks report false, so the list ignores drags and flings in either direction;
 * setScrollEnabled(true) restores the orientation's normal behaviour.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * LinearLayoutManager whose scrolling can be switched off, e.g. while an item's panel is open.
 */
public class EnableLinearLayoutmanger extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public EnableLinearLayoutmanger(Context context) {
        super(context);
    }

    public EnableLinearLayoutmanger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public EnableLinearLayoutmanger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Only the axis the superclass allows for its orientation can ever scroll: the flag can
        // take scrolling away but never adds the other axis.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
