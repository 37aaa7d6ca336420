/*
 * Binds an AssessDialog. The phone and user EditTexts become fields, while tv_commit and the root
 * RelativeLayout are both fields and debounced click sources that forward to the target's onClick.
 * unbind nulls the four fields, detaches the two listeners and clears target, throwing on a
 * repeated call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class AssessDialog_ViewBinding<T extends AssessDialog> implements Unbinder {
  protected T target;

  private View tvCommitView;

  private View rootView;

  @UiThread
  public AssessDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout gets its own listener. A tap reaches it only when no child under the touch
    // handles it, and onClick then receives the root view as its argument.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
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
    // A second unbind finds target null and throws rather than touching the views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etUser = null;
    target.tvCommit = null;
    target.root = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
