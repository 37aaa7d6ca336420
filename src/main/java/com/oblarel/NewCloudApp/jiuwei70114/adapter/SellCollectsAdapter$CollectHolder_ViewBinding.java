/*
 * Binds the nine views of a collected-shop row into a SellCollectsAdapter.CollectHolder by finding
 * each one by id in the row view, and clears them again on unbind. The constructor fills the
 * holder's fields. unbind nulls those fields and drops its own target, so each binding can be
 * unbound only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SellCollectsAdapter$CollectHolder_ViewBinding<T extends SellCollectsAdapter.CollectHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SellCollectsAdapter$CollectHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view is not the
    // requested type, and the quoted field name goes into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.tvShopArea = Utils.findRequiredViewAsType(source, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.layoutFl = Utils.findRequiredViewAsType(source, R.id.layout_fl, "field 'layoutFl'", FrameLayout.class);
    // The field named tvFee is bound to the tv_shop_fee id, so renaming either side means changing
    // both the layout and this line.
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_shop_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared on the last line of this method, so a second call ends here with an
    // exception instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvType = null;
    target.tvShopPrice = null;
    target.tvShopDate = null;
    target.tvShopArea = null;
    target.imgFineRes = null;
    target.imgType = null;
    target.layoutFl = null;
    target.tvFee = null;

    this.target = null;
  }
}
