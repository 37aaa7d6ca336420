/*
 * Gives a ZyShopsAdapter.ZyHolder its image, title, price and area views, looked up by id in the
 * card view once ButterKnife.bind runs in the holder's constructor. unbind() sets the four fields
 * and the stored target to null; since the target is then gone, any later unbind() throws
 * IllegalStateException.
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

public class ZyShopsAdapter$ZyHolder_ViewBinding<T extends ZyShopsAdapter.ZyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZyShopsAdapter$ZyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each field needs its id present in the card and of the declared type, or the lookup throws.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvArea = null;

    this.target = null;
  }
}
