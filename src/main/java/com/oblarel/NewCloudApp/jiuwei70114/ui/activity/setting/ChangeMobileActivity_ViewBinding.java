/*
 * Connects a ChangeMobileActivity to its layout. The constructor looks up the phone and code
 * EditTexts and the send-code TextView by id. It attaches debounced click listeners to the
 * send-code and commit views, and both forward to the activity's single onClick with the clicked
 * view. The two listener views are kept in private fields so unbind can detach them. Unbind also
 * nulls the activity's fields and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ChangeMobileActivity_ViewBinding<T extends ChangeMobileActivity> implements Unbinder {
  protected T target;

  /**
   * The commit view has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View tvCommitView;

  private View tvSendCodeView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Fetched as a plain View first because the same instance becomes the tvSendCode field and the
    // click source. A missing id makes ButterKnife throw IllegalStateException naming this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is null once a previous call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;

    this.target = null;
  }
}
