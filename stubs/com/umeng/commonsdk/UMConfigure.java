/* Stand-in for the Umeng common SDK's UMConfigure (not served here): nothing to set up; init only
 * records that it was called, with the device type and push secret given. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialised;
    private static volatile int deviceType;
    private static volatile String pushSecret;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        initialised = true;
    }

    /** Test hook: whether init was called. */
    public static boolean isInitialised() {
        return initialised;
    }
}
