/*
 * Base activity that, on create, optionally registers itself with the default EventBus and hands
 * the intent extras to getExtraEvent, and on destroy closes the loading dialog and unregisters.
 * Subclasses choose registration through isBindEventBus and read extras by overriding
 * getExtraEvent, both before their own setup runs. A single lazily built loading dialog, a spinner
 * with a text line, is shared by the show and dismiss methods and by the default error handlers.
 * It also colors the status bar and offers shortcuts for starting another activity with or without
 * extras.
 */
package com.lp.library;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：EventBus注册、Intent参数分发、状态栏颜色、加载框、页面跳转
 */
public abstract class BaseAbsActivity extends AppCompatActivity {

  /**
   * The loading dialog, built on first use and reused afterwards.
   */
  private Dialog loadingDialog;
  /**
   * Built inside createLoadingDialog together with the dialog, so it stays null until the first
   * toggleShowDialogLoading call; show relies on the two being created together.
   */
  private TextView loadingText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before subclasses inflate anything, so events posted while they set up are
    // delivered.
    if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
      // The isRegistered check avoids EventBus throwing when the same subscriber registers twice.
      EventBus.getDefault().register(this);
    }
    // Extras are handed over before the subclass's own setup, so fields read from them are ready
    // when initialize runs.
    Intent intent = getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        getExtraEvent(extras);
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Dismissed before the window goes away, because a dialog still showing when its activity is
    // destroyed leaks its window.
    toggleDismissDialogLoading();
    // Checks the registration itself rather than isBindEventBus, so only a registered subscriber
    // is unregistered and unregister is never called for one that never registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  /**
   * 是否注册EventBus；为true时onEvent才会收到事件
   */
  protected abstract boolean isBindEventBus();

  /**
   * 状态栏是否透明（在isSetSystemBar为false时生效）
   */
  protected abstract boolean isTranparent();

  /**
   * 为true时由页面自己处理状态栏，基类不设置
   */
  protected abstract boolean isSetSystemBar();

  /**
   * Receives getIntent().getExtras() when the activity was started with extras; not called
   * otherwise.
   */
  protected void getExtraEvent(Bundle extras) {
  }

  /**
   * EventBus事件回调，在主线程执行。只有isBindEventBus返回true时才会被调用。
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BaseMsgEvent event) {
  }

  /**
   * Default handling of an error response: closes the loading dialog and shows the error note.
   */
  public void onError(ErrorBean error) {
    toggleDismissDialogLoading();
    // A null error only closes the dialog and shows no toast.
    if (error != null) {
      ToastUtil.show(this, error.getNote());
    }
  }

  /**
   * Default handling of a failed request: closes the loading dialog and shows the message.
   */
  public void onFialure(String msg) {
    toggleDismissDialogLoading();
    ToastUtil.show(this, msg);
  }

  /**
   * 设置状态栏颜色。完全透明的颜色会让内容延伸到状态栏下面。
   *
   * @param colorRes 颜色资源id
   */
  protected void setupSystemBar(int colorRes) {
    // setStatusBarColor and the system-bar-background flag exist only from Lollipop, so older
    // versions keep their default status bar.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }
    Window window = getWindow();
    int color = ContextCompat.getColor(this, colorRes);
    // A translucent status bar would override the color, so that flag is cleared and the window is
    // told to draw the bar background itself.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    View decorView = window.getDecorView();
    // Example: a color with alpha 0 such as 0x00FFFFFF lays the content out under the bar; any
    // other alpha clears the fullscreen layout flag so content starts below the bar again, while
    // LAYOUT_STABLE stays as it was.
    if (Color.alpha(color) == 0) {
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    } else {
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
          & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    window.setStatusBarColor(color);
  }

  /**
   * 显示加载框；已显示时只更新文字
   *
   * @param msg 提示文字，为空时只显示转圈
   */
  public void toggleShowDialogLoading(String msg) {
    // A finishing activity cannot show a dialog, so nothing is built or shown.
    if (isFinishing()) {
      return;
    }
    if (loadingDialog == null) {
      loadingDialog = createLoadingDialog();
    }
    // The text view is hidden rather than emptied, so the card shrinks to just the spinner.
    if (TextUtils.isEmpty(msg)) {
      loadingText.setVisibility(View.GONE);
    } else {
      loadingText.setText(msg);
      loadingText.setVisibility(View.VISIBLE);
    }
    // Calling again while the dialog is showing only updates the text, so repeated requests share
    // one dialog.
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * 关闭加载框
   */
  public void toggleDismissDialogLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  private Dialog createLoadingDialog() {
    // Vertical padding is dp(16) and horizontal padding twice that; at density 2 this gives 32px
    // top and bottom and 64px left and right.
    int padding = dp(16);
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setGravity(Gravity.CENTER);
    content.setPadding(padding * 2, padding, padding * 2, padding);
    content.setMinimumWidth(dp(100));
    GradientDrawable background = new GradientDrawable();
    // Black with alpha 0xCC gives the rounded card its own backdrop, since the dialog window
    // background is made transparent below.
    background.setColor(0xCC000000);
    background.setCornerRadius(dp(8));
    content.setBackground(background);

    ProgressBar progressBar = new ProgressBar(this);
    content.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

    loadingText = new TextView(this);
    loadingText.setTextColor(Color.WHITE);
    loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    loadingText.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    textParams.topMargin = dp(10);
    content.addView(loadingText, textParams);

    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(content);
    // Back closes the dialog, a tap outside does not.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // A dim amount of 0 leaves the screen behind unchanged, so only the card stands out.
      window.setDimAmount(0f);
    }
    return dialog;
  }

  private int dp(float value) {
    // The cast truncates the result of applyDimension, e.g. 10dp at density 0.75 is 7.5 and
    // returns 7.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics());
  }

  /**
   * 跳转页面
   */
  public void startIntent(Class<?> cls) {
    startIntent(cls, null);
  }

  /**
   * 带参数跳转页面，bundle为null时不带参数
   */
  public void startIntent(Class<?> cls, Bundle bundle) {
    Intent intent = new Intent(this, cls);
    // Extras are copied into the intent; a target that extends this class receives them through
    // getExtraEvent.
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
  }
}
