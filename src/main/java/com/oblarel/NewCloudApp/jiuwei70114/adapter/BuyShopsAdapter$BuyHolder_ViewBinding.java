/*
 * Binds the nine TextViews of a demand row to a BuyHolder and releases them again. The constructor
 * stores each view found by id. unbind sets all nine fields and the stored target to null, so a
 * second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class BuyShopsAdapter$BuyHolder_ViewBinding<T extends BuyShopsAdapter.BuyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyShopsAdapter$BuyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if item_buy_shop lacks the id or the view there is not a TextView,
    // and the error names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDistricts = Utils.findRequiredViewAsType(source, R.id.tv_districts, "field 'tvDistricts'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tvDel, tvPay and tvExtend are the action controls; BuyShopsAdapter gives them their click
    // listeners on every bind.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvExtend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tvExtend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind is refused here rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvMoney = null;
    target.tvDistricts = null;
    target.tvDate = null;
    target.tvDel = null;
    target.tvPay = null;
    target.tvExtend = null;

    this.target = null;
  }
}
