/*
 * Wires FirstPageFrm's view fields to views found under a source view and routes taps on sixteen
 * views to the fragment's single onClick. The constructor looks up each required view by id, casts
 * it to the field's declared type and stores it on the target; for clickable views it also keeps
 * the view in a private field and attaches a debouncing listener. unbind reverses this: it nulls
 * the target's fields, detaches each stored listener and drops the target. It may run only after
 * the constructor and only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.lp.library.widget.NoSlideGridView;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.PageRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreScrollView;
import com.youth.banner.Banner;

/**
 * Generic over T so it can bind FirstPageFrm or a subclass; the target must expose non-private
 * fields with the names assigned below and a public onClick(View).
 */
public class FirstPageFrm_ViewBinding<T extends FirstPageFrm> implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared at the end of unbind, which makes
   * a second unbind call throw.
   */
  protected T target;

  /**
   * This and the following View fields hold each view that received a click listener, so unbind
   * can set its listener back to null; views bound only as plain fields are not kept here.
   */
  private View view2131296529;

  private View view2131297811;

  private View view2131297840;

  private View view2131297845;

  private View view2131297844;

  private View view2131296657;

  private View view2131298006;

  private View view2131297966;

  private View view2131298007;

  private View view2131297675;

  private View view2131296966;

  private View view2131296931;

  private View view2131296867;

  private View view2131296964;

  private View view2131296652;

  private View view2131297839;

  /**
   * Runs on the UI thread, as the annotation states; source is the root whose descendants are
   * searched, so every id below must exist under it or the lookup throws.
   */
  @UiThread
  public FirstPageFrm_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a Banner, so a layout change shows up here rather than as a later null.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", Banner.class);
    target.gvStory = Utils.findRequiredViewAsType(source, R.id.gv_story, "field 'gvStory'", PageRecyclerView.class);
    target.gvFineResourse = Utils.findRequiredViewAsType(source, R.id.gv_fine_resourse, "field 'gvFineResourse'", NoSlideListView.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", BaseSwipeLayout.class);
    target.svMore = Utils.findRequiredViewAsType(source, R.id.sv_more, "field 'svMore'", MoreScrollView.class);
    // Views that are both a field and a click source are found once as a plain View, then cast to
    // the field type, so the same instance gets the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.et_top_search, "field 'etTopSearch' and method 'onClick'");
    target.etTopSearch = Utils.castView(view, R.id.et_top_search, "field 'etTopSearch'", EditText.class);
    view2131296529 = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced click is still
    // being handled, then hands the tapped view to target.onClick, which must tell the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the next click source the views are only assigned to fields; taps on them are
    // not routed to onClick.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
    target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rlTopSearch'", LinearLayout.class);
    target.rlTopEdSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_edsearch, "field 'rlTopEdSearch'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llJunjia = Utils.findRequiredViewAsType(source, R.id.ll_bj_junjia, "field 'llJunjia'", LinearLayout.class);
    target.tvNumNew = Utils.findRequiredViewAsType(source, R.id.tv_num_new, "field 'tvNumNew'", TextView.class);
    target.tvNumBuy = Utils.findRequiredViewAsType(source, R.id.tv_num_buy, "field 'tvNumBuy'", TextView.class);
    target.tvNumSell = Utils.findRequiredViewAsType(source, R.id.tv_num_sell, "field 'tvNumSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    target.tvMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_money_des, "field 'tvMoneyDes'", TextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_brand, "field 'tvMoreBrand' and method 'onClick'");
    target.tvMoreBrand = Utils.castView(view, R.id.tv_more_brand, "field 'tvMoreBrand'", TextView.class);
    view2131297840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_zy, "field 'tvMoreZy' and method 'onClick'");
    target.tvMoreZy = Utils.castView(view, R.id.tv_more_zy, "field 'tvMoreZy'", TextView.class);
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here; the lookup goes only by the id given, R.id.rv_xzzj.
    target.rvXZ = Utils.findRequiredViewAsType(source, R.id.rv_xzzj, "field 'rvXZ'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_xzzj, "field 'tvMoreXZ' and method 'onClick'");
    target.tvMoreXZ = Utils.castView(view, R.id.tv_more_xzzj, "field 'tvMoreXZ'", TextView.class);
    view2131297844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.zyShop = Utils.findRequiredViewAsType(source, R.id.zy_shop, "field 'zyShop'", LoadMoreRecyclerSubView.class);
    target.llZy = Utils.findRequiredViewAsType(source, R.id.ll_zy, "field 'llZy'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // divider1 and divider2 are looked up without a type, so their fields are plain View and any
    // view class in the layout is accepted.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoSlideGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onClick'");
    target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
    view2131298006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'tvSearchShop' and method 'onClick'");
    target.tvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFineResourse = Utils.findRequiredViewAsType(source, R.id.tv_fine_resourse, "field 'tvFineResourse'", TextView.class);
    // The view with this id is cast to ImageView, so it must be an ImageView in the layout
    // whatever its id prefix suggests.
    view = Utils.findRequiredView(source, R.id.tv_street_icon, "field 'tv_street_icon' and method 'onClick'");
    target.tv_street_icon = Utils.castView(view, R.id.tv_street_icon, "field 'tv_street_icon'", ImageView.class);
    view2131298007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_detail, "field 'll_shop_detail' and method 'onClick'");
    target.ll_shop_detail = Utils.castView(view, R.id.ll_shop_detail, "field 'll_shop_detail'", LinearLayout.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are only click sources: no target field receives them, so the stored
    // reference is the only handle unbind has to clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_new_list, "method 'onClick'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_list, "method 'onClick'");
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_list, "method 'onClick'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper makes a subclass that overrides unbind call this version, otherwise the target's
   * fields and listeners would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the check and the nulling act on one reference; a null target means
    // unbind already ran, and it throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment let go of its views; code in the fragment that touches
    // these fields after unbind sees null.
    target.vpBanner = null;
    target.gvStory = null;
    target.gvFineResourse = null;
    target.slLayout = null;
    target.svMore = null;
    target.etTopSearch = null;
    target.root = null;
    target.llDots = null;
    target.rlTopSearch = null;
    target.rlTopEdSearch = null;
    target.llPhone = null;
    target.llJunjia = null;
    target.tvNumNew = null;
    target.tvNumBuy = null;
    target.tvNumSell = null;
    target.tvLocation = null;
    target.tvMoney1 = null;
    target.tvMoneyDes = null;
    target.rvBrand = null;
    target.tvMoreBrand = null;
    target.tvMoreZy = null;
    target.rvXZ = null;
    target.tvMoreXZ = null;
    target.imgTel = null;
    target.divider = null;
    target.zyShop = null;
    target.llZy = null;
    target.tvHint = null;
    target.tv_city = null;
    target.divider1 = null;
    target.divider2 = null;
    target.rlSearch = null;
    target.gridView = null;
    target.tvStreet = null;
    target.tvShopTitle = null;
    target.tvShopDesc = null;
    target.tvDistance = null;
    target.tvSearchShop = null;
    target.tvFineResourse = null;
    target.tv_street_icon = null;
    target.tvCall = null;
    target.ll_shop_detail = null;

    // Each stored clickable view has its listener removed before the reference is dropped, which
    // breaks the listener's link back to the fragment through target.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131298007.setOnClickListener(null);
    view2131298007 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;

    // Cleared last, so a repeat call hits the check at the top of unbind.
    this.target = null;
  }
}
