/* Stand-in for the Baidu panorama SDK's ScreenUtils (not served here): dp to pixel conversion with
 * the context's display density. */
package com.baidu.panosdk.plugin.indoor.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dip2px(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
