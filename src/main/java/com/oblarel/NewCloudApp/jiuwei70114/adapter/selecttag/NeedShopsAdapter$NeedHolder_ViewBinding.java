/*
 * Attaches the nine TextViews of a demand card to a NeedShopsAdapter.NeedHolder: title, districts,
 * area, money, cost, date, signed mark, delete and edit. The constructor fills each field from its
 * id in the card view. unbind sets all nine back to null and clears the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NeedShopsAdapter$NeedHolder_ViewBinding<T extends NeedShopsAdapter.NeedHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NeedShopsAdapter$NeedHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or not a TextView. So
    // item_need_shop, which NeedShopsAdapter inflates, must contain all nine ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDistricts = Utils.findRequiredViewAsType(source, R.id.tv_districts, "field 'tvDistricts'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSignup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDistricts = null;
    target.tvArea = null;
    target.tvMoney = null;
    target.tvCost = null;
    target.tvDate = null;
    target.tvSignup = null;
    target.tvDel = null;
    target.tvEdit = null;

    this.target = null;
  }
}
