/*
 * Forwards clicks on tv_man and tv_woman in a SexPopup's layout to the target's single onClick,
 * storing neither view on the target. Unbind detaches both listeners and clears every reference;
 * it may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SexPopup_ViewBinding<T extends SexPopup> implements Unbinder {
  protected T target;

  /**
   * The only reference to this view, used by unbind.
   */
  private View tvManView;

  private View tvWomanView;

  @UiThread
  public SexPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_man, "method 'onClick'");
    tvManView = view;
    // Both listeners call the same onClick, so the target tells the two choices apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "method 'onClick'");
    tvWomanView = view;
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
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;

    this.target = null;
  }
}
