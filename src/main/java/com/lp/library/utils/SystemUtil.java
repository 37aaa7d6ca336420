/*
 * Static helpers for hiding the soft keyboard, dialing or calling a number, and requesting runtime
 * permissions. call400 reads the hotline from the shared preferences and passes it to callPhone,
 * which only opens the dialer. call places the call itself; when CALL_PHONE is missing it starts a
 * request through askPermission and returns false, so the caller has to call again after the
 * grant. Permission results go to an AppPermissionListener built for the activity.
 */
package com.lp.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lp.library.listener.AppPermissionListener;
import com.yanzhenjie.permission.AndPermission;

/**
 * 系统功能：软键盘、拨号、权限申请
 */
public class SystemUtil {

  /**
   * Hotline dialled by call400 when no SERVICE_TEL preference is stored.
   */
  private static final String DEFAULT_SERVICE_TEL = "4000000000";

  private SystemUtil() {
  }

  /**
   * 关闭软键盘（当前获得焦点的输入框）
   */
  public static void closeSoftware(Activity activity) {
    if (activity == null) {
      return;
    }
    View focus = activity.getCurrentFocus();
    // With no focused view the decor view is used, whose window token belongs to the same window.
    if (focus == null) {
      focus = activity.getWindow().getDecorView();
    }
    closeSoftware(activity, focus);
  }

  /**
   * 关闭指定输入框的软键盘
   */
  public static void closeSoftware(Context context, View view) {
    if (context == null || view == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * 打开拨号界面并填好号码，由用户确认拨出（不需要通话权限）
   */
  public static void callPhone(Context context, String phone) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
    // Starting an activity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK,
    // otherwise startActivity throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      ToastUtil.show(context, "无法打开拨号界面");
    }
  }

  /**
   * 拨打客服热线：号码取自偏好设置SERVICE_TEL，未保存时用默认400热线；打开拨号界面由用户确认
   */
  public static void call400(Context context) {
    if (context == null) {
      return;
    }
    String tel = PrefrenceUtil.getInstance(context).getString("SERVICE_TEL", "");
    callPhone(context, TextUtils.isEmpty(tel) ? DEFAULT_SERVICE_TEL : tel);
  }

  /**
   * 直接拨打电话。没有号码、没有通话权限或无法拨出时返回false（没有权限时会申请权限）
   *
   * @return 是否已发起呼叫
   */
  public static boolean call(Context context, String phone) {
    if (context == null || TextUtils.isEmpty(phone)) {
      return false;
    }
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED) {
      // A permission request needs an activity; from other contexts the method just returns false
      // without asking.
      if (context instanceof Activity) {
        askPermission((Activity) context, AppPermissionListener.REQUEST_CODE_PERMISSION_CALL,
            Manifest.permission.CALL_PHONE);
      }
      return false;
    }
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    } catch (SecurityException e) {
      return false;
    }
  }

  /**
   * 申请权限，结果交给AppPermissionListener处理（定位授权成功会发出EventBus事件，
   * 被永久拒绝时提示去设置页）
   *
   * @param requestCode 见AppPermissionListener中的REQUEST_CODE_*
   */
  public static void askPermission(Activity activity, int requestCode, String... permissions) {
    // Nothing is requested for a null activity or an empty permission list.
    if (activity == null || permissions == null || permissions.length == 0) {
      return;
    }
    AndPermission.with(activity)
        .requestCode(requestCode)
        .permission(permissions)
        .callback(new AppPermissionListener(activity))
        .start();
  }
}
