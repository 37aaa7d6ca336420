/*
 * Connects MapShopsNearActivity's view fields to views found by id in source, and sends clicks on
 * the back image and the no-shop image to target.onViewClicked. unbind nulls those fields, removes
 * both listeners and drops target. Calling unbind a second time throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollViewPager;

public class MapShopsNearActivity_ViewBinding<T extends MapShopsNearActivity> implements Unbinder {
  protected T target;

  private View view2131296732;

  private View view2131296768;

  /**
   * Each lookup throws if its id is absent from source, and typed lookups also throw if the view
   * is of another type.
   */
  @UiThread
  public MapShopsNearActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296732 = view;
    // Both clickable images share onViewClicked; the debouncing wrapper ignores a repeat click
    // made before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_noshop, "field 'ivNoShop' and method 'onViewClicked'");
    target.ivNoShop = Utils.castView(view, R.id.iv_noshop, "field 'ivNoShop'", ImageView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned and get no listener, so no stored field is needed for
    // them.
    target.cbMyLoc = Utils.findRequiredViewAsType(source, R.id.cb_myloc, "field 'cbMyLoc'", CheckBox.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ScrollViewPager.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.sll, "field 'mScrollLayout'", ScrollListLayout.class);
    target.remindBar = Utils.findRequiredViewAsType(source, R.id.remindBar, "field 'remindBar'", RemindBar.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.rlLeftRight = Utils.findRequiredViewAsType(source, R.id.rl_left_right, "field 'rlLeftRight'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // vLeft and vRight are kept as plain Views with no cast.
    target.vLeft = Utils.findRequiredView(source, R.id.v_list_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.v_list_right, "field 'vRight'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.ivBack = null;
    target.ivNoShop = null;
    target.cbMyLoc = null;
    target.viewPager = null;
    target.mScrollLayout = null;
    target.remindBar = null;
    target.rlMap = null;
    target.rlLeftRight = null;
    target.llRoot = null;
    target.vLeft = null;
    target.vRight = null;

    // Removing the listeners ends each view's reference to target before the stored views are
    // dropped.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;

    this.target = null;
  }
}
