/*
 * Connects each field of a FristShopAdapter.ViewHolder to a view in an inflated list row, and
 * later clears those fields again. The constructor looks up every id in the row's layout in one
 * pass and assigns the results to the holder. unbind nulls the same fields and then drops the
 * holder. Because of that, an instance can be unbound only once.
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

public class FristShopAdapter$ViewHolder_ViewBinding<T extends FristShopAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public FristShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // v_line is typed as a plain View, so it is found without a type check, unlike the other
    // fields.
    target.v_line = Utils.findRequiredView(source, R.id.view_line, "field 'v_line'");
    // The string names the field in the error that the required-view lookup raises when the id is
    // missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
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
    // Gathers the three tag views into one array in the order tv_tag1, tv_tag2, tv_tag3, which the
    // adapter then indexes as slots 0 to 2.
    target.tvTags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTags'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTags'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTags'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_line = null;
    target.tvTitle = null;
    target.tvShopPrice = null;
    target.iv_play = null;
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

    // Dropping the target keeps the row's views from being held by this binding after unbind.
    this.target = null;
  }
}
