/*
 * Binds the logo ImageView and the name TextView of a brand row to a BrandHolder and releases them
 * again. The constructor stores both views found by id in the inflated row. unbind sets them and
 * the stored target to null, so it runs successfully only once per binding.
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

public class BrandAdapter$BrandHolder_ViewBinding<T extends BrandAdapter.BrandHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandAdapter$BrandHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups fail at once if an id is missing from item_brand or its view has another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvName = null;

    this.target = null;
  }
}
