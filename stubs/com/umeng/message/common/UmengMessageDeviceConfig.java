/* Stand-in for the Umeng push SDK's UmengMessageDeviceConfig (not served here): the app's version
 * code and name, read from the package manager ("" when unknown). */
package com.umeng.message.common;

import android.content.Context;
import android.content.pm.PackageInfo;

public class UmengMessageDeviceConfig {

    private UmengMessageDeviceConfig() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
