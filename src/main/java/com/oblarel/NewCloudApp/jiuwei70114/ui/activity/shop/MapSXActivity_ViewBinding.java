/*
 * Binds the views of MapSXActivity's filter screen to its fields and routes their clicks into the
 * activity. The constructor looks each view up by id in the source view, casts it to the field
 * type and, for clickable views, attaches a debouncing listener that calls target.onViewClicked,
 * or target.onClick for tv_look. Every clickable view is also kept in a private field of this
 * binding so that unbind can remove its listener later. unbind nulls all target fields and those
 * private references and then clears target, so a binding can be unbound only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

public class MapSXActivity_ViewBinding<T extends MapSXActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Fourteen private references, one per view that gets a click listener; five of them (tv_look,
   * ll_floor, ll_area, ll_price, ll_fee) have no matching field on the activity, so these
   * references are the only way unbind can reach them.
   */
  private View wvBusinessLeftView;
  private View wvBusinessRightView;
  private View tvRigthView;
  private View llBusinessView;
  private View llShopWidthView;
  private View llLoopView;
  private View tvSkView;
  private View tvXsView;
  private View tvTopView;
  private View tvLookView;
  private View llFloorView;
  private View llAreaView;
  private View llPriceView;
  private View llFeeView;

  /**
   * source is the root to search; each required lookup throws IllegalStateException if the id is
   * absent or the view has a different type, and the quoted description names the field or method
   * in that error message.
   */
  @UiThread
  public MapSXActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, so the same
    // View object is cast, stored and given the listener.
    View view;
    // Views that only need a field are fetched and cast in one call and get no listener.
    target.flProperty = Utils.findRequiredViewAsType(source, R.id.fl_property, "field 'flProperty'", FlowTagLayout.class);
    target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", FlowTagLayout.class);
    target.flPrice = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'flPrice'", FlowTagLayout.class);
    target.flFee = Utils.findRequiredViewAsType(source, R.id.fl_fee, "field 'flFee'", FlowTagLayout.class);
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", ScrollView.class);
    target.flFloor = Utils.findRequiredViewAsType(source, R.id.fl_floor, "field 'flFloor'", FlowTagLayout.class);
    target.flEquipment = Utils.findRequiredViewAsType(source, R.id.fl_equipment, "field 'flEquipment'", FlowTagLayout.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // For clickable fields the lookup and the cast are separate steps, so the uncast view can also
    // be kept in the private reference and receive the listener.
    view = Utils.findRequiredView(source, R.id.wv_business_left, "field 'wvBusinessLeft' and method 'onViewClicked'");
    target.wvBusinessLeft = Utils.castView(view, R.id.wv_business_left, "field 'wvBusinessLeft'", WheelView.class);
    wvBusinessLeftView = view;
    // DebouncingOnClickListener shares one enabled state across all bound views, so a second tap
    // on any of them before the main thread re-enables it is ignored rather than delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click except tv_look goes to the single onViewClicked method, which must tell the
        // views apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wv_business_right, "field 'wvBusinessRight' and method 'onViewClicked'");
    target.wvBusinessRight = Utils.castView(view, R.id.wv_business_right, "field 'wvBusinessRight'", WheelView.class);
    wvBusinessRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shop-width and loop wheels are bound as fields only; unlike the two business wheels,
    // they get no click listener.
    target.wvShopWidth = Utils.findRequiredViewAsType(source, R.id.wv_shop_width, "field 'wvShopWidth'", WheelView.class);
    target.wvLoop = Utils.findRequiredViewAsType(source, R.id.wv_loop, "field 'wvLoop'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'tvRigth' and method 'onViewClicked'");
    target.tvRigth = Utils.castView(view, R.id.tv_rigth, "field 'tvRigth'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These TextView and ImageView fields are bound without listeners.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.ivFee = Utils.findRequiredViewAsType(source, R.id.iv_fee, "field 'ivFee'", ImageView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    // The ll_business, ll_shop_width and ll_loop layouts are clickable and also kept as fields,
    // while ll_floor, ll_area, ll_price and ll_fee further down are clickable without a field.
    view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
    target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    llBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopWidth = Utils.findRequiredViewAsType(source, R.id.tv_shop_width, "field 'tvShopWidth'", TextView.class);
    target.ivShopWidth = Utils.findRequiredViewAsType(source, R.id.iv_shop_width, "field 'ivShopWidth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_width, "field 'llShopWidth' and method 'onViewClicked'");
    target.llShopWidth = Utils.castView(view, R.id.ll_shop_width, "field 'llShopWidth'", LinearLayout.class);
    llShopWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    target.tvWidthLeft = Utils.findRequiredViewAsType(source, R.id.tv_width_left, "field 'tvWidthLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loop, "field 'llLoop' and method 'onViewClicked'");
    target.llLoop = Utils.castView(view, R.id.ll_loop, "field 'llLoop'", LinearLayout.class);
    llLoopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoop = Utils.findRequiredViewAsType(source, R.id.iv_loop, "field 'ivLoop'", ImageView.class);
    target.ivFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'ivFloor'", ImageView.class);
    // The Down containers and the More layouts are bound as fields only; this binding routes no
    // clicks from them.
    target.llBusinessDown = Utils.findRequiredViewAsType(source, R.id.ll_business_down, "field 'llBusinessDown'", LinearLayout.class);
    target.flWidthDown = Utils.findRequiredViewAsType(source, R.id.fl_width_down, "field 'flWidthDown'", FrameLayout.class);
    target.flLoopDown = Utils.findRequiredViewAsType(source, R.id.fl_loop_down, "field 'flLoopDown'", FrameLayout.class);
    target.flFloorDown = Utils.findRequiredViewAsType(source, R.id.fl_floor_down, "field 'flFloorDown'", FrameLayout.class);
    target.flAreaDown = Utils.findRequiredViewAsType(source, R.id.fl_area_down, "field 'flAreaDown'", FrameLayout.class);
    target.flPriceDown = Utils.findRequiredViewAsType(source, R.id.fl_price_down, "field 'flPriceDown'", FrameLayout.class);
    target.flFeeDown = Utils.findRequiredViewAsType(source, R.id.fl_fee_down, "field 'flFeeDown'", FrameLayout.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.llAreaMore = Utils.findRequiredViewAsType(source, R.id.ll_area_more, "field 'llAreaMore'", LinearLayout.class);
    target.llPriceMore = Utils.findRequiredViewAsType(source, R.id.ll_price_more, "field 'llPriceMore'", LinearLayout.class);
    target.llFeeMore = Utils.findRequiredViewAsType(source, R.id.ll_fee_more, "field 'llFeeMore'", LinearLayout.class);
    // tv_sk, tv_xs and tv_top follow the same pattern as the other clickable fields and also route
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sk, "field 'tvSK' and method 'onViewClicked'");
    target.tvSK = Utils.castView(view, R.id.tv_sk, "field 'tvSK'", TextView.class);
    tvSkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tvXS' and method 'onViewClicked'");
    target.tvXS = Utils.castView(view, R.id.tv_xs, "field 'tvXS'", TextView.class);
    tvXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_look is the only view routed to onClick instead of onViewClicked, and the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are looked up only to attach a listener; the description names just
    // the method, since no field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_floor, "method 'onViewClicked'");
    llFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onViewClicked'");
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fee, "method 'onViewClicked'");
    llFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in three stages: the activity fields, then the listeners on the stored views, then the
   * target itself.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException because the last step of the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to the views after unbinding; the five
    // method-only views have no field to clear here.
    target.flProperty = null;
    target.flArea = null;
    target.flPrice = null;
    target.flFee = null;
    target.sv_root = null;
    target.flFloor = null;
    target.flEquipment = null;
    target.tvFloor = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.wvBusinessLeft = null;
    target.wvBusinessRight = null;
    target.wvShopWidth = null;
    target.wvLoop = null;
    target.tvRigth = null;
    target.tvBusiness = null;
    target.ivBusiness = null;
    target.ivPrice = null;
    target.ivFee = null;
    target.ivArea = null;
    target.llBusiness = null;
    target.tvShopWidth = null;
    target.ivShopWidth = null;
    target.llShopWidth = null;
    target.tvLoop = null;
    target.tvWidthLeft = null;
    target.llLoop = null;
    target.ivLoop = null;
    target.ivFloor = null;
    target.llBusinessDown = null;
    target.flWidthDown = null;
    target.flLoopDown = null;
    target.flFloorDown = null;
    target.flAreaDown = null;
    target.flPriceDown = null;
    target.flFeeDown = null;
    target.tvShopNum = null;
    target.llAreaMore = null;
    target.llPriceMore = null;
    target.llFeeMore = null;
    target.tvSK = null;
    target.tvXS = null;
    target.tvTop = null;

    // Each anonymous listener captures the final target, so removing the listeners drops the
    // views' link back to the activity before the references are nulled.
    wvBusinessLeftView.setOnClickListener(null);
    wvBusinessLeftView = null;
    wvBusinessRightView.setOnClickListener(null);
    wvBusinessRightView = null;
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    llBusinessView.setOnClickListener(null);
    llBusinessView = null;
    llShopWidthView.setOnClickListener(null);
    llShopWidthView = null;
    llLoopView.setOnClickListener(null);
    llLoopView = null;
    tvSkView.setOnClickListener(null);
    tvSkView = null;
    tvXsView.setOnClickListener(null);
    tvXsView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    // tv_look's listener, the one that called onClick, is removed the same way as the others.
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    llFloorView.setOnClickListener(null);
    llFloorView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llFeeView.setOnClickListener(null);
    llFeeView = null;

    this.target = null;
  }
}
