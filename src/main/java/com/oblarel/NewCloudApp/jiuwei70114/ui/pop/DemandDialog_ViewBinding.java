/*
 * Binds a DemandDialog's title, message and two button views with Butter Knife. Clicks on both
 * buttons go to the dialog's single onClick, which receives the clicked view. unbind clears the
 * four fields and both listeners, and throws if called again.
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

public class DemandDialog_ViewBinding<T extends DemandDialog> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener after target.rbLeft has been nulled.
   */
  private View rbLeftView;

  private View rbRightView;

  @UiThread
  public DemandDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onClick'");
    // rbLeft is cast to TextView, so the layout view may be a plain TextView or any subclass of
    // it. A non-TextView under rb_left throws IllegalStateException here.
    target.rbLeft = Utils.castView(view, R.id.rb_left, "field 'rbLeft'", TextView.class);
    rbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onClick'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", TextView.class);
    rbRightView = view;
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

    target.tvTitle = null;
    target.tvMsg = null;
    target.rbLeft = null;
    target.rbRight = null;

    // Detaching both listeners releases the captured target, so these views no longer keep the
    // dialog reachable through this binding.
    rbLeftView.setOnClickListener(null);
    rbLeftView = null;
    rbRightView.setOnClickListener(null);
    rbRightView = null;

    this.target = null;
  }
}
