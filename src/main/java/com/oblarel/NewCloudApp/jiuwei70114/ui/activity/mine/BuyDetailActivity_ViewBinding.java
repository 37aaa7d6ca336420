/*
 * Connects BuyDetailActivity's nine text fields to their views by id and clears them again. The
 * constructor looks up each view in the source and stores it in the matching field of the target.
 * unbind nulls every one of those fields and then the target, so a second call throws
 * IllegalStateException. Each field name and id pair must match the layout used by the activity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class BuyDetailActivity_ViewBinding<T extends BuyDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BuyDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is not a TextView, so a layout change that drops one of these ids stops binding here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopCode = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tvShopCode'", TextView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopArea = Utils.findRequiredViewAsType(source, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
    target.tvShopBusiness = Utils.findRequiredViewAsType(source, R.id.tv_shop_business, "field 'tvShopBusiness'", TextView.class);
    target.tvShopDistrict = Utils.findRequiredViewAsType(source, R.id.tv_shop_district, "field 'tvShopDistrict'", TextView.class);
    target.tvShopRequist = Utils.findRequiredViewAsType(source, R.id.tv_shop_requist, "field 'tvShopRequist'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.tvShopCode = null;
    target.tvShopDate = null;
    target.tvShopPrice = null;
    target.tvShopArea = null;
    target.tvShopBusiness = null;
    target.tvShopDistrict = null;
    target.tvShopRequist = null;
    target.tvShopDesc = null;

    // Dropping target makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
