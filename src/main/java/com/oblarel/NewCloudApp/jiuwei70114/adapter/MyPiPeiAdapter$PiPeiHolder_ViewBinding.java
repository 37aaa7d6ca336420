/*
 * Binds each view field of a MyPiPeiAdapter.PiPeiHolder to the matching view inside its item
 * layout, and later clears those fields again. ButterKnife.bind in the holder's constructor
 * reaches this class. The constructor then looks up every resource id under the given source view
 * and writes the result into the holder's package-visible field. unbind reverses this and drops
 * the holder reference, so the constructor must run first, and unbind can succeed only once per
 * binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MyPiPeiAdapter$PiPeiHolder_ViewBinding<T extends MyPiPeiAdapter.PiPeiHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing from the source view or its view has a
   * different type, so a layout change that drops or retypes any of these views fails here, at
   * holder creation, rather than later at bind time.
   */
  @UiThread
  public MyPiPeiAdapter$PiPeiHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLockTime = Utils.findRequiredViewAsType(source, R.id.tv_lock_time, "field 'tvLockTime'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvCostDown = Utils.findRequiredViewAsType(source, R.id.tv_cost_down, "field 'tvCostDown'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.ivOvver = Utils.findRequiredViewAsType(source, R.id.iv_ovver, "field 'ivOvver'", ImageView.class);
    target.layoutFl = Utils.findRequiredViewAsType(source, R.id.layout_fl, "field 'layoutFl'", FrameLayout.class);
    target.tvPptime = Utils.findRequiredViewAsType(source, R.id.tv_pptime, "field 'tvPptime'", TextView.class);
    target.tvYykp = Utils.findRequiredViewAsType(source, R.id.tv_yykp, "field 'tvYykp'", TextView.class);
    target.tvWyx = Utils.findRequiredViewAsType(source, R.id.tv_wyx, "field 'tvWyx'", TextView.class);
    target.tvWyxReason = Utils.findRequiredViewAsType(source, R.id.tv_wyx_reason, "field 'tvWyxReason'", TextView.class);
    // The three tag ids become array slots 0, 1 and 2 in this order, which is the order
    // onBindViewHolder uses when it fills tags by index.
    target.tvTags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTags'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTags'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTags'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvLockTime = null;
    target.iv_play = null;
    target.tvShopDate = null;
    target.tvAddress = null;
    target.tvShopPrice = null;
    target.llTags = null;
    target.imgFineRes = null;
    target.tvNew = null;
    target.tvCostDown = null;
    target.imgType = null;
    target.ivOvver = null;
    target.layoutFl = null;
    target.tvPptime = null;
    target.tvYykp = null;
    target.tvWyx = null;
    target.tvWyxReason = null;
    target.tvTags = null;

    // Clearing the reference is what lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
