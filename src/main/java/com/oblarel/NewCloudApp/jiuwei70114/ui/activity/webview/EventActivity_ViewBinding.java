/*
 * Extends the WebView base binding: the super constructor binds web first, then this class adds
 * root and tv_commit, with tv_commit wired to onClick(View). unbind clears its own part and then
 * calls super.unbind last.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class EventActivity_ViewBinding<T extends EventActivity> extends com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity_ViewBinding<T> {
  /**
   * Shadows the base class's target field, so each class checks and clears its own copy; nulling
   * this one does not stop super.unbind from passing its own guard.
   */
  protected T target;

  private View tvCommitView;

  @UiThread
  public EventActivity_ViewBinding(final T target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;

    // Required by @CallSuper; without it web would stay set on the activity.
    super.unbind();
  }
}
