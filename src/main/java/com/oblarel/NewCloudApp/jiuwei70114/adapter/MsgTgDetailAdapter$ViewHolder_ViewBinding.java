/*
 * Binds MsgTgDetailAdapter.ViewHolder's number and name fields to a cell's tv_num and tv_name
 * views, and clears both in unbind, which may run once per instance.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MsgTgDetailAdapter$ViewHolder_ViewBinding<T extends MsgTgDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MsgTgDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required and throw with the field description when the view is absent or of
    // another type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvName = null;

    this.target = null;
  }
}
