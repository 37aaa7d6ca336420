/*
 * Binds the row views of the brand list into a BrandMoreViewHolder's fields by resource id, and
 * clears them again. The constructor looks up each view in the row and casts it to the field's
 * type, and fails with the field name in the message when a view is missing or has another type.
 * unbind may run only once: it nulls the fields and the stored target, so a second call throws.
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

public class BrandMoreAdapter$BrandMoreViewHolder_ViewBinding<T extends BrandMoreAdapter.BrandMoreViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandMoreAdapter$BrandMoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;
    target.tvArea = null;
    target.tvMoney = null;
    target.tvNum = null;

    // Clearing the target marks this binding as released for the guard at the top of unbind.
    this.target = null;
  }
}
