/*
 * Wires a CollapsibleTextView to views found under a source view: the story text view and the
 * collapse check box go into the target's fields, and clicks on the check box reach the target's
 * onClick through a debouncing listener; unbind later clears those links.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class CollapsibleTextView_ViewBinding<T extends CollapsibleTextView> implements Unbinder {
  protected T target;

  private View rbCollapseView;

  @UiThread
  public CollapsibleTextView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvStory = Utils.findRequiredViewAsType(source, R.id.tv_story, "field 'tvStory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_collapse, "field 'rbCollapse' and method 'onClick'");
    target.rbCollapse = Utils.castView(view, R.id.rb_collapse, "field 'rbCollapse'", CheckBox.class);
    // Kept so unbind can still detach the click listener after the target's field has been set to
    // null.
    rbCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStory = null;
    target.rbCollapse = null;

    rbCollapseView.setOnClickListener(null);
    rbCollapseView = null;

    this.target = null;
  }
}
