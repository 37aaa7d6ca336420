/*
 * Binds the FristPageFrm layout into the fragment: eighteen view fields, among them the banner,
 * several lists and the swipe layout, plus thirteen views whose clicks all go to onClick(View). A
 * view that is both a field and clickable is looked up once and reused for both; a view that is
 * only clickable is kept only in this binding. unbind nulls every target field, removes each
 * listener and then clears target, so a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.PageRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreScrollView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.TipView;
import com.youth.banner.Banner;

public class FristPageFrm_ViewBinding<T extends FristPageFrm> implements Unbinder {
  protected T target;

  /**
   * Each of these thirteen fields holds one view that got a click listener here. unbind needs them
   * because the listener hangs on the view, not on the target.
   */
  private View tvCallView;

  private View imgTelView;

  private View tvLocationView;

  private View tvMoreView;

  private View imgSearchView;

  private View etTopSearchView;

  private View llQualityView;

  private View tvGoNewView;

  private View tvGoBuyView;

  private View tvGoSellView;

  private View tvGoMapView;

  private View ivRongziView;

  private View tvShopMoreView;

  /**
   * If any required id is missing, the constructor throws at that lookup, so fields assigned above
   * it stay set on the target and those below it stay null.
   */
  @UiThread
  public FristPageFrm_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", Banner.class);
    // findRequiredView checks that img_search is present, then castView checks that it is an
    // ImageView before it becomes the imgSearch field.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same onClick(View), and that view is
        // the only thing that differs between them.
        target.onClick(p0);
      }
    });
    // gvStory must be a PageRecyclerView and gvFineResourse a NoSlideListView. castView accepts
    // that class or a subclass of it and throws for any other view.
    target.gvStory = Utils.findRequiredViewAsType(source, R.id.gv_story, "field 'gvStory'", PageRecyclerView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    target.tvNumNew = Utils.findRequiredViewAsType(source, R.id.tv_num_new, "field 'tvNumNew'", TextView.class);
    target.tvNumSell = Utils.findRequiredViewAsType(source, R.id.tv_num_sell, "field 'tvNumSell'", TextView.class);
    target.tvNumBuy = Utils.findRequiredViewAsType(source, R.id.tv_num_buy, "field 'tvNumBuy'", TextView.class);
    target.gvFineResourse = Utils.findRequiredViewAsType(source, R.id.gv_fine_resourse, "field 'gvFineResourse'", NoSlideListView.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", BaseSwipeLayout.class);
    target.svMore = Utils.findRequiredViewAsType(source, R.id.sv_more, "field 'svMore'", MoreScrollView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_money_des, "field 'tvMoneyDes'", TextView.class);
    // rl_top_search is cast to LinearLayout and rl_top_edsearch to RelativeLayout; a layout that
    // swaps these types throws here.
    target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rlTopSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_top_search, "field 'etTopSearch' and method 'onClick'");
    target.etTopSearch = Utils.castView(view, R.id.et_top_search, "field 'etTopSearch'", EditText.class);
    etTopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTopEdSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_edsearch, "field 'rlTopEdSearch'", RelativeLayout.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_quality, "field 'tipView'", TipView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
    // From here on, views are bound only for their clicks, and none of them becomes a field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable runnable has run
    // on the main thread, and that flag is shared by all instances. So two of these views tapped
    // in the same frame give a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tel, "method 'onClick'");
    imgTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quality, "method 'onClick'");
    llQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_new, "method 'onClick'");
    tvGoNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "method 'onClick'");
    tvGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_sell, "method 'onClick'");
    tvGoSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_map, "method 'onClick'");
    tvGoMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rongzi, "method 'onClick'");
    ivRongziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If it throws, all eighteen fields and the twelve earlier listeners
    // are already in place, but no Unbinder is ever returned, so unbind cannot be called for them.
    view = Utils.findRequiredView(source, R.id.tv_shop_more, "method 'onClick'");
    tvShopMoreView = view;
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
    // Guard against a second unbind: target is null after the first call, so the call throws
    // IllegalStateException rather than touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled through the local copy of target; their order has no effect, since each
    // assignment is independent.
    target.vpBanner = null;
    target.imgSearch = null;
    target.gvStory = null;
    target.tvMoney1 = null;
    target.tvNumNew = null;
    target.tvNumSell = null;
    target.tvNumBuy = null;
    target.gvFineResourse = null;
    target.slLayout = null;
    target.svMore = null;
    target.llPhone = null;
    target.tvMoneyDes = null;
    target.rlTopSearch = null;
    target.etTopSearch = null;
    target.rlTopEdSearch = null;
    target.tipView = null;
    target.root = null;
    target.llDots = null;

    // Removing each listener ends the view's reference to the anonymous class, and through it to
    // the captured target, so a view that outlives the fragment does not keep it reachable.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    imgTelView.setOnClickListener(null);
    imgTelView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    etTopSearchView.setOnClickListener(null);
    etTopSearchView = null;
    llQualityView.setOnClickListener(null);
    llQualityView = null;
    tvGoNewView.setOnClickListener(null);
    tvGoNewView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;
    tvGoSellView.setOnClickListener(null);
    tvGoSellView = null;
    tvGoMapView.setOnClickListener(null);
    tvGoMapView = null;
    ivRongziView.setOnClickListener(null);
    ivRongziView = null;
    tvShopMoreView.setOnClickListener(null);
    tvShopMoreView = null;

    this.target = null;
  }
}
