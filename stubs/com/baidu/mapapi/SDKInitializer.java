/* Stand-in for the Baidu map SDK's SDKInitializer (not served here): the map stand-ins need no
 * set-up, so initialize only remembers the application context. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static volatile Context appContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Test hook: true once initialize has been called. */
    public static boolean isInitialized() {
        return appContext != null;
    }
}
