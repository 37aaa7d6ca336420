/*
 * Binds a VipLvAdapter.ViewHolder's seven view fields to views found by id inside an item view,
 * and clears them again. The constructor runs when the holder calls ButterKnife.bind, and unbind
 * reverses it, so each binding can be unbound only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipLvAdapter$ViewHolder_ViewBinding<T extends VipLvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipLvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view has another type, so the item layout must contain all seven ids.
    target.tvVipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvVipLv'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_old, "field 'tvVipPriceOld'", TextView.class);
    target.tvVipPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'tvVipPay'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVipLv = null;
    target.tvVipPrice = null;
    target.tvVipPriceOld = null;
    target.tvVipPay = null;
    target.tvVipTime = null;
    target.tvVipDes = null;
    target.llRoot = null;

    this.target = null;
  }
}
