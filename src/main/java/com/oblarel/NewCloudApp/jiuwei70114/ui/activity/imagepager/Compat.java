/*
 * Posts a runnable on a view after one 60 fps frame, which is 16 ms by integer division.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.imagepager;

import android.view.View;

/**
 * 兼容类
 *
 */
public class Compat {

    private static final int SIXTY_FPS_INTERVAL = 1000 / 60;

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postDelayed(runnable, SIXTY_FPS_INTERVAL);
    }

}
