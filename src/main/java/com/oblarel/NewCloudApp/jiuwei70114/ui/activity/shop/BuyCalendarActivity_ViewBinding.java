/*
 * Connects a BuyCalendarActivity to its layout. Fourteen views become plain activity fields,
 * including a Banner, many TextViews, a DefaultNetErrorLayout, a root LinearLayout and a
 * FlowTagLayout. The day-money, month-money and address views are both fields and click sources.
 * Four more views (add, more-detail, cancel, share) are click-only. All seven listeners call
 * onViewClicked with the tapped view, so that method must tell them apart from its argument.
 * Unbind nulls all seventeen fields, removes the seven listeners through the private references,
 * then clears target; a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DefaultNetErrorLayout;
import com.youth.banner.Banner;

public class BuyCalendarActivity_ViewBinding<T extends BuyCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * The seven private View fields exist so unbind can reach every click source, including the four
   * with no activity field.
   */
  private View tvAddView;

  private View tvMoreDetailView;

  private View tvCancleView;

  private View llDayMoneyView;

  private View llMonthMoneyView;

  private View imgShareView;

  private View tvAddressView;

  @UiThread
  public BuyCalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
    // not the named class. For example, a layout that defines banner as another widget type fails
    // here, before the activity sees any field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvShopUsageArea = Utils.findRequiredViewAsType(source, R.id.tv_shop_usage_area, "field 'tvShopUsageArea'", TextView.class);
    target.tvDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    // The field names ll_day_money and ll_month_money stand as declared on the activity, and the
    // description strings quote them in any error.
    view = Utils.findRequiredView(source, R.id.ll_day_money, "field 'll_day_money' and method 'onViewClicked'");
    target.ll_day_money = Utils.castView(view, R.id.ll_day_money, "field 'll_day_money'", LinearLayout.class);
    llDayMoneyView = view;
    // Forwarding p0 rather than a fixed value lets one onViewClicked serve all seven click
    // sources. The shared static debounce flag also drops a second tap on any of them until the
    // main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month_money, "field 'll_month_money' and method 'onViewClicked'");
    target.ll_month_money = Utils.castView(view, R.id.ll_month_money, "field 'll_month_money'", LinearLayout.class);
    llMonthMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address view serves both as the tvAddress field and as a click source, through the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields through flTag are display-only and get no listener. They are still required, so
    // their ids must exist in the layout.
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'tvFollowTime'", TextView.class);
    target.tv_following_time = Utils.findRequiredViewAsType(source, R.id.tv_following_time, "field 'tv_following_time'", TextView.class);
    // Typed as DefaultNetErrorLayout, so the view at layout_netError must be that class or a
    // subclass, or the cast check throws.
    target.layout_netError = Utils.findRequiredViewAsType(source, R.id.layout_netError, "field 'layout_netError'", DefaultNetErrorLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowTagLayout.class);
    // The add view has no activity field, so tvAddView is the only reference unbind can use to
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_detail, "method 'onViewClicked'");
    tvMoreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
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
    // Rejects a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvPage = null;
    target.tvMoney = null;
    target.tvShopUsageArea = null;
    target.tvDayMoney = null;
    target.tvMonthMoney = null;
    target.ll_day_money = null;
    target.ll_month_money = null;
    target.tvAddress = null;
    target.tvDistrict = null;
    target.tvContact = null;
    target.tvId = null;
    target.tvFollowTime = null;
    target.tv_following_time = null;
    target.layout_netError = null;
    target.root = null;
    target.flTag = null;

    // Listeners are removed in an order different from binding. Each removal is independent, so
    // the order has no effect as long as all seven are cleared.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMoreDetailView.setOnClickListener(null);
    tvMoreDetailView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    llDayMoneyView.setOnClickListener(null);
    llDayMoneyView = null;
    llMonthMoneyView.setOnClickListener(null);
    llMonthMoneyView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;

    // Clearing target last means a failure in the listener removals above leaves target set, and
    // unbind can be retried.
    this.target = null;
  }
}
