/*
 * Routes clicks on tv_visit, tv_tel and tv_attention in a RecordPopup's layout to the target's
 * onClick; none of these views is stored on the target. The constructor needs the inflated source
 * containing all three ids. Unbind, allowed once, detaches each listener and clears the
 * references.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class RecordPopup_ViewBinding<T extends RecordPopup> implements Unbinder {
  protected T target;

  /**
   * These private holders are the only references to the three views and are needed to remove
   * their listeners in unbind.
   */
  private View tvVisitView;

  private View tvTelView;

  private View tvAttentionView;

  @UiThread
  public RecordPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_visit, "method 'onClick'");
    tvVisitView = view;
    // Every listener forwards to the same onClick with the clicked view, so the target decides by
    // id. A double tap within the debounce window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onClick'");
    tvAttentionView = view;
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
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvVisitView.setOnClickListener(null);
    tvVisitView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;

    this.target = null;
  }
}
