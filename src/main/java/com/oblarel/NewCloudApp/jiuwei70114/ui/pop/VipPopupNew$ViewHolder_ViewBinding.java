/*
 * Fills the four TextView fields of VipPopupNew.ViewHolder from a row view and clears them again
 * on unbind. ButterKnife.bind(this, view) in the ViewHolder constructor goes through this class.
 * Each lookup is required, so a row layout missing one of the four IDs fails at bind time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipPopupNew$ViewHolder_ViewBinding<T extends VipPopupNew.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipPopupNew$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    target.tvVipCost = Utils.findRequiredViewAsType(source, R.id.tv_vip_cost, "field 'tvVipCost'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVipName = null;
    target.tvVipTime = null;
    target.tvVipDes = null;
    target.tvVipCost = null;

    this.target = null;
  }
}
