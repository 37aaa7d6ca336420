/*
 * Binds ShopsAdapter.ShopHolder to a shop row. The constructor finds the divider, title, price,
 * play mark, date, picture, price-cut text, badge, address, tag strip and three tag labels by id,
 * and unbind clears them. The holder is built from both the list and the card layout, so each
 * layout must carry every one of these ids.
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

public class ShopsAdapter$ShopHolder_ViewBinding<T extends ShopsAdapter.ShopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopsAdapter$ShopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // vLine is looked up as a plain View, so any view type works for view_line. The other views
    // must match their declared widget type.
    target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.tvCostDown = Utils.findRequiredViewAsType(source, R.id.tv_cost_down, "field 'tvCostDown'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    // The three tag views go into one array in the order tv_tag1, tv_tag2, tv_tag3. bindShop fills
    // the first three tags in that order.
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

    target.vLine = null;
    target.tvTitle = null;
    target.tvShopPrice = null;
    target.ivPlay = null;
    target.tvShopDate = null;
    target.imgFineRes = null;
    target.tvCostDown = null;
    target.tvNew = null;
    target.tvAddress = null;
    target.llTags = null;
    // Only the array reference is cleared here; the text views it held are not nulled one by one.
    target.tvTags = null;

    this.target = null;
  }
}
