/*
 * Binds the two radio buttons of a facility row into a ShopFacilityAdapter.ViewHolder and clears
 * them on unbind. A second unbind throws, because the target is already gone.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopFacilityAdapter$ViewHolder_ViewBinding<T extends ShopFacilityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopFacilityAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both the icon and the name are looked up as RadioButton, so the row layout must declare both
    // ids as radio buttons or the lookup fails.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", RadioButton.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgType = null;
    target.tvType = null;

    this.target = null;
  }
}
