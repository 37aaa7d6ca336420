/*
 * Fills a SubShopAdapter.ShopHolder with its row's views by id and clears them on unbind.
 * ButterKnife.bind in the ShopHolder constructor runs this constructor. It has to succeed there,
 * because the holder reads tvShopPrice right after binding. unbind nulls every field, including
 * the tag array, and then drops its target, so it works only once per binding.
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

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SubShopAdapter$ShopHolder_ViewBinding<T extends SubShopAdapter.ShopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubShopAdapter$ShopHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    // ivOvver, ivFoot and llFoot are bound here, but the adapter's bind step never reads them.
    target.ivOvver = Utils.findRequiredViewAsType(source, R.id.iv_ovver, "field 'ivOvver'", ImageView.class);
    target.ivFoot = Utils.findRequiredViewAsType(source, R.id.iv_foot, "field 'ivFoot'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvCostDown = Utils.findRequiredViewAsType(source, R.id.tv_cost_down, "field 'tvCostDown'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The llHB, tvHB and tvHBdes views are bound but are not set by
    // SubShopAdapter.onBindViewHolder.
    target.llHB = Utils.findRequiredViewAsType(source, R.id.ll_hb, "field 'llHB'", LinearLayout.class);
    target.tvHB = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tvHB'", TextView.class);
    target.tvHBdes = Utils.findRequiredViewAsType(source, R.id.tv_hb_des, "field 'tvHBdes'", TextView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTag'", LinearLayout.class);
    // The three tag views are gathered into one array in id order, so tvTags[i] in the adapter is
    // tv_tag1, tv_tag2 and tv_tag3 for i = 0, 1 and 2. All three ids must exist in the row layout.
    target.tvTags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTags'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTags'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTags'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.llFoot = null;
    target.ivOvver = null;
    target.ivFoot = null;
    target.iv_play = null;
    target.tvShopPrice = null;
    target.tvShopDate = null;
    target.imgFineRes = null;
    target.imgType = null;
    target.tvCostDown = null;
    target.tvNew = null;
    target.tvAddress = null;
    target.llHB = null;
    target.tvHB = null;
    target.tvHBdes = null;
    target.tvTopTime = null;
    target.llTag = null;
    // Only the holder's reference to the array is cleared; the tag views themselves stay in the
    // row layout.
    target.tvTags = null;

    this.target = null;
  }
}
