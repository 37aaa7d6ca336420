/*
 * Connects an FQPopActivity to its layout. It binds title, shop-time, pay, area and cost
 * TextViews, a ScrollListView, two RelativeLayouts and two LinearLayouts as activity fields. Only
 * the close image and the call layout are clickable, and both forward to onViewClicked with the
 * tapped view. Unbind nulls all fifteen fields, detaches those two listeners and clears target; it
 * may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;

public class FQPopActivity_ViewBinding<T extends FQPopActivity> implements Unbinder {
  protected T target;

  private View ivCloseView;

  private View llCallView;

  @UiThread
  public FQPopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if its id is missing from source or the
    // view is not of the given class. For example, lv_price must be a ScrollListView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
    target.lvPrice = Utils.findRequiredViewAsType(source, R.id.lv_price, "field 'lvPrice'", ScrollListView.class);
    target.tvFlagTransPay = Utils.findRequiredViewAsType(source, R.id.tv_flag_trans_pay, "field 'tvFlagTransPay'", TextView.class);
    target.tvTransPay = Utils.findRequiredViewAsType(source, R.id.tv_trans_pay, "field 'tvTransPay'", TextView.class);
    target.tvOldTransPay = Utils.findRequiredViewAsType(source, R.id.tv_old_trans_pay, "field 'tvOldTransPay'", TextView.class);
    target.tvFlagArea = Utils.findRequiredViewAsType(source, R.id.tv_flag_area, "field 'tvFlagArea'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCostFQ = Utils.findRequiredViewAsType(source, R.id.tv_cost_fq, "field 'tvCostFQ'", TextView.class);
    // The close image is fetched once and used both as the ivClose field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlPrice and rlArea are bound as plain fields with no listener, so taps on them are not
    // routed to onViewClicked from here.
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    // The call layout is the second click source. onViewClicked receives either this view or the
    // close image and must branch on which one it got.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDown and llUp are display-only fields bound after both listeners; neither gets a click
    // handler.
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvShopTime = null;
    target.lvPrice = null;
    target.tvFlagTransPay = null;
    target.tvTransPay = null;
    target.tvOldTransPay = null;
    target.tvFlagArea = null;
    target.tvArea = null;
    target.tvCostFQ = null;
    target.ivClose = null;
    target.rlPrice = null;
    target.rlArea = null;
    target.llCall = null;
    target.llDown = null;
    target.llUp = null;

    // Only the two click sources hold listeners that capture target, so only they need detaching
    // before the references are dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;

    this.target = null;
  }
}
