/*
 * Binds KanjiaDialog's close button, style row, money EditText with two TextViews, two radio-style
 * text views, commit button, phone and code input rows and send-code button. Five of these (close,
 * tv_radio1, tv_radio2, commit and send-code) route clicks through debouncing listeners into the
 * dialog's one onViewClicked. The other ten are only stored. unbind clears all fifteen dialog
 * fields, detaches the five listeners and nulls target, throwing on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class KanjiaDialog_ViewBinding<T extends KanjiaDialog> implements Unbinder {
  protected T target;

  /**
   * Private copies of the five clickable views. unbind needs them because it has already nulled
   * the dialog's own fields by the time it removes the listeners.
   */
  private View ivCloseView;

  private View tvRadio1View;

  private View tvRadio2View;

  private View tvCommitView;

  private View tvSendCodeView;

  @UiThread
  public KanjiaDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException quoting the
    // description, and the constructor stops there without returning a binding.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llStyle, etMoney, tvUnit and tvDesMoney get no listener here, so only field access connects
    // them to the dialog.
    target.llStyle = Utils.findRequiredViewAsType(source, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDesMoney = Utils.findRequiredViewAsType(source, R.id.tv_des_money, "field 'tvDesMoney'", TextView.class);
    // tv_radio1 and tv_radio2 share onViewClicked with close, commit and send-code, so the handler
    // separates them by p0's id. The debouncing base ignores a second click that arrives before
    // clicks are re-enabled on the main thread.
    view = Utils.findRequiredView(source, R.id.tv_radio1, "field 'tvRadio1' and method 'onViewClicked'");
    target.tvRadio1 = Utils.castView(view, R.id.tv_radio1, "field 'tvRadio1'", TextView.class);
    tvRadio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_radio2, "field 'tvRadio2' and method 'onViewClicked'");
    target.tvRadio2 = Utils.castView(view, R.id.tv_radio2, "field 'tvRadio2'", TextView.class);
    tvRadio2View = view;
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
    // These are the same phone and code groups as in JjiaDialog: an EditText, a TextView and a
    // RelativeLayout each. None of them is clickable except send-code below.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvDesPhone = Utils.findRequiredViewAsType(source, R.id.tv_des_phone, "field 'tvDesPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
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
    target.tvDesCode = Utils.findRequiredViewAsType(source, R.id.tv_des_code, "field 'tvDesCode'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.llStyle = null;
    target.etMoney = null;
    target.tvUnit = null;
    target.tvDesMoney = null;
    target.tvRadio1 = null;
    target.tvRadio2 = null;
    target.tvCommit = null;
    target.etPhone = null;
    target.tvDesPhone = null;
    target.rlPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvDesCode = null;
    target.rlCode = null;

    // Detaching all five listeners drops the captured target, so the dialog is not kept reachable
    // through its views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvRadio1View.setOnClickListener(null);
    tvRadio1View = null;
    tvRadio2View.setOnClickListener(null);
    tvRadio2View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;

    this.target = null;
  }
}
