/*
 * Binds the month, year and area RadioButtons and the old-price TextView of a VipAdapter row
 * holder, and nulls them on unbind; ButterKnife.bind finds this class from the holder's class
 * name.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipAdapter$ViewHolder_ViewBinding<T extends VipAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Rows from both item_vip and item_vip_head go through this binder, so each layout must
    // contain all four ids or the lookup throws.
    target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tvMonthPay'", RadioButton.class);
    target.tvYearPay = Utils.findRequiredViewAsType(source, R.id.tv_year_pay, "field 'tvYearPay'", RadioButton.class);
    target.tvOldPay = Utils.findRequiredViewAsType(source, R.id.tv_old_pay, "field 'tvOldPay'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonthPay = null;
    target.tvYearPay = null;
    target.tvOldPay = null;
    target.tvArea = null;

    this.target = null;
  }
}
