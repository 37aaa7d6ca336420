/*
 * Connects MapFullActivity's panorama view, back image and root layout to its fields by id, and
 * clears them again. The constructor fills the three fields; unbind nulls them and drops the
 * target, so a binding can be unbound only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MapFullActivity_ViewBinding<T extends MapFullActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MapFullActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.panoramaView = Utils.findRequiredViewAsType(source, R.id.pv_map, "field 'panoramaView'", PanoramaView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mback'", ImageView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panoramaView = null;
    target.mback = null;
    target.rlMap = null;

    this.target = null;
  }
}
