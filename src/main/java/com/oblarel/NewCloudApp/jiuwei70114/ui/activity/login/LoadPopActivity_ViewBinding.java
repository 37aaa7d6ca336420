/*
 * Binds the popup login screen: the close icon, the phone and code inputs, the send code text and
 * the login text are found in the given view tree and put into the activity's fields. Clicks on
 * close, send code and login all go to onViewClicked. unbind clears the five fields, detaches the
 * three listeners and throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LoadPopActivity_ViewBinding<T extends LoadPopActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields hold the clickable views only so unbind can remove their listeners.
   */
  private View ivCloseView;

  private View tvLoadView;

  private View tvSendCodeView;

  @UiThread
  public LoadPopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Clicks pass through a debouncing listener, so a too-rapid second tap is dropped;
    // onViewClicked gets the view and must tell close, send code and login apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvLoad' and method 'onViewClicked'");
    target.tvLoad = Utils.castView(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
    tvLoadView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvLoad = null;

    // Listeners are removed in a different order than they were set; each removal is independent,
    // so the order has no effect.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;

    this.target = null;
  }
}
