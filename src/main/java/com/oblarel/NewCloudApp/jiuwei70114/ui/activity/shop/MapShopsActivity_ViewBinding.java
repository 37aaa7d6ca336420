/*
 * Connects MapShopsActivity's layout to its fields and click handling. The constructor looks up
 * each view id in the given source view and stores it in the matching activity field. For
 * clickable ids it also installs a listener that forwards the click to the activity's onClick, and
 * it keeps its own reference to that view. unbind reverses this: it clears every activity field,
 * detaches and drops each listener reference, and then forgets the target. Calling unbind a second
 * time throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.BzLine;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DrawView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MyRadioGroup;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollViewPager;

public class MapShopsActivity_ViewBinding<T extends MapShopsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * This and the fields below keep each clicked view only so that unbind can remove its listener.
   * Some of them, such as the back, car and people buttons, have no activity field at all.
   */
  private View tv3dView;

  private View tvMarketView;

  private View tvMetroView;

  private View tvHouseView;

  private View tvBuildingView;

  private View mpHotView;

  private View mpMapView;

  private View mpQxView;

  private View heatAnimBtView;

  private View bzTimeDayView;

  private View bzTimeHdayView;

  private View tvLocationView;

  private View ivSxView;

  private View imgBackView;

  private View btHotCarbtView;

  private View btHotPeoplebtView;

  /**
   * Must run on the UI thread. Each lookup is a required one, so an id missing from the inflated
   * layout makes the constructor throw instead of leaving a field null.
   */
  @UiThread
  public MapShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception message when the lookup fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_mapview, "field 'mapView'", MapView.class);
    // A scratch variable, reused for every view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_3d, "field 'tv3d' and method 'onClick'");
    // Casts the view already found to the field's type, and throws if the layout widget has a
    // different class.
    target.tv3d = Utils.castView(view, R.id.tv_3d, "field 'tv3d'", TextView.class);
    tv3dView = view;
    // Every listener forwards to the single onClick in the activity, which must tell the views
    // apart by their id. The debouncing base class drops rapid repeat taps instead of delivering
    // each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are found and cast in a single call and get no listener
    // reference.
    target.rlMaks = Utils.findRequiredViewAsType(source, R.id.rl_marks, "field 'rlMaks'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onClick'");
    target.tvMarket = Utils.castView(view, R.id.tv_market, "field 'tvMarket'", RadioButton.class);
    tvMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_metro, "field 'tvMetro' and method 'onClick'");
    target.tvMetro = Utils.castView(view, R.id.tv_metro, "field 'tvMetro'", RadioButton.class);
    tvMetroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", RadioButton.class);
    tvHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'onClick'");
    target.tvBuilding = Utils.castView(view, R.id.tv_building, "field 'tvBuilding'", RadioButton.class);
    tvBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These container and widget fields are bound only for the activity's own use; clicks on them
    // are not wired here.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollListLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ScrollViewPager.class);
    target.cbMyLoc = Utils.findRequiredViewAsType(source, R.id.cb_myloc, "field 'cbMyLoc'", CheckBox.class);
    target.mBottomGroup = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomGroup'", MyRadioGroup.class);
    target.mBzLayout = Utils.findRequiredViewAsType(source, R.id.mBzLineLyaout, "field 'mBzLayout'", LinearLayout.class);
    // The heat, map and district buttons below follow the same find, cast, store and listen
    // pattern as the tab buttons above.
    view = Utils.findRequiredView(source, R.id.mp_hot, "field 'mHotBt' and method 'onClick'");
    target.mHotBt = Utils.castView(view, R.id.mp_hot, "field 'mHotBt'", TextView.class);
    mpHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp_map, "field 'mMpBt' and method 'onClick'");
    target.mMpBt = Utils.castView(view, R.id.mp_map, "field 'mMpBt'", TextView.class);
    mpMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp_qx, "field 'mMpQx' and method 'onClick'");
    target.mMpQx = Utils.castView(view, R.id.mp_qx, "field 'mMpQx'", TextView.class);
    mpQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.drawView = Utils.findRequiredViewAsType(source, R.id.dv, "field 'drawView'", DrawView.class);
    target.mBzLine = Utils.findRequiredViewAsType(source, R.id.mBzLine, "field 'mBzLine'", BzLine.class);
    view = Utils.findRequiredView(source, R.id.heat_anim_bt, "field 'mHeatAnimBt' and method 'onClick'");
    // Stored as a plain View with no cast, so the layout may use any widget type for this id.
    target.mHeatAnimBt = view;
    heatAnimBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.heat_anim_img, "field 'mAnimImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bz_time_day, "field 'mBzTimeDay' and method 'onClick'");
    target.mBzTimeDay = Utils.castView(view, R.id.bz_time_day, "field 'mBzTimeDay'", TextView.class);
    bzTimeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz_time_hday, "field 'mBzTimeHday' and method 'onClick'");
    target.mBzTimeHday = Utils.castView(view, R.id.bz_time_hday, "field 'mBzTimeHday'", TextView.class);
    bzTimeHdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These icon fields are bound without listeners. The clickable car and people buttons are
    // separate ids, wired further down.
    target.mHotPeopleBt = Utils.findRequiredViewAsType(source, R.id.bt_hot_peopleic, "field 'mHotPeopleBt'", ImageView.class);
    target.mHotCarBt = Utils.findRequiredViewAsType(source, R.id.bt_hot_caric, "field 'mHotCarBt'", ImageView.class);
    // Bound as plain Views, so no type is checked for these layouts and marker views.
    target.mBzTypeLayout = Utils.findRequiredView(source, R.id.bz_type_layout, "field 'mBzTypeLayout'");
    target.mBzTimeLayout = Utils.findRequiredView(source, R.id.bz_time_layout, "field 'mBzTimeLayout'");
    target.vLeft = Utils.findRequiredView(source, R.id.v_list_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.v_list_right, "field 'vRight'");
    target.rlLeftRight = Utils.findRequiredViewAsType(source, R.id.rl_left_right, "field 'rlLeftRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sx, "field 'ivSx' and method 'onClick'");
    target.ivSx = Utils.castView(view, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    ivSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.remindBar = Utils.findRequiredViewAsType(source, R.id.remindBar, "field 'remindBar'", RemindBar.class);
    // The back button is wired for clicks only. The activity has no field for it, so unbind has
    // nothing to clear on the target for this id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hot_carbt, "method 'onClick'");
    btHotCarbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last listener. After this point every clickable id reaches the activity's
    // onClick.
    view = Utils.findRequiredView(source, R.id.bt_hot_peoplebt, "method 'onClick'");
    btHotPeoplebtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call it, so that the activity fields and listeners are
   * still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copied into a local because this.target is set to null at the end.
    T target = this.target;
    // A second unbind, or any unbind after clearing, fails here instead of dereferencing null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from holding views after unbinding; any use of them
    // afterwards will see null.
    target.mapView = null;
    target.tv3d = null;
    target.rlMaks = null;
    target.tvMarket = null;
    target.tvMetro = null;
    target.tvHouse = null;
    target.tvBuilding = null;
    target.rlMap = null;
    target.llRoot = null;
    target.mScrollLayout = null;
    target.viewPager = null;
    target.cbMyLoc = null;
    target.mBottomGroup = null;
    target.mBzLayout = null;
    target.mHotBt = null;
    target.mMpBt = null;
    target.mMpQx = null;
    target.drawView = null;
    target.mBzLine = null;
    target.mHeatAnimBt = null;
    target.mAnimImg = null;
    target.mBzTimeDay = null;
    target.mBzTimeHday = null;
    target.mHotPeopleBt = null;
    target.mHotCarBt = null;
    target.mBzTypeLayout = null;
    target.mBzTimeLayout = null;
    target.vLeft = null;
    target.vRight = null;
    target.rlLeftRight = null;
    target.tvLocation = null;
    target.ivSx = null;
    target.remindBar = null;

    // The listener is removed before the reference is dropped. Otherwise the view would keep the
    // anonymous listener, and through it the activity, alive.
    tv3dView.setOnClickListener(null);
    tv3dView = null;
    tvMarketView.setOnClickListener(null);
    tvMarketView = null;
    tvMetroView.setOnClickListener(null);
    tvMetroView = null;
    tvHouseView.setOnClickListener(null);
    tvHouseView = null;
    tvBuildingView.setOnClickListener(null);
    tvBuildingView = null;
    mpHotView.setOnClickListener(null);
    mpHotView = null;
    mpMapView.setOnClickListener(null);
    mpMapView = null;
    mpQxView.setOnClickListener(null);
    mpQxView = null;
    heatAnimBtView.setOnClickListener(null);
    heatAnimBtView = null;
    bzTimeDayView.setOnClickListener(null);
    bzTimeDayView = null;
    bzTimeHdayView.setOnClickListener(null);
    bzTimeHdayView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivSxView.setOnClickListener(null);
    ivSxView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btHotCarbtView.setOnClickListener(null);
    btHotCarbtView = null;
    btHotPeoplebtView.setOnClickListener(null);
    btHotPeoplebtView = null;

    // Clearing this is what makes a later unbind throw at the check above.
    this.target = null;
  }
}
