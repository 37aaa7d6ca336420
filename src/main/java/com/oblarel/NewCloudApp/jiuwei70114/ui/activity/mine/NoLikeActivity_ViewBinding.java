/*
 * Connects a NoLikeActivity to its layout. The quit icon and the commit text are each found once,
 * stored on the activity and given debounced listeners that call onViewClicked. The scroll view
 * and the flow tag layout are stored as plain fields. unbind nulls the four fields, detaches both
 * listeners and clears target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NoLikeActivity_ViewBinding<T extends NoLikeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the quit view for unbind. The activity's ivQuit field is nulled first, so this reference
   * is what still reaches the listener.
   */
  private View ivQuitView;

  private View tvCommitView;

  @UiThread
  public NoLikeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onViewClicked'");
    target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
    ivQuitView = view;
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
    // Both lookups throw if the id is missing or the view is not of the given class, so the layout
    // must supply a ScrollView and a FlowTagLayout under these ids.
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    target.ftl = Utils.findRequiredViewAsType(source, R.id.fl_facility, "field 'ftl'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQuit = null;
    target.tvCommit = null;
    target.svRoot = null;
    target.ftl = null;

    ivQuitView.setOnClickListener(null);
    ivQuitView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
