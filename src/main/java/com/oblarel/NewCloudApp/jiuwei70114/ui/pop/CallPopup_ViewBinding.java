/*
 * Binds a CallPopup. tv_des and the ll_cancall and ll_nocall layouts are stored on the target,
 * while iv_quit and ll_commit are stored and also given debounced listeners that call the target's
 * onViewClicked with the tapped view. unbind nulls all five fields, removes the two listeners via
 * ivQuitView and llCommitView, and clears target; a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class CallPopup_ViewBinding<T extends CallPopup> implements Unbinder {
  protected T target;

  private View ivQuitView;

  private View llCommitView;

  /**
   * Main thread only. All five ids must be present in source, including ll_cancall and ll_nocall,
   * which are bound last; otherwise construction throws after the two listeners are already
   * attached.
   */
  @UiThread
  public CallPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onViewClicked'");
    target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
    ivQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only these two views are click sources. llCancall and llNocall below are plain fields with
    // no listener, so unbind has no *View field to clear for them.
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'llCommit' and method 'onViewClicked'");
    target.llCommit = Utils.castView(view, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    llCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCancall = Utils.findRequiredViewAsType(source, R.id.ll_cancall, "field 'llCancall'", LinearLayout.class);
    target.llNocall = Utils.findRequiredViewAsType(source, R.id.ll_nocall, "field 'llNocall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDes = null;
    target.ivQuit = null;
    target.llCommit = null;
    target.llCancall = null;
    target.llNocall = null;

    ivQuitView.setOnClickListener(null);
    ivQuitView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;

    this.target = null;
  }
}
