/*
 * Fills OrderAdapter.OrderHolder's five text fields from the item_order row views with the
 * matching ids, and nulls them again in unbind, once per instance.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class OrderAdapter$OrderHolder_ViewBinding<T extends OrderAdapter.OrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All five views are required; ButterKnife throws with the field description when one is
    // missing or of another type.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderId = null;
    target.tvName = null;
    target.tvFee = null;
    target.tvDate = null;
    target.tvState = null;

    this.target = null;
  }
}
