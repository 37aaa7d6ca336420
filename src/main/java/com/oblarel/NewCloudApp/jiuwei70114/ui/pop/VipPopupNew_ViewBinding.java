/*
 * Binds VipPopupNew's container LinearLayout and title, three RelativeLayout rows rl_vip_1 to
 * rl_vip_3, and the tv_vip_pay, tv_deal and tv_vip_cancle TextViews. Clicks on the three rows and
 * three TextViews all go to one onClick(View), so the popup tells them apart by view id. llView
 * and tvTitle are only looked up and get no listener. unbind() nulls all eight fields and detaches
 * the six listeners, and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipPopupNew_ViewBinding<T extends VipPopupNew> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here as well as in its target field, because unbind() nulls the
   * target fields first and then still needs these references to detach the listeners.
   */
  private View rlVip1View;

  private View rlVip2View;

  private View rlVip3View;

  /**
   * The field order differs from the binding order; neither matters, since each field is set and
   * cleared on its own.
   */
  private View tvDealView;

  private View tvVipPayView;

  private View tvVipCancleView;

  @UiThread
  public VipPopupNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; it throws IllegalStateException naming the
    // field if the id is missing or the view is not a LinearLayout.
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_1, "field 'rlVip1' and method 'onClick'");
    target.rlVip1 = Utils.castView(view, R.id.rl_vip_1, "field 'rlVip1'", RelativeLayout.class);
    rlVip1View = view;
    // The debouncing listener ignores a further click until the main thread has run its re-enable
    // step, so a quick double tap on a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_2, "field 'rlVip2' and method 'onClick'");
    target.rlVip2 = Utils.castView(view, R.id.rl_vip_2, "field 'rlVip2'", RelativeLayout.class);
    rlVip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_3, "field 'rlVip3' and method 'onClick'");
    target.rlVip3 = Utils.castView(view, R.id.rl_vip_3, "field 'rlVip3'", RelativeLayout.class);
    rlVip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button is bound before tv_deal; swapping these blocks changes nothing, since no
    // lookup depends on another.
    view = Utils.findRequiredView(source, R.id.tv_vip_pay, "field 'tvVipPay' and method 'onClick'");
    target.tvVipPay = Utils.castView(view, R.id.tv_vip_pay, "field 'tvVipPay'", TextView.class);
    tvVipPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClick'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_cancle, "field 'tvVipCancle' and method 'onClick'");
    target.tvVipCancle = Utils.castView(view, R.id.tv_vip_cancle, "field 'tvVipCancle'", TextView.class);
    tvVipCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared; a repeated call stops here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llView = null;
    target.tvTitle = null;
    target.rlVip1 = null;
    target.rlVip2 = null;
    target.rlVip3 = null;
    target.tvVipPay = null;
    target.tvDeal = null;
    target.tvVipCancle = null;

    rlVip1View.setOnClickListener(null);
    rlVip1View = null;
    rlVip2View.setOnClickListener(null);
    rlVip2View = null;
    rlVip3View.setOnClickListener(null);
    rlVip3View = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;
    tvVipPayView.setOnClickListener(null);
    tvVipPayView = null;
    tvVipCancleView.setOnClickListener(null);
    tvVipCancleView = null;

    this.target = null;
  }
}
