/*
 * Connects a DealDetailActivity to its layout. It binds twenty-eight activity fields: two
 * NoSlideListViews, an AlphyScrollView, a Banner, a FlowTagLayout, several ImageViews and many
 * TextViews. Eight views get debounced listeners that all call the activity's onClick with the
 * tapped view. Seven of those are also activity fields (share, bottom share, bottom scale,
 * no-content, scale, back, shop address), and the price row is click-only. Unbind nulls all
 * twenty-eight fields, removes the eight listeners through the private references and clears
 * target, which makes a second call throw.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.AlphyScrollView;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.youth.banner.Banner;

public class DealDetailActivity_ViewBinding<T extends DealDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view mirrors one click source so unbind can remove its listener without reading
   * activity fields. rlPriceView is the only route to the price row.
   */
  private View tvShopAddressView;

  private View imgBottomShareView;

  private View imgShareView;

  private View imgBackView;

  private View llNoContentView;

  private View imgBottomScaleView;

  private View imgScaleView;

  private View rlPriceView;

  @UiThread
  public DealDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget class throws IllegalStateException. Every id bound in this
    // constructor must exist in the layout with the stated type.
    target.listTime = Utils.findRequiredViewAsType(source, R.id.list_time, "field 'listTime'", NoSlideListView.class);
    target.svDetails = Utils.findRequiredViewAsType(source, R.id.sv_details, "field 'svDetails'", AlphyScrollView.class);
    target.listDealShop = Utils.findRequiredViewAsType(source, R.id.list_deal_shop, "field 'listDealShop'", NoSlideListView.class);
    // The share image is fetched once as a View, cast into imgShare and given the listener, so the
    // field and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopCode = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tvShopCode'", TextView.class);
    // The field tvTime is bound to id tv_shop_time. Renaming either the field or the id means
    // updating this line and its description string.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvTime'", TextView.class);
    target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tvMonthPay'", TextView.class);
    target.tvTransPay = Utils.findRequiredViewAsType(source, R.id.tv_trans_pay, "field 'tvTransPay'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onClick'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    tvShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowTagLayout.class);
    // The bottom share and bottom scale images are click sources too. onClick has to distinguish
    // them from imgShare and imgScale by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_bottom_share, "field 'imgBottomShare' and method 'onClick'");
    target.imgBottomShare = Utils.castView(view, R.id.img_bottom_share, "field 'imgBottomShare'", ImageView.class);
    imgBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bottom_scale, "field 'imgBottomScale' and method 'onClick'");
    target.imgBottomScale = Utils.castView(view, R.id.img_bottom_scale, "field 'imgBottomScale'", ImageView.class);
    imgBottomScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The no-content layout is both a field and a click source. A tap on that empty-state area
    // reaches onClick like any button.
    view = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent' and method 'onClick'");
    target.llNoContent = Utils.castView(view, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    llNoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlTop is bound to id rl_detail_top and tvTopTilte to tv_top_title. These field names do not
    // match their ids, so the id is what a layout change must keep.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_detail_top, "field 'rlTop'", RelativeLayout.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.tvTopTilte = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scale, "field 'imgScale' and method 'onClick'");
    target.imgScale = Utils.castView(view, R.id.img_scale, "field 'imgScale'", ImageView.class);
    imgScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image forwards to the same onClick as the other seven, so it gets no dedicated
    // handler here.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", Banner.class);
    // findRequiredView does no type check, so any View class at v_line is accepted and assigned
    // directly.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.tvFlagMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_flag_month_pay, "field 'tvFlagMonthPay'", TextView.class);
    target.tvOldTransPay = Utils.findRequiredViewAsType(source, R.id.tv_old_trans_pay, "field 'tvOldTransPay'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    // The price row has no activity field. The click reaches onClick with this view as p0, and
    // rlPriceView is what unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onClick'");
    rlPriceView = view;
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
    // Throws if unbind already ran, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listTime = null;
    target.svDetails = null;
    target.listDealShop = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.tvShopCode = null;
    target.tvTime = null;
    target.tvMonthPay = null;
    target.tvTransPay = null;
    target.tvArea = null;
    target.tvShopAddress = null;
    target.flTag = null;
    target.imgBottomShare = null;
    target.imgBottomScale = null;
    target.llNoContent = null;
    target.rlTop = null;
    target.tvIndicator = null;
    target.imgPrice = null;
    target.tvTopTilte = null;
    target.imgScale = null;
    target.imgBack = null;
    target.vpBanner = null;
    target.vLine = null;
    target.root = null;
    target.tvFlagMonthPay = null;
    target.tvOldTransPay = null;
    target.tvMsg = null;
    target.tvWatchNum = null;

    // All eight listeners captured target, so each must be cleared to stop the views from keeping
    // the activity reachable.
    tvShopAddressView.setOnClickListener(null);
    tvShopAddressView = null;
    imgBottomShareView.setOnClickListener(null);
    imgBottomShareView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llNoContentView.setOnClickListener(null);
    llNoContentView = null;
    imgBottomScaleView.setOnClickListener(null);
    imgBottomScaleView = null;
    imgScaleView.setOnClickListener(null);
    imgScaleView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;

    this.target = null;
  }
}
