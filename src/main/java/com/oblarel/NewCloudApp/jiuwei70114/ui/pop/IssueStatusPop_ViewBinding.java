/*
 * Binds IssueStatusPop's cancel view and three option views, tv_des_0 to tv_des_2, storing each in
 * the pop's fields. Every click goes to the one onViewClicked handler along with the clicked view.
 * unbind nulls all four fields, detaches the four listeners and then clears target. A second
 * unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class IssueStatusPop_ViewBinding<T extends IssueStatusPop> implements Unbinder {
  protected T target;

  /**
   * One private view reference per clickable view, kept so unbind can remove each listener after
   * the matching target field is nulled.
   */
  private View tvCancleView;

  private View tvDes0View;

  private View tvDes1View;

  private View tvDes2View;

  @UiThread
  public IssueStatusPop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order cancel, 1, 2, then 0. The first missing or wrongly typed view
    // throws out of the constructor, leaving the fields set so far assigned but returning no
    // binding, so unbind can never be called on a partial bind.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // All four listeners call the same onViewClicked, so that method must branch on p0's id. The
    // debouncing base drops a second click that lands before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des_1, "field 'tvDes1' and method 'onViewClicked'");
    target.tvDes1 = Utils.castView(view, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
    tvDes1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des_2, "field 'tvDes2' and method 'onViewClicked'");
    target.tvDes2 = Utils.castView(view, R.id.tv_des_2, "field 'tvDes2'", TextView.class);
    tvDes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des_0, "field 'tvDes0' and method 'onViewClicked'");
    target.tvDes0 = Utils.castView(view, R.id.tv_des_0, "field 'tvDes0'", TextView.class);
    tvDes0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancle = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvDes0 = null;

    // The order of listener removal here differs from the binding order, but each view is handled
    // once, so the order has no effect.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvDes0View.setOnClickListener(null);
    tvDes0View = null;
    tvDes1View.setOnClickListener(null);
    tvDes1View = null;
    tvDes2View.setOnClickListener(null);
    tvDes2View = null;

    this.target = null;
  }
}
