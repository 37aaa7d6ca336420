/*
 * Fills HeadHolder.tvTotal from the header row's tv_total view and clears it again in unbind,
 * which works once per binding instance.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MapShopsPointAdapter$HeadHolder_ViewBinding<T extends MapShopsPointAdapter.HeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MapShopsPointAdapter$HeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup: a header layout without tv_total, or with another view type there, throws
    // naming the field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotal = null;

    this.target = null;
  }
}
