/*
 * Binds the tool screen. The root scroll view goes into the activity's root field. The root and
 * three text views with no field of their own send their clicks to onClick. unbind clears root,
 * removes all four listeners and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ToolActivity_ViewBinding<T extends ToolActivity> implements Unbinder {
  protected T target;

  private View tvAccredView;

  private View tvFitmentView;

  private View tvChargeView;

  private View rootView;

  @UiThread
  public ToolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // root is both a field and a click target, so onClick can receive the scroll view itself as
    // well as the three text views.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", ScrollView.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the text after the id is the description used in the error thrown
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_accred, "method 'onClick'");
    tvAccredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fitment, "method 'onClick'");
    tvFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
    tvChargeView = view;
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

    // Only root is a field; the other three views are reached through the saved View fields below.
    target.root = null;

    tvAccredView.setOnClickListener(null);
    tvAccredView = null;
    tvFitmentView.setOnClickListener(null);
    tvFitmentView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
