/*
 * Fills GuideActivity's pager and dot row fields from its inflated layout, and unbind sets them
 * back to null. Each lookup throws if the id is absent under source or the view is of another
 * type.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layout_dots, "field 'layoutDots'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.layoutDots = null;

    this.target = null;
  }
}
