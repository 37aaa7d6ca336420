/*
 * Binds NeedFristLoadDialog's two radio buttons, phone label, send-code button and code input.
 * Clicks on both radio buttons and on send-code go to the dialog's onViewClicked along with the
 * clicked view. unbind nulls the five fields, removes the three listeners and clears target, and
 * throws on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NeedFristLoadDialog_ViewBinding<T extends NeedFristLoadDialog> implements Unbinder {
  protected T target;

  /**
   * Private references to the three clickable views, so unbind can detach their listeners after
   * the dialog's fields are nulled.
   */
  private View rbRightView;

  private View tvSendCodeView;

  private View rbLeftView;

  @UiThread
  public NeedFristLoadDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // rb_left and rb_right must be RadioButtons. Any other view type under those ids throws
    // IllegalStateException during binding.
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onViewClicked'");
    target.rbLeft = Utils.castView(view, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    rbLeftView = view;
    // The radio buttons use onViewClicked, the same handler as send-code, so the dialog must
    // branch on p0. Debouncing drops a second click that lands before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onViewClicked'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    rbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCode is only stored. No listener is attached to the code input here.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbLeft = null;
    target.rbRight = null;
    target.tvPhone = null;
    target.tvSendCode = null;
    target.etCode = null;

    rbRightView.setOnClickListener(null);
    rbRightView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    rbLeftView.setOnClickListener(null);
    rbLeftView = null;

    this.target = null;
  }
}
