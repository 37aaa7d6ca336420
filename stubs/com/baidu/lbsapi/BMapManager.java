/* Stand-in for the Baidu panorama SDK's BMapManager (not served here). Its key check is a licence check
 * against Baidu's server, which can't be had, so it always refuses: init posts the permission state 300
 * (key not authorised) to the listener on the main Looper, and PanoramaView loads nothing. */
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
    /** The key check's answer: 300, key not authorised. */
    public static final int PERMISSION_STATE = 300;

    public BMapManager(Context context) {
    }

    public boolean init(final MKGeneralListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetPermissionState(PERMISSION_STATE);
                }
            });
        }
        return true;
    }
}
