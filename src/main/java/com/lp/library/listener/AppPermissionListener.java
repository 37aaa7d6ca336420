/*
 * Handles AndPermission results. A granted location request is posted on the default EventBus as a
 * BaseMsgEvent carrying REQUEST_CODE_PERMISSION_LOCATION, and other granted codes are ignored. On
 * denial it picks a message by request code. Only when the context is an Activity and a permission
 * is reported as always denied does it show a settings dialog that returns with
 * REQUEST_CODE_SETTING. That dialog is kept in a public field and reused across denials.
 */
package com.lp.library.listener;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lp.library.base.BaseMsgEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限申请监听器，有授权成功后的通知、拒绝后的智能提示（需手动授权）处理
 */

public class AppPermissionListener implements PermissionListener {
  public static final int REQUEST_CODE_PERMISSION_CALL             = 100;

  public static final int REQUEST_CODE_PERMISSION_LOCATION         = 101;

  public static final int REQUEST_CODE_PERMISSION_STORAGE          = 102;

  public static final int REQUEST_CODE_PERMISSION_CALENDAR         = 103;

  public static final int REQUEST_CODE_ALL                         = 110;

  public static final int REQUEST_CODE_SETTING                     = 300;

  public SettingDialog settingDialog;

  private Context context;

  /**
   * The context decides whether a denial can show anything: a context that is not an Activity
   * makes onFailed end without any visible effect.
   */
  public AppPermissionListener(Context context){
    this.context = context;
  }

  @Override
  public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
    // 权限申请成功回调。
    switch (requestCode) {
      case REQUEST_CODE_PERMISSION_LOCATION:
        EventBus.getDefault().post(new BaseMsgEvent<>(null, REQUEST_CODE_PERMISSION_LOCATION));
        break;
    }
  }

  @Override
  public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
    // 权限申请失败回调。

    String message = "我们需要的一些权限被您拒绝，请您到设置页面手动授权";
    // Only CALL and LOCATION have their own texts. STORAGE, CALENDAR, ALL and any other code keep
    // the generic message.
    switch (requestCode) {
      case REQUEST_CODE_PERMISSION_CALL:
        message = "检测到通话权限已关闭，请您到设置页面手动授权";
        break;
      case REQUEST_CODE_PERMISSION_LOCATION:
        message = "检测到定位权限已关闭，请您到设置页面手动授权";
        break;
      default:
        break;
    }

    if (context instanceof Activity) {
      // A denial that AndPermission does not report as always denied shows nothing here; the
      // dialog is reserved for permissions that must be granted in settings.
      if (AndPermission.hasAlwaysDeniedPermission((Activity) context, deniedPermissions)) {
        // The dialog is built once and reused; its message is set again for each denial so it
        // matches the current request code.
        if (settingDialog == null) {
          // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
          settingDialog = AndPermission.defaultSettingDialog((Activity) context, REQUEST_CODE_SETTING)
              .setTitle("权限申请失败")
              .setMessage(message)
              .setPositiveButton("去设置");
        }
        settingDialog.setMessage(message);
        settingDialog.show();
      }
    }
  }

  public SettingDialog getSettingDialog(){
    return settingDialog;
  }
}
