/*
 * Connects each field of a GuanjiaShopAdapter.ViewHolder to a view in an inflated list row, and
 * later clears those fields. The constructor resolves every required id in one pass, including the
 * ivOvver image that this holder adds beyond the FristShopAdapter holder. unbind nulls the same
 * fields and then releases the holder. Because of that, an instance supports a single unbind.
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

public class GuanjiaShopAdapter$ViewHolder_ViewBinding<T extends GuanjiaShopAdapter.ViewHolder> implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public GuanjiaShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The divider is bound as a plain View, without the typed lookup used for the other fields.
    target.v_line = Utils.findRequiredView(source, R.id.view_line, "field 'v_line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    // The extra image view that the adapter shows for listings that are not rolled out.
    target.ivOvver = Utils.findRequiredViewAsType(source, R.id.iv_ovver, "field 'ivOvver'", ImageView.class);
    target.tvCostDown = Utils.findRequiredViewAsType(source, R.id.tv_cost_down, "field 'tvCostDown'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llHB = Utils.findRequiredViewAsType(source, R.id.ll_hb, "field 'llHB'", LinearLayout.class);
    target.tvHB = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tvHB'", TextView.class);
    target.tvHBdes = Utils.findRequiredViewAsType(source, R.id.tv_hb_des, "field 'tvHBdes'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTag'", LinearLayout.class);
    // Collects the three tag views in order tv_tag1 to tv_tag3, matching the adapter's slot
    // indexes 0 to 2.
    target.tvTags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTags'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTags'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTags'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws rather than doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_line = null;
    target.tvTitle = null;
    target.tvShopPrice = null;
    target.iv_play = null;
    target.tvShopDate = null;
    target.imgFineRes = null;
    target.imgType = null;
    target.ivOvver = null;
    target.tvCostDown = null;
    target.tvNew = null;
    target.tvAddress = null;
    target.llHB = null;
    target.tvHB = null;
    target.tvHBdes = null;
    target.llTag = null;
    target.tvTags = null;

    // Releases the holder so this binding no longer references the row's views.
    this.target = null;
  }
}
