/*
 * Connects MapShopActivity's view fields to views found by id in source, and sends clicks on
 * fourteen of those views to target.onClick. The constructor looks up each view and casts it to
 * its field's type where needed. It stores every clickable view in its own field so that unbind
 * can later remove that view's listener. unbind undoes all of this: it nulls each target field,
 * clears each stored listener, and drops target, so it may run only once after the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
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
import com.oblarel.NewCloudApp.jiuwei70114.widget.MyRadioGroup;

public class MapShopActivity_ViewBinding<T extends MapShopActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  protected T target;

  /**
   * Every stored view below gets a click listener in the constructor and is kept only so that
   * unbind can clear that listener.
   */
  private View view2131297629;

  private View view2131297821;

  private View view2131297823;

  private View view2131297782;

  private View view2131297665;

  private View view2131297048;

  private View view2131297046;

  private View view2131297049;

  private View view2131296603;

  private View view2131296390;

  private View view2131296391;

  private View view2131296625;

  private View view2131296364;

  private View view2131296366;

  /**
   * Must run on the main thread. findRequiredView throws if an id is missing from source, and
   * castView throws if the view is not of the stated type, so the layout must contain every id
   * used here with a matching type.
   */
  @UiThread
  public MapShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_3d, "field 'tv3d' and method 'onClick'");
    target.tv3d = Utils.castView(view, R.id.tv_3d, "field 'tv3d'", TextView.class);
    view2131297629 = view;
    // DebouncingOnClickListener ignores a repeat click that comes before the first one has been
    // handled. Every clickable view in this class forwards to the same onClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onClick'");
    target.tvMarket = Utils.castView(view, R.id.tv_market, "field 'tvMarket'", RadioButton.class);
    view2131297821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_metro, "field 'tvMetro' and method 'onClick'");
    target.tvMetro = Utils.castView(view, R.id.tv_metro, "field 'tvMetro'", RadioButton.class);
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", RadioButton.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'onClick'");
    target.tvBuilding = Utils.castView(view, R.id.tv_building, "field 'tvBuilding'", RadioButton.class);
    view2131297665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are only assigned, so they need no stored field.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.mBottomGroup = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomGroup'", MyRadioGroup.class);
    target.mBzLayout = Utils.findRequiredViewAsType(source, R.id.mBzLineLyaout, "field 'mBzLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mp_hot, "field 'mHotBt' and method 'onClick'");
    target.mHotBt = Utils.castView(view, R.id.mp_hot, "field 'mHotBt'", TextView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp_collect, "field 'mCollectBt' and method 'onClick'");
    target.mCollectBt = Utils.castView(view, R.id.mp_collect, "field 'mCollectBt'", FrameLayout.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp_map, "field 'mMpBt' and method 'onClick'");
    target.mMpBt = Utils.castView(view, R.id.mp_map, "field 'mMpBt'", TextView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBzLine = Utils.findRequiredViewAsType(source, R.id.mBzLine, "field 'mBzLine'", BzLine.class);
    view = Utils.findRequiredView(source, R.id.heat_anim_bt, "field 'mHeatAnimBt' and method 'onClick'");
    // No cast here, because the field takes a plain View.
    target.mHeatAnimBt = view;
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain typed lookups follow: these images and the hot buttons receive no listener here.
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.heat_anim_img, "field 'mAnimImg'", ImageView.class);
    target.mCollectImg = Utils.findRequiredViewAsType(source, R.id.mp_collect_img, "field 'mCollectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bz_time_day, "field 'mBzTimeDay' and method 'onClick'");
    target.mBzTimeDay = Utils.castView(view, R.id.bz_time_day, "field 'mBzTimeDay'", TextView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz_time_hday, "field 'mBzTimeHday' and method 'onClick'");
    target.mBzTimeHday = Utils.castView(view, R.id.bz_time_hday, "field 'mBzTimeHday'", TextView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHotPeopleBt = Utils.findRequiredViewAsType(source, R.id.bt_hot_peopleic, "field 'mHotPeopleBt'", ImageView.class);
    target.mHotCarBt = Utils.findRequiredViewAsType(source, R.id.bt_hot_caric, "field 'mHotCarBt'", ImageView.class);
    // The two layout containers are plain View lookups with no cast.
    target.mBzTypeLayout = Utils.findRequiredView(source, R.id.bz_type_layout, "field 'mBzTypeLayout'");
    target.mBzTimeLayout = Utils.findRequiredView(source, R.id.bz_time_layout, "field 'mBzTimeLayout'");
    // The last three clickable views have no field on the activity; the reference stored here is
    // kept only for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hot_carbt, "method 'onClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hot_peoplebt, "method 'onClick'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails with IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the activity's references to the views once binding ends.
    target.mapView = null;
    target.tv3d = null;
    target.tvMarket = null;
    target.tvMetro = null;
    target.tvHouse = null;
    target.tvBuilding = null;
    target.rlMap = null;
    target.mBottomGroup = null;
    target.mBzLayout = null;
    target.mHotBt = null;
    target.mCollectBt = null;
    target.mMpBt = null;
    target.mBzLine = null;
    target.mHeatAnimBt = null;
    target.mAnimImg = null;
    target.mCollectImg = null;
    target.mBzTimeDay = null;
    target.mBzTimeHday = null;
    target.mHotPeopleBt = null;
    target.mHotCarBt = null;
    target.mBzTypeLayout = null;
    target.mBzTimeLayout = null;

    // Each listener is removed so that the view no longer refers to target, and then the stored
    // view is dropped.
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131297665.setOnClickListener(null);
    view2131297665 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;

    // Cleared last; this is what the null check above detects on a second call.
    this.target = null;
  }
}
