/*
 * Static postOnAnimation hook with the same signature as Compat's.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.imagepager;

import android.view.View;

public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
    }
}
