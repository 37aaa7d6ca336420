/* Stand-in for the Baidu map SDK's SDKInitializer (not served here): the map stand-ins need no
 * set-up, so initialize only checks its argument. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }
}
