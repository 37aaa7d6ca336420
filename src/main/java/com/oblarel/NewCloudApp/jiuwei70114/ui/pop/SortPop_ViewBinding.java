/*
 * Binds a SortPop to its layout: four type TextViews, an OK TextView, a line view and a
 * RecyclerView become target fields. The four type views and tv_ok route clicks to the target's
 * onViewClicked rather than to an onClick. v_line and rv_sort get no listeners. Unbind nulls all
 * seven fields, detaches the five listeners and clears target; it must run at most once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SortPop_ViewBinding<T extends SortPop> implements Unbinder {
  protected T target;

  /**
   * There is one private holder per clickable view, five in all, so unbind can detach listeners
   * after the matching target fields are nulled.
   */
  private View tvTypeAllView;

  private View tvTypeHbView;

  private View tvTypeReadView;

  private View tvTypeTyView;

  private View tvOkView;

  @UiThread
  public SortPop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The target's handler here is onViewClicked, so renaming it on SortPop requires the same
    // change in each of the five listeners.
    view = Utils.findRequiredView(source, R.id.tv_type_all, "field 'tvTypeAll' and method 'onViewClicked'");
    target.tvTypeAll = Utils.castView(view, R.id.tv_type_all, "field 'tvTypeAll'", TextView.class);
    tvTypeAllView = view;
    // All five listeners pass the clicked view, and onViewClicked must branch on its id. A second
    // tap arriving before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_hb, "field 'tvTypeHb' and method 'onViewClicked'");
    target.tvTypeHb = Utils.castView(view, R.id.tv_type_hb, "field 'tvTypeHb'", TextView.class);
    tvTypeHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_read, "field 'tvTypeRead' and method 'onViewClicked'");
    target.tvTypeRead = Utils.castView(view, R.id.tv_type_read, "field 'tvTypeRead'", TextView.class);
    tvTypeReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_ty, "field 'tvTypeTy' and method 'onViewClicked'");
    target.tvTypeTy = Utils.castView(view, R.id.tv_type_ty, "field 'tvTypeTy'", TextView.class);
    tvTypeTyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View, with no cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the listeners. Like the others, it fails construction if rv_sort is missing or
    // is not a RecyclerView.
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTypeAll = null;
    target.tvTypeHb = null;
    target.tvTypeRead = null;
    target.tvTypeTy = null;
    target.vLine = null;
    target.tvOk = null;
    target.rvSort = null;

    // Detaching all five listeners stops later taps from calling onViewClicked on a target whose
    // view fields are now null.
    tvTypeAllView.setOnClickListener(null);
    tvTypeAllView = null;
    tvTypeHbView.setOnClickListener(null);
    tvTypeHbView = null;
    tvTypeReadView.setOnClickListener(null);
    tvTypeReadView = null;
    tvTypeTyView.setOnClickListener(null);
    tvTypeTyView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
