/*
 * Connects a PhoneManagerActivity to its layout. The old phone text, the new phone and code
 * inputs, and the send-code and confirm texts are stored on the activity. The send-code and
 * confirm texts also get debounced listeners that call onViewClicked. unbind nulls the five fields
 * and removes both listeners.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PhoneManagerActivity_ViewBinding<T extends PhoneManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can still reach the two clickable views after their activity fields are set to
   * null.
   */
  private View tvSendCodeView;

  private View tvOkView;

  @UiThread
  public PhoneManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    // The two inputs are cast to EditText. A layout that gives these ids another view class makes
    // the lookup throw.
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOldPhone = null;
    target.etNewPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvOk = null;

    // Detaching each listener drops the view's hold on the listener, and with it the listener's
    // captured reference to the activity.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
