/*
 * Groups fixed numbers for a swiping card stack: how many cards show, per-card scale and vertical
 * offset steps, a rotation angle and direction codes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview;

/**
 * Constants for card swiping.
 */
public final class CardConfig {

    public final static int DEFAULT_SHOW_ITEM = 3;
    public final static float DEFAULT_SCALE = 0.1f;
    public final static int DEFAULT_TRANSLATE_Y = 14;

    public final static float DEFAULT_ROTATE_DEGREE = 15;

    /**
     * The SWIPING values are separate bits, 1, 4 and 8.
     */
    public static final int SWIPING_NONE = 1;
    public static final int SWIPING_LEFT = 1 << 2;
    public static final int SWIPING_RIGHT = 1 << 3;

    public static final int SWIPED_LEFT = 1;
    public static final int SWIPED_RIGHT = SWIPING_LEFT;
}
