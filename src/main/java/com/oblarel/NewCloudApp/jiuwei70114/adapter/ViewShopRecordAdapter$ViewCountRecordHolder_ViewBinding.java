/*
 * Binds the title, time and count TextViews of a ViewShopRecordAdapter row holder and nulls them
 * on unbind; ButterKnife.bind finds this class from the holder's class name, so renaming the
 * holder means renaming this class too.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ViewShopRecordAdapter$ViewCountRecordHolder_ViewBinding<T extends ViewShopRecordAdapter.ViewCountRecordHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ViewShopRecordAdapter$ViewCountRecordHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    // The view with id tv_count goes into the field named times.
    target.times = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.time = null;
    target.times = null;

    this.target = null;
  }
}
