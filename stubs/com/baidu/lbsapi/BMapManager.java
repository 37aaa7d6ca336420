/* Stand-in for the Baidu panorama SDK's BMapManager (not served here): there is no key to check, so
 * init posts a successful permission state (0) to the listener on the main Looper. */
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {

    private final Context context;
    private volatile boolean initialised;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(final MKGeneralListener listener) {
        initialised = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetPermissionState(0);
                }
            });
        }
        return true;
    }

    /** Test hook: whether init was called. */
    public boolean isInitialised() {
        return initialised;
    }
}
