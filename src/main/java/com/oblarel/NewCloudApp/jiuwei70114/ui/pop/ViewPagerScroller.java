package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller put into a ViewPager (by reflection on its mScroller field) to slow its page changes
 * down: every page scroll takes mScrollDuration ms whatever the pager asks for.
 */
public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 800;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }
}
