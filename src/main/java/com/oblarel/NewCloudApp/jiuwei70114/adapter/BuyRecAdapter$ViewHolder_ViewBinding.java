/*
 * Connects a BuyRecAdapter.ViewHolder to the child views of one inflated shop row, and later
 * releases them through butterknife's Unbinder. The constructor resolves each holder field from
 * the source view by resource id. unbind clears exactly the same fields. A field added to
 * ViewHolder therefore needs a matching line in both the constructor and unbind.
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

public class BuyRecAdapter$ViewHolder_ViewBinding<T extends BuyRecAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder currently bound. unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public BuyRecAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view, and the typed lookups also
    // throw if the view is not of the given class. The quoted text names the field in that error.
    target.v_line = Utils.findRequiredView(source, R.id.view_line, "field 'v_line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvCostDown = Utils.findRequiredViewAsType(source, R.id.tv_cost_down, "field 'tvCostDown'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llHB = Utils.findRequiredViewAsType(source, R.id.ll_hb, "field 'llHB'", LinearLayout.class);
    target.tvHB = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tvHB'", TextView.class);
    target.tvHBdes = Utils.findRequiredViewAsType(source, R.id.tv_hb_des, "field 'tvHBdes'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTag'", LinearLayout.class);
    // Array order is tv_tag1, tv_tag2, tv_tag3, which is the index order the adapter's tag loop
    // writes into.
    target.tvTags = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTags'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTags'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTags'", TextView.class));
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_line = null;
    target.tvTitle = null;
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
    target.llTag = null;
    target.tvTags = null;

    // Dropping the reference lets the holder be collected and arms the check above.
    this.target = null;
  }
}
