/*
 * Static helpers that read app and device details: the version name and manifest meta-data through
 * PackageManager, the OS release and brand from Build, and the wlan0 hardware address from the
 * network interfaces. The three lookups that can fail catch every exception and fall back to an
 * empty string or the default address, so callers get a non-null value from them.
 */
package com.lp.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 设备与应用信息
 */
public class DeviceUtil {

  /**
   * Returned when no hardware address can be read, as Android itself does for apps since 6.0.
   */
  private static final String DEFAULT_MAC = "02:00:00:00:00:00";

  private DeviceUtil() {
  }

  /**
   * 应用版本名，如"1.2.0"；读取失败时返回空字符串（从不返回null，可直接放进请求头）
   */
  public static String getVersion(Context context) {
    try {
      PackageManager manager = context.getPackageManager();
      PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
      return info.versionName == null ? "" : info.versionName;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 设备MAC地址（wlan0），格式如"aa:bb:cc:dd:ee:ff"；取不到时返回02:00:00:00:00:00
   */
  public static String getMacAddress() {
    try {
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface networkInterface : interfaces) {
        // Only the interface named wlan0, compared ignoring case, is used; if none exists the loop
        // ends and the default address is returned.
        if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
          continue;
        }
        byte[] mac = networkInterface.getHardwareAddress();
        if (mac == null || mac.length == 0) {
          return DEFAULT_MAC;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : mac) {
          if (builder.length() > 0) {
            builder.append(':');
          }
          // b & 0xff turns the signed byte into 0 to 255 before formatting, so byte -1 becomes ff
          // rather than a negative number; %02x keeps a leading zero, so 10 becomes 0a.
          builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return DEFAULT_MAC;
  }

  /**
   * 系统版本号，如"9"
   */
  public static String getDeviceOs() {
    return Build.VERSION.RELEASE;
  }

  /**
   * 手机品牌，如"Xiaomi"
   */
  public static String getDeviceBrand() {
    return Build.BRAND;
  }

  /**
   * 读取AndroidManifest中application下的meta-data值（如渠道号），没有时返回空字符串
   */
  public static String getAppMetaData(Context context, String key) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      if (metaData != null) {
        // Any value type is converted with String.valueOf, so an integer meta-data value comes
        // back as its decimal text.
        Object value = metaData.get(key);
        if (value != null) {
          return String.valueOf(value);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
