/*
 * Binds LoadDialog's close button, commit button, code and phone input rows and send-code button
 * with Butter Knife. Close, commit and send-code each get a debouncing listener that forwards the
 * clicked view to the dialog's onViewClicked. The other six views are only assigned to fields.
 * unbind clears all nine fields, then the three listeners, then target, and throws if target is
 * already null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LoadDialog_ViewBinding<T extends LoadDialog> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the close listener after target.ivClose has been nulled. The same
   * holds for the two fields below.
   */
  private View ivCloseView;

  private View tvSendCodeView;

  private View tvCommitView;

  @UiThread
  public LoadDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The first lookup that fails, whether for a missing id or a wrong type, throws
    // IllegalStateException and aborts the constructor. Any earlier fields on the dialog are left
    // already set.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code row views are bound with no listener. The EditText, its TextView and the
    // RelativeLayout are reached only through the dialog's fields.
    target.tvDesCode = Utils.findRequiredViewAsType(source, R.id.tv_des_code, "field 'tvDesCode'", TextView.class);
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
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    // Here the phone row is bound after the code row. The lookups are independent, so this order
    // only decides which missing view is reported first.
    target.tvDesPhone = Utils.findRequiredViewAsType(source, R.id.tv_des_phone, "field 'tvDesPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.tvCommit = null;
    target.tvDesCode = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.rlCode = null;
    target.tvDesPhone = null;
    target.etPhone = null;
    target.rlPhone = null;

    // Clearing the three listeners removes every reference these views hold to target through this
    // binding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
