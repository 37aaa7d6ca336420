package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;

/**
 * Connectivity check used by the network error bar: NetworkUtil's, under the name the bar calls.
 */
public class NetWorkCheckUtil {

    private NetWorkCheckUtil() {
    }

    public static boolean checkNet(Context context) {
        return context != null && NetworkUtil.isNetworkAvailable(context);
    }
}
