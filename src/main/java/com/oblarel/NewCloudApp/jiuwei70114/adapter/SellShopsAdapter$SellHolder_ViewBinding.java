/*
 * Connects a SellShopsAdapter.SellHolder to its row layout. The constructor looks up each of nine
 * views by id inside the inflated row and stores it in the matching holder field, and unbind
 * clears those fields again. The binding keeps the holder in target, so unbind can be called only
 * once; after it, target is null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SellShopsAdapter$SellHolder_ViewBinding<T extends SellShopsAdapter.SellHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from the layout or the
   * view has another type. A renamed id therefore breaks row creation at once, not later when the
   * row is bound.
   */
  @UiThread
  public SellShopsAdapter$SellHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvExtend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tvExtend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShop = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvArea = null;
    target.tvRent = null;
    target.tvDate = null;
    target.tvError = null;
    target.tvExtend = null;

    this.target = null;
  }
}
