package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper;

/**
 * Simple constants for describing the current scroll state of a ViewPager.
 */
public interface ScrollState {

    /**
     * The pager is not currently scrolling.
     */
    int SCROLL_STATE_IDLE = 0;

    /**
     * The pager is currently being dragged by outside input such as user touch input.
     */
    int SCROLL_STATE_DRAGGING = 1;

    /**
     * The pager is currently animating to a final position while not under
     * outside control.
     */
    int SCROLL_STATE_SETTLING = 2;
}
