/*
 * Binds a SXMoreActivity's filter screen from one inflated view: tag layouts, labels, icons, wheel
 * pickers, their drop-down frames, a scroll root and a shop count. Eleven views get debounced tap
 * listeners. Ten of them forward to onViewClicked and tv_look forwards to onClick, so the activity
 * needs both methods. ll_floor and tv_look are bound only for taps and are never stored on the
 * activity. unbind nulls the twenty-nine activity fields, detaches the eleven listeners and throws
 * if called twice.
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
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView1;

public class SXMoreActivity_ViewBinding<T extends SXMoreActivity> implements Unbinder {
  protected T target;

  /**
   * Private view references exist only for clickable views, because unbind needs each one to
   * remove its listener; display-only views need no such copy.
   */
  private View tvLookView;

  private View llBusinessView;

  private View tvTopView;

  private View tvSkView;

  private View tvXsView;

  private View tvRigthView;

  private View llFloorView;

  private View llShopWidthView;

  private View llLoopView;

  /**
   * Even the two business wheel pickers carry click listeners, and these fields keep them for
   * removal.
   */
  private View wvBusinessLeftView;

  private View wvBusinessRightView;

  /**
   * Fields are set in statement order. If any id is missing or has another view type,
   * IllegalStateException is thrown and the fields after it stay unset.
   */
  @UiThread
  public SXMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three tabs tv_sk, tv_xs and tv_top share onViewClicked, which gets the tapped view and
    // must use it to tell them apart.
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
    // The cast checks the inflated view against the exact class imported here, so swapping a
    // widget type in the layout means changing it here too.
    target.flProperty = Utils.findRequiredViewAsType(source, R.id.fl_property, "field 'flProperty'", FlowTagLayout.class);
    target.ivFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'ivFloor'", ImageView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.ivLoop = Utils.findRequiredViewAsType(source, R.id.iv_loop, "field 'ivLoop'", ImageView.class);
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    // For the loop, business and shop-width rows the row itself takes the tap. tvLoop, ivLoop and
    // the matching labels and icons are only stored.
    view = Utils.findRequiredView(source, R.id.ll_loop, "field 'llLoop' and method 'onViewClicked'");
    target.llLoop = Utils.castView(view, R.id.ll_loop, "field 'llLoop'", LinearLayout.class);
    llLoopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
    target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    llBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_width, "field 'llShopWidth' and method 'onViewClicked'");
    target.llShopWidth = Utils.castView(view, R.id.ll_shop_width, "field 'llShopWidth'", LinearLayout.class);
    llShopWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopWidth = Utils.findRequiredViewAsType(source, R.id.tv_shop_width, "field 'tvShopWidth'", TextView.class);
    target.tvWidthLeft = Utils.findRequiredViewAsType(source, R.id.tv_width_left, "field 'tvWidthLeft'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.flEquipment = Utils.findRequiredViewAsType(source, R.id.fl_equipment, "field 'flEquipment'", FlowTagLayout.class);
    target.ivShopWidth = Utils.findRequiredViewAsType(source, R.id.iv_shop_width, "field 'ivShopWidth'", ImageView.class);
    // tv_rigth is routed to onViewClicked as well, so the right-hand title button shares the
    // filter handler.
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'tvRigth' and method 'onViewClicked'");
    target.tvRigth = Utils.castView(view, R.id.tv_rigth, "field 'tvRigth'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flFloor = Utils.findRequiredViewAsType(source, R.id.fl_floor, "field 'flFloor'", FlowTagLayout.class);
    // A tap on either business wheel reaches onViewClicked; wvShopWidth and wvLoop further down
    // get no listener.
    view = Utils.findRequiredView(source, R.id.wv_business_left, "field 'wvBusinessLeft' and method 'onViewClicked'");
    target.wvBusinessLeft = Utils.castView(view, R.id.wv_business_left, "field 'wvBusinessLeft'", WheelView1.class);
    wvBusinessLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wv_business_right, "field 'wvBusinessRight' and method 'onViewClicked'");
    target.wvBusinessRight = Utils.castView(view, R.id.wv_business_right, "field 'wvBusinessRight'", WheelView1.class);
    wvBusinessRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drop-down frames and the shop-width and loop wheels are stored without listeners.
    target.llBusinessDown = Utils.findRequiredViewAsType(source, R.id.ll_business_down, "field 'llBusinessDown'", LinearLayout.class);
    target.wvShopWidth = Utils.findRequiredViewAsType(source, R.id.wv_shop_width, "field 'wvShopWidth'", WheelView1.class);
    target.flWidthDown = Utils.findRequiredViewAsType(source, R.id.fl_width_down, "field 'flWidthDown'", FrameLayout.class);
    target.flFloorDown = Utils.findRequiredViewAsType(source, R.id.fl_floor_down, "field 'flFloorDown'", FrameLayout.class);
    target.wvLoop = Utils.findRequiredViewAsType(source, R.id.wv_loop, "field 'wvLoop'", WheelView1.class);
    target.flLoopDown = Utils.findRequiredViewAsType(source, R.id.fl_loop_down, "field 'flLoopDown'", FrameLayout.class);
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", ScrollView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    // The message names no field because tv_look is bound only for its method. It is the one view
    // routed to onClick rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_floor also gets no activity field, and only its listener is kept, through llFloorView.
    // ivFloor and tvFloor above are stored separately.
    view = Utils.findRequiredView(source, R.id.ll_floor, "method 'onViewClicked'");
    llFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here instead of dereferencing the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSK = null;
    target.tvXS = null;
    target.tvTop = null;
    target.flProperty = null;
    target.ivFloor = null;
    target.tvFloor = null;
    target.ivLoop = null;
    target.tvLoop = null;
    target.llLoop = null;
    target.llBusiness = null;
    target.tvBusiness = null;
    target.llShopWidth = null;
    target.tvShopWidth = null;
    target.tvWidthLeft = null;
    target.ivBusiness = null;
    target.flEquipment = null;
    target.ivShopWidth = null;
    target.tvRigth = null;
    target.flFloor = null;
    target.wvBusinessLeft = null;
    target.wvBusinessRight = null;
    target.llBusinessDown = null;
    target.wvShopWidth = null;
    target.flWidthDown = null;
    target.flFloorDown = null;
    target.wvLoop = null;
    target.flLoopDown = null;
    target.sv_root = null;
    target.tvShopNum = null;

    // The detach order differs from the binding order. It does not matter, since each listener is
    // removed on its own view.
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    llBusinessView.setOnClickListener(null);
    llBusinessView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    tvSkView.setOnClickListener(null);
    tvSkView = null;
    tvXsView.setOnClickListener(null);
    tvXsView = null;
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    llFloorView.setOnClickListener(null);
    llFloorView = null;
    llShopWidthView.setOnClickListener(null);
    llShopWidthView = null;
    llLoopView.setOnClickListener(null);
    llLoopView = null;
    wvBusinessLeftView.setOnClickListener(null);
    wvBusinessLeftView = null;
    wvBusinessRightView.setOnClickListener(null);
    wvBusinessRightView = null;

    // Cleared last so the guard above catches any further unbind.
    this.target = null;
  }
}
