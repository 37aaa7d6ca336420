/*
 * Opens the screen where the user can grant this app's permissions. The maker string from
 * Build.MANUFACTURER picks a maker-specific intent, which is either an explicit component or a
 * custom action with the package name as an extra. If no maker matches, or starting that intent
 * fails, goToAppDetails opens the system app-details page, and if that is missing it opens the
 * general settings screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the screen where the user grants this app's permissions. Vendors with their own
 * permission manager get that screen; everyone else, or when the vendor screen is missing, gets
 * the system "app details" page.
 */
public class JumpPermissionManagement {

    private JumpPermissionManagement() {
    }

    public static void GoToSetting(Activity activity) {
        // A null maker becomes an empty string. That matches no branch, so control goes straight
        // to the system page. Lower-casing lets the contains checks match any casing.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        Intent vendor = null;
        // Only the first branch that matches builds an intent. The extra keys differ in name and
        // case between makers, so each one is kept as it is.
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            vendor = new Intent();
            vendor.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"));
        } else if (manufacturer.contains("xiaomi")) {
            vendor = new Intent("miui.intent.action.APP_PERM_EDITOR");
            vendor.putExtra("extra_pkgname", activity.getPackageName());
        } else if (manufacturer.contains("meizu")) {
            vendor = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            vendor.addCategory(Intent.CATEGORY_DEFAULT);
            vendor.putExtra("packageName", activity.getPackageName());
        } else if (manufacturer.contains("oppo")) {
            vendor = new Intent();
            vendor.setComponent(new ComponentName("com.coloros.securitypermission",
                    "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
            vendor.putExtra("packageName", activity.getPackageName());
        } else if (manufacturer.contains("vivo")) {
            vendor = new Intent();
            vendor.setComponent(new ComponentName("com.iqoo.secure",
                    "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"));
            vendor.putExtra("packagename", activity.getPackageName());
        }
        // A missing component gives ActivityNotFoundException, and an activity that isn't exported
        // gives SecurityException. Both fall through to the system page.
        if (vendor != null) {
            try {
                activity.startActivity(vendor);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                // fall back to the system page below
            }
        }
        goToAppDetails(activity);
    }

    /**
     * The package: URI makes the system open this app's own details page rather than a list.
     */
    private static void goToAppDetails(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used when the device has no app-details screen.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
