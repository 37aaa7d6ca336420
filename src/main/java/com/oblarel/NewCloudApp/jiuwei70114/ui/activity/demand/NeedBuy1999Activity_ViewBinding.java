/*
 * Binds NeedBuy1999Activity's clear icon, second phone field and second load text to its fields.
 * Clicks on the icon and on the text both go to onViewClicked, which receives the clicked view.
 * unbind reverses this once: it clears the three fields, removes both listeners and drops the
 * target, and any later call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NeedBuy1999Activity_ViewBinding<T extends NeedBuy1999Activity> implements Unbinder {
  protected T target;

  private View tvLoad2View;

  private View imgClearView;

  @UiThread
  public NeedBuy1999Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up under img_clear but stored in ivRight; its reference is kept in
    // imgClearView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.img_clear, "field 'ivRight'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field gets no click handler, so no extra view reference is kept for it.
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'etPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_load_2, "field 'tvLoad2' and method 'onViewClicked'");
    target.tvLoad2 = Utils.castView(view, R.id.tv_load_2, "field 'tvLoad2'", TextView.class);
    tvLoad2View = view;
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

    target.ivRight = null;
    target.etPhone2 = null;
    target.tvLoad2 = null;

    tvLoad2View.setOnClickListener(null);
    tvLoad2View = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;

    this.target = null;
  }
}
