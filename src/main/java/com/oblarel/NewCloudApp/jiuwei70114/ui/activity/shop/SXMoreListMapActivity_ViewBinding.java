/*
 * Connects the activity's fields and click handlers to views found under a root view. The
 * constructor resolves each view by id into the target's fields, cast to the declared type. It
 * also attaches a debounced click listener to the clickable ones, which forwards to
 * `target.onViewClicked(View)`, or `target.onClick(View)` for the look button. Every view that
 * gets a listener is also kept in a private field of this object so `unbind` can detach it later.
 * `unbind` may be called once: it clears the target's fields, removes every listener and drops the
 * target, and a second call throws.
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

public class SXMoreListMapActivity_ViewBinding<T extends SXMoreListMapActivity> implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared at the end of `unbind`, which also
   * marks this binding as used up.
   */
  protected T target;

  /**
   * Views that received a click listener, kept here because some of them (the look and floor
   * buttons) have no field on the target, yet `unbind` must still reach them to remove their
   * listeners.
   */
  private View wvBusinessLeftClickView;

  private View wvBusinessRightClickView;

  private View tvRigthClickView;

  private View llBusinessClickView;

  private View llShopWidthClickView;

  private View tvSKClickView;

  private View tvXSClickView;

  private View tvTopClickView;

  private View llLoopClickView;

  private View tvLookClickView;

  private View llFloorClickView;

  /**
   * Must run on the UI thread after the layout is inflated into `source`; any id missing from that
   * layout, or a view of the wrong class, makes the lookup throw here rather than leaving a null
   * field.
   */
  @UiThread
  public SXMoreListMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message raised when the view is missing or
    // cannot be cast to the requested type.
    target.flProperty = Utils.findRequiredViewAsType(source, R.id.fl_property, "field 'flProperty'", FlowTagLayout.class);
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", ScrollView.class);
    target.flFloor = Utils.findRequiredViewAsType(source, R.id.fl_floor, "field 'flFloor'", FlowTagLayout.class);
    target.flEquipment = Utils.findRequiredViewAsType(source, R.id.fl_equipment, "field 'flEquipment'", FlowTagLayout.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same uncast `View` is also
    // needed to attach the listener and to be kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.wv_business_left, "field 'wvBusinessLeft' and method 'onViewClicked'");
    target.wvBusinessLeft = Utils.castView(view, R.id.wv_business_left, "field 'wvBusinessLeft'", WheelView.class);
    wvBusinessLeftClickView = view;
    // `DebouncingOnClickListener` delivers one click and ignores further clicks until it
    // re-enables itself on the main thread, so a fast double tap reaches `onViewClicked` only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wv_business_right, "field 'wvBusinessRight' and method 'onViewClicked'");
    target.wvBusinessRight = Utils.castView(view, R.id.wv_business_right, "field 'wvBusinessRight'", WheelView.class);
    wvBusinessRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two wheels are only assigned, with no click listener, unlike the left and right
    // business wheels above.
    target.wvShopWidth = Utils.findRequiredViewAsType(source, R.id.wv_shop_width, "field 'wvShopWidth'", WheelView.class);
    target.wvLoop = Utils.findRequiredViewAsType(source, R.id.wv_loop, "field 'wvLoop'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'tvRigth' and method 'onViewClicked'");
    target.tvRigth = Utils.castView(view, R.id.tv_rigth, "field 'tvRigth'", TextView.class);
    tvRigthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
    target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    llBusinessClickView = view;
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
    llShopWidthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sk, "field 'tvSK' and method 'onViewClicked'");
    target.tvSK = Utils.castView(view, R.id.tv_sk, "field 'tvSK'", TextView.class);
    tvSKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tvXS' and method 'onViewClicked'");
    target.tvXS = Utils.castView(view, R.id.tv_xs, "field 'tvXS'", TextView.class);
    tvXSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    tvTopClickView = view;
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
    llLoopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoop = Utils.findRequiredViewAsType(source, R.id.iv_loop, "field 'ivLoop'", ImageView.class);
    target.ivFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'ivFloor'", ImageView.class);
    target.llBusinessDown = Utils.findRequiredViewAsType(source, R.id.ll_business_down, "field 'llBusinessDown'", LinearLayout.class);
    target.flWidthDown = Utils.findRequiredViewAsType(source, R.id.fl_width_down, "field 'flWidthDown'", FrameLayout.class);
    target.flLoopDown = Utils.findRequiredViewAsType(source, R.id.fl_loop_down, "field 'flLoopDown'", FrameLayout.class);
    target.flFloorDown = Utils.findRequiredViewAsType(source, R.id.fl_floor_down, "field 'flFloorDown'", FrameLayout.class);
    // The look button gets no target field and routes to `onClick` instead of `onViewClicked`, so
    // its handling lives in a separate method of the activity.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    tvLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The floor row is click-only as well: no field is assigned for it, only the listener, which
    // is why it needs its own stored reference.
    view = Utils.findRequiredView(source, R.id.ll_floor, "method 'onViewClicked'");
    llFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call through, since this method clears fields and listeners
   * and then drops the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // `target` being null means `unbind` already ran; throwing here stops a second call from
    // dereferencing the click views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block every bound field on the activity reads null, so activity code running
    // after unbind must not touch these views.
    target.flProperty = null;
    target.sv_root = null;
    target.flFloor = null;
    target.flEquipment = null;
    target.tvShopNum = null;
    target.tvFloor = null;
    target.wvBusinessLeft = null;
    target.wvBusinessRight = null;
    target.wvShopWidth = null;
    target.wvLoop = null;
    target.tvRigth = null;
    target.tvBusiness = null;
    target.ivBusiness = null;
    target.llBusiness = null;
    target.tvShopWidth = null;
    target.ivShopWidth = null;
    target.llShopWidth = null;
    target.tvSK = null;
    target.tvXS = null;
    target.tvTop = null;
    target.tvLoop = null;
    target.tvWidthLeft = null;
    target.llLoop = null;
    target.ivLoop = null;
    target.ivFloor = null;
    target.llBusinessDown = null;
    target.flWidthDown = null;
    target.flLoopDown = null;
    target.flFloorDown = null;

    // Each listener captured `target`, so removing it here cuts the link from the view tree back
    // to the activity, and nulling the stored view releases this object's hold on it.
    wvBusinessLeftClickView.setOnClickListener(null);
    wvBusinessLeftClickView = null;
    wvBusinessRightClickView.setOnClickListener(null);
    wvBusinessRightClickView = null;
    tvRigthClickView.setOnClickListener(null);
    tvRigthClickView = null;
    llBusinessClickView.setOnClickListener(null);
    llBusinessClickView = null;
    llShopWidthClickView.setOnClickListener(null);
    llShopWidthClickView = null;
    tvSKClickView.setOnClickListener(null);
    tvSKClickView = null;
    tvXSClickView.setOnClickListener(null);
    tvXSClickView = null;
    tvTopClickView.setOnClickListener(null);
    tvTopClickView = null;
    llLoopClickView.setOnClickListener(null);
    llLoopClickView = null;
    tvLookClickView.setOnClickListener(null);
    tvLookClickView = null;
    llFloorClickView.setOnClickListener(null);
    llFloorClickView = null;

    // Cleared last so the guard at the top fires on any later call.
    this.target = null;
  }
}
