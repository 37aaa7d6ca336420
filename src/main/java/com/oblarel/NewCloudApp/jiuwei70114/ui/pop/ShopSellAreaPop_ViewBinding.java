/*
 * Binds ShopSellAreaPop's two list fields to the views with ids list_area and list_district found
 * in the source view, and unbind sets them back to null. unbind works once; a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopSellAreaPop_ViewBinding<T extends ShopSellAreaPop> implements Unbinder {
  protected T target;

  @UiThread
  public ShopSellAreaPop_ViewBinding(T target, View source) {
    this.target = target;

    target.list_area = Utils.findRequiredViewAsType(source, R.id.list_area, "field 'list_area'", ListView.class);
    target.lsvDistrict = Utils.findRequiredViewAsType(source, R.id.list_district, "field 'lsvDistrict'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_area = null;
    target.lsvDistrict = null;

    this.target = null;
  }
}
