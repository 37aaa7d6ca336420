/*
 * Connects three clickable views in a PayPopup's layout (tv_wx, tv_zfb and tv_cancel) to the
 * target's single onClick handler, and sets no fields on the target. The constructor needs the
 * inflated source view containing all three ids. Unbind may run at most once: it detaches the
 * listeners, drops the view references and clears target, so a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PayPopup_ViewBinding<T extends PayPopup> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener later.
   */
  private View tvWxView;

  private View tvZfbView;

  private View tvCancelView;

  @UiThread
  public PayPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    tvWxView = view;
    // The debouncing wrapper drops a repeat click that arrives before the previous one has been
    // handled. It forwards the clicked view, so onClick can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "method 'onClick'");
    tvZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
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
    // Throws on a second unbind, when every stored view is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvZfbView.setOnClickListener(null);
    tvZfbView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
