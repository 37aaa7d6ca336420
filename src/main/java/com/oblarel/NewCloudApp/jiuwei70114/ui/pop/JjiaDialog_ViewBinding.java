/*
 * Binds JjiaDialog's close button, two number labels, seek bar, commit button, phone and code
 * input rows and send-code button with Butter Knife. Four views (close, tv_zrf, commit and
 * send-code) feed their clicks to the dialog's onViewClicked. The rest are only stored in fields.
 * unbind nulls all thirteen fields, detaches the four listeners, clears target, and throws if run
 * again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class JjiaDialog_ViewBinding<T extends JjiaDialog> implements Unbinder {
  protected T target;

  /**
   * These four fields hold only the views that have click listeners. Views bound without a
   * listener need no entry, because unbind has nothing to detach from them.
   */
  private View ivCloseView;

  private View tvZrfView;

  private View tvCommitView;

  private View tvSendCodeView;

  @UiThread
  public JjiaDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the type is wrong, so any change to layout ids must be matched here.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zrf, "field 'tvZrf' and method 'onViewClicked'");
    target.tvZrf = Utils.castView(view, R.id.tv_zrf, "field 'tvZrf'", TextView.class);
    tvZrfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSbnum = Utils.findRequiredViewAsType(source, R.id.tv_sbnum, "field 'tvSbnum'", TextView.class);
    // seekbar is bound as a field only. No listener is attached here, so any change listener must
    // be set by the dialog itself.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and code groups each bind an EditText, a TextView and the enclosing
    // RelativeLayout, with no listeners on any of them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvDesPhone = Utils.findRequiredViewAsType(source, R.id.tv_des_phone, "field 'tvDesPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // Uses the same debounced route as the other three clickable views, so onViewClicked must tell
    // send-code apart by p0's id.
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

    // Fields are nulled before listeners are removed. Once this runs, any dialog code that touches
    // these fields sees null.
    target.ivClose = null;
    target.tvNum = null;
    target.tvZrf = null;
    target.tvSbnum = null;
    target.seekbar = null;
    target.tvCommit = null;
    target.etPhone = null;
    target.tvDesPhone = null;
    target.rlPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvDesCode = null;
    target.rlCode = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvZrfView.setOnClickListener(null);
    tvZrfView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;

    this.target = null;
  }
}
