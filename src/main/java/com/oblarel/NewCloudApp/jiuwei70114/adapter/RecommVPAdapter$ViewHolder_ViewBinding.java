/*
 * Finds the thirteen views of a RecommVPAdapter card holder by id, checks each one's type and
 * stores it in the holder's fields. unbind sets the same fields to null and drops the holder. The
 * constructor must come first, and unbind may run no more than once, because a second unbind finds
 * no target and throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideGridView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class RecommVPAdapter$ViewHolder_ViewBinding<T extends RecommVPAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run.
   */
  protected T target;

  @UiThread
  public RecommVPAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Some field names differ from their ids (mImg from img_reco, gvView from gv_facility, address
    // from tv_recomm_address). The description string names the field, so a missing or mistyped
    // view throws with that name.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img_reco, "field 'mImg'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.bt_recomm_no = Utils.findRequiredViewAsType(source, R.id.bt_recomm_no, "field 'bt_recomm_no'", ImageView.class);
    target.bt_recomm_ok = Utils.findRequiredViewAsType(source, R.id.bt_recomm_ok, "field 'bt_recomm_ok'", ImageView.class);
    target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tvMonthPay'", TextView.class);
    target.tvTransPay = Utils.findRequiredViewAsType(source, R.id.tv_trans_pay, "field 'tvTransPay'", TextView.class);
    target.tvOldTransPay = Utils.findRequiredViewAsType(source, R.id.tv_old_trans_pay, "field 'tvOldTransPay'", TextView.class);
    target.gvView = Utils.findRequiredViewAsType(source, R.id.gv_facility, "field 'gvView'", NoSlideGridView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_recomm_address, "field 'address'", TextView.class);
    target.tvFlagArea = Utils.findRequiredViewAsType(source, R.id.tv_flag_area, "field 'tvFlagArea'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // mPriceBtView is the only lookup without a type check; RecommVPAdapter uses it as the click
    // target for the price toggle.
    target.mPriceBtView = Utils.findRequiredView(source, R.id.rl_price, "field 'mPriceBtView'");
    target.mflagMonthText = Utils.findRequiredViewAsType(source, R.id.tv_flag_month_pay, "field 'mflagMonthText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.llMore = null;
    target.bt_recomm_no = null;
    target.bt_recomm_ok = null;
    target.tvMonthPay = null;
    target.tvTransPay = null;
    target.tvOldTransPay = null;
    target.gvView = null;
    target.address = null;
    target.tvFlagArea = null;
    target.tvArea = null;
    target.mPriceBtView = null;
    target.mflagMonthText = null;

    this.target = null;
  }
}
