/*
 * Connects the six view fields of MapShopAdapter.ViewHolder to the views with matching ids inside
 * one shop row, and clears them again. The constructor fills every field from the source view.
 * unbind nulls the fields and the stored target, so each instance can be unbound only once.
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

public class MapShopAdapter$ViewHolder_ViewBinding<T extends MapShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MapShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or holds another view type there,
    // ButterKnife throws with the quoted field description in the message.
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFineRes = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvShopPrice = null;
    target.tvShopDate = null;
    target.ivCollect = null;

    this.target = null;
  }
}
