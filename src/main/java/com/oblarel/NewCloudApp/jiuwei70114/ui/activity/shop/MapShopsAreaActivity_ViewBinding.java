/*
 * Connects a MapShopsAreaActivity to the map, location checkbox, shop list, filter bar and bottom
 * buttons of its inflated layout, and sends taps on six of them to the activity's onViewClicked.
 * Field names do not always match ids, so the pairing below, not the names, decides which view
 * each field holds. unbind clears every field and listener once, and the activity must not use
 * these views afterwards.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;

public class MapShopsAreaActivity_ViewBinding<T extends MapShopsAreaActivity> implements Unbinder {
  protected T target;

  /**
   * There is one private reference per clickable view, because unbind needs them to detach
   * listeners after the activity's fields are gone.
   */
  private View flAreaView;

  private View flPriceView;

  private View flMoreView;

  private View tvBtListView;

  private View tvBtSxView;

  private View tvMapSxView;

  /**
   * Runs on the UI thread with the activity's root view. Lookups happen in statement order, so a
   * missing id stops binding at that view and leaves later fields unset.
   */
  @UiThread
  public MapShopsAreaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The map view is only stored here; no map lifecycle method is called.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_mapview, "field 'mapView'", MapView.class);
    target.cbMyLoc = Utils.findRequiredViewAsType(source, R.id.cb_myloc, "field 'cbMyLoc'", CheckBox.class);
    // The list field rv is found under id lv, not rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'rv'", LoadMoreRecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    // tv_bt_list, tv_map_sx, fl_area, fl_price, fl_more and tv_bt_sx all feed one handler, which
    // receives the tapped view and must branch on it. Adding a button means adding a case there,
    // plus a field and its cleanup here.
    view = Utils.findRequiredView(source, R.id.tv_bt_list, "field 'tvBtList' and method 'onViewClicked'");
    target.tvBtList = Utils.castView(view, R.id.tv_bt_list, "field 'tvBtList'", TextView.class);
    tvBtListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_sx, "field 'tvMapSX' and method 'onViewClicked'");
    target.tvMapSX = Utils.castView(view, R.id.tv_map_sx, "field 'tvMapSX'", TextView.class);
    tvMapSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llListSX = Utils.findRequiredViewAsType(source, R.id.ll_list_sx, "field 'llListSX'", LinearLayout.class);
    // The frames, not the labels tvArea, tvPrice and tvMore, carry the filter listeners.
    view = Utils.findRequiredView(source, R.id.fl_area, "field 'flArea' and method 'onViewClicked'");
    target.flArea = Utils.castView(view, R.id.fl_area, "field 'flArea'", FrameLayout.class);
    flAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_price, "field 'flPrice' and method 'onViewClicked'");
    target.flPrice = Utils.castView(view, R.id.fl_price, "field 'flPrice'", FrameLayout.class);
    flPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_more, "field 'flMore' and method 'onViewClicked'");
    target.flMore = Utils.castView(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    flMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flDistrict and its label tvDistrict get no listener, unlike the other three filter frames.
    target.flDistrict = Utils.findRequiredViewAsType(source, R.id.fl_district, "field 'flDistrict'", FrameLayout.class);
    target.rlBts = Utils.findRequiredViewAsType(source, R.id.rl_bts, "field 'rlBts'", RelativeLayout.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.sll, "field 'mScrollLayout'", ScrollListLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_sx, "field 'tvBtSx' and method 'onViewClicked'");
    target.tvBtSx = Utils.castView(view, R.id.tv_bt_sx, "field 'tvBtSx'", TextView.class);
    tvBtSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field iv_right is read from id img_tel.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than reaching the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.cbMyLoc = null;
    target.rv = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvMore = null;
    target.tvDistrict = null;
    target.tvBtList = null;
    target.tvMapSX = null;
    target.rlRoot = null;
    target.llListSX = null;
    target.flArea = null;
    target.flPrice = null;
    target.flMore = null;
    target.flDistrict = null;
    target.rlBts = null;
    target.mScrollLayout = null;
    target.tvBtSx = null;
    target.iv_right = null;

    // Detaching each listener releases the captured target, so the activity is no longer reachable
    // through these views.
    flAreaView.setOnClickListener(null);
    flAreaView = null;
    flPriceView.setOnClickListener(null);
    flPriceView = null;
    flMoreView.setOnClickListener(null);
    flMoreView = null;
    tvBtListView.setOnClickListener(null);
    tvBtListView = null;
    tvBtSxView.setOnClickListener(null);
    tvBtSxView = null;
    tvMapSxView.setOnClickListener(null);
    tvMapSxView = null;

    // Cleared last, since it is what the check at the top reads.
    this.target = null;
  }
}
