/*
 * Looks up each view that a QualityHolder needs in the inflated row by resource id, casts it to
 * the field's declared type and assigns it to that field. unbind sets the same twelve fields back
 * to null and drops the holder. The constructor runs once per holder, and unbind may then run at
 * most once, because a second call finds the target cleared and throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QualityAdapter$QualityHolder_ViewBinding<T extends QualityAdapter.QualityHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public QualityAdapter$QualityHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the field name from the description string, if the id is missing or
    // the view has another type, so a layout change shows up at bind time instead of as a later
    // null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.tvShopArea = Utils.findRequiredViewAsType(source, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
    target.tvTransPay = Utils.findRequiredViewAsType(source, R.id.tv_trans_pay, "field 'tvTransPay'", TextView.class);
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowTagLayout.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCommand = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'tvCommand'", TextView.class);
    // lineDate is a plain View, so only its presence is checked, not its type.
    target.lineDate = Utils.findRequiredView(source, R.id.line_date, "field 'lineDate'");
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvShopPrice = null;
    target.tvShopDate = null;
    target.tvShopArea = null;
    target.tvTransPay = null;
    target.imgFineRes = null;
    target.flTag = null;
    target.imgType = null;
    target.tvDate = null;
    target.tvCommand = null;
    target.lineDate = null;
    target.imgAvatar = null;

    this.target = null;
  }
}
