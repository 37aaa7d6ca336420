/*
 * Two connectivity checks through Android system services: one for a Wi-Fi link that has an
 * assigned address, one for any active network.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtil {

    /**
     * 检查WiFi是否可用
     */
    public static boolean isWiFiActive(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A Wi-Fi IP of 0 means no address is assigned, so Wi-Fi that is switched on but not
        // connected counts as inactive.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        return wifiManager.isWifiEnabled() && ipAddress != 0;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connMgr == null) {
            return false;
        } else {
            // get all network info
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            // check network info
            if (info == null) {
                return false;
            } else {
                // check available network
                if (info.isAvailable()) {
                    return true;
                }
            }
        }

        // Reached when an active network exists but reports itself as unavailable.
        return false;
    }

}
