/*
 * Fills the title and price text fields of a DetailPriceAdapter.ViewHolder from a row view, and
 * clears them on unbind. Unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DetailPriceAdapter$ViewHolder_ViewBinding<T extends DetailPriceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailPriceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups fail at once if the row layout lacks an id or holds another view type there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvPrice = null;

    this.target = null;
  }
}
