/*
 * Connects NearShopAdapter.ViewHolder's four text fields to the row's tv_name, tv_business,
 * tv_avgconsume and tv_money views, and releases them in unbind.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NearShopAdapter$ViewHolder_ViewBinding<T extends NearShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NearShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups are required: a layout without one of the ids, or with another view type
    // there, throws naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvAvgconsume = Utils.findRequiredViewAsType(source, R.id.tv_avgconsume, "field 'tvAvgconsume'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per instance; the second call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvBusiness = null;
    target.tvAvgconsume = null;
    target.tvMoney = null;

    this.target = null;
  }
}
