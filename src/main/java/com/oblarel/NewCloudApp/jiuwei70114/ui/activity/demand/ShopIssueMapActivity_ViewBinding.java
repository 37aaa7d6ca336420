/*
 * Assigns ShopIssueMapActivity's four views from source by id and clears them again on unbind. No
 * click listeners are set, so there are no views to keep for unbind and target need not be final.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopIssueMapActivity_ViewBinding<T extends ShopIssueMapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopIssueMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_mapview, "field 'mMapView'", MapView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
    // mLocationBt comes from the iv_search id and is cast to TextView, so that layout view must be
    // a TextView or binding throws.
    target.mLocationBt = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mLocationBt'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.ivBack = null;
    target.mLocationBt = null;
    target.tvLocation = null;

    this.target = null;
  }
}
