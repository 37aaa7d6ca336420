/*
 * Assigns the phone and date TextViews of an item_call_shop row to a CallShopAdapter.CallHolder
 * when ButterKnife.bind runs in its constructor. unbind() clears both fields and the target, and
 * throws IllegalStateException if it runs again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class CallShopAdapter$CallHolder_ViewBinding<T extends CallShopAdapter.CallHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CallShopAdapter$CallHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required and throw on a missing or wrongly typed view.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTel = null;
    target.tvDate = null;

    this.target = null;
  }
}
