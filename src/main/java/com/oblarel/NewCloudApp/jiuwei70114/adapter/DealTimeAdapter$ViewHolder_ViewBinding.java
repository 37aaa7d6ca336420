/*
 * Binds a timeline row's three TextViews and its two line Views to a DealTimeAdapter ViewHolder
 * and releases them again. The constructor stores the five views found by id. unbind sets them and
 * the stored target to null, and a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DealTimeAdapter$ViewHolder_ViewBinding<T extends DealTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The three text lookups fail at once if an id is missing or its view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The two lines are taken as plain Views, so only their presence is checked, not their type.
    target.vLineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'vLineTop'");
    target.vLineBottom = Utils.findRequiredView(source, R.id.v_line_bottom, "field 'vLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once the first unbind has run, target is null and any later call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.vLineTop = null;
    target.vLineBottom = null;

    this.target = null;
  }
}
