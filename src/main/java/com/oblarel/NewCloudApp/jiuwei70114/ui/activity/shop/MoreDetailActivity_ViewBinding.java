/*
 * Connects the MoreDetailActivity screen's views to its fields and routes clicks on eight of them
 * to the activity's onClick. The constructor looks up each view by id inside the given source view
 * and writes it into the matching field of target. For each clickable view it also keeps its own
 * reference in a view7f… field and installs a debouncing click listener. unbind reverses all of
 * this: it clears every field it set on target, detaches each listener and drops target, so it may
 * run only once after construction.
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

import com.lp.library.widget.NoSlideGridView;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * Generic over T so a subclass of MoreDetailActivity can use the same bindings. Fields are written
 * directly on target, so they must be accessible from this package rather than private.
 */
public class MoreDetailActivity_ViewBinding<T extends MoreDetailActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null at the end of unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view… field keeps a click-bound view so unbind can remove its listener later; this one
   * holds the tv_user_price view.
   */
  private View view7f090242;

  private View view7f09024b;

  private View view7f090249;

  private View view7f090244;

  private View view7f09023a;

  private View view7f090238;

  private View view7f090240;

  /**
   * Holds the tv_tryfenqi view, which has no field on target, so this is the only reference unbind
   * can use to clear its listener.
   */
  private View view7f090253;

  /**
   * Must run on the UI thread before target reads any bound field. A missing id or a wrong view
   * type throws during this constructor, and every field after the failing one stays unset.
   */
  @UiThread
  public MoreDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click-bound lookup, because such a view must be both cast into a field and
    // kept untyped for listener setup.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted text
    // only appears in the exception message when the id is absent or the type differs.
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
    target.tvAreaArea = Utils.findRequiredViewAsType(source, R.id.tv_area_area, "field 'tvAreaArea'", TextView.class);
    target.tvAreaDistrict = Utils.findRequiredViewAsType(source, R.id.tv_area_district, "field 'tvAreaDistrict'", TextView.class);
    target.tvAreaAdress = Utils.findRequiredViewAsType(source, R.id.tv_area_adress, "field 'tvAreaAdress'", TextView.class);
    target.tvAreaStreet = Utils.findRequiredViewAsType(source, R.id.tv_area_street, "field 'tvAreaStreet'", TextView.class);
    target.tvAreaLocation = Utils.findRequiredViewAsType(source, R.id.tv_area_location, "field 'tvAreaLocation'", TextView.class);
    target.tvAreaLoop = Utils.findRequiredViewAsType(source, R.id.tv_area_loop, "field 'tvAreaLoop'", TextView.class);
    target.tvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'tvBuildType'", TextView.class);
    target.tvBuildEquity = Utils.findRequiredViewAsType(source, R.id.tv_build_equity, "field 'tvBuildEquity'", TextView.class);
    target.tvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_build_area, "field 'tvBuildArea'", TextView.class);
    target.tvBuildUsearea = Utils.findRequiredViewAsType(source, R.id.tv_build_usearea, "field 'tvBuildUsearea'", TextView.class);
    target.tvBuildFloor = Utils.findRequiredViewAsType(source, R.id.tv_build_floor, "field 'tvBuildFloor'", TextView.class);
    target.tvBuildWidth = Utils.findRequiredViewAsType(source, R.id.tv_build_width, "field 'tvBuildWidth'", TextView.class);
    target.tvBuildDepth = Utils.findRequiredViewAsType(source, R.id.tv_build_depth, "field 'tvBuildDepth'", TextView.class);
    target.tvBuildHeight = Utils.findRequiredViewAsType(source, R.id.tv_build_height, "field 'tvBuildHeight'", TextView.class);
    target.tvBuildDivision = Utils.findRequiredViewAsType(source, R.id.tv_build_division, "field 'tvBuildDivision'", TextView.class);
    target.tvBuildDistance = Utils.findRequiredViewAsType(source, R.id.tv_build_distance, "field 'tvBuildDistance'", TextView.class);
    target.tvBuildCover = Utils.findRequiredViewAsType(source, R.id.tv_build_cover, "field 'tvBuildCover'", TextView.class);
    target.tvFacilityRecruit = Utils.findRequiredViewAsType(source, R.id.tv_facility_recruit, "field 'tvFacilityRecruit'", TextView.class);
    // The library grid and list widgets bind like any TextView; only the class argument changes,
    // and a layout using a plain GridView at this id would fail the cast.
    target.gvFacility = Utils.findRequiredViewAsType(source, R.id.gv_facility, "field 'gvFacility'", NoSlideGridView.class);
    target.tvFacilityFood = Utils.findRequiredViewAsType(source, R.id.tv_facility_food, "field 'tvFacilityFood'", TextView.class);
    target.tvFacility380v = Utils.findRequiredViewAsType(source, R.id.tv_facility_380v, "field 'tvFacility380v'", TextView.class);
    target.tvFacilityCapacitance = Utils.findRequiredViewAsType(source, R.id.tv_facility_capacitance, "field 'tvFacilityCapacitance'", TextView.class);
    target.tvFacilityDilatation = Utils.findRequiredViewAsType(source, R.id.tv_facility_dilatation, "field 'tvFacilityDilatation'", TextView.class);
    target.tvFacilityLicense = Utils.findRequiredViewAsType(source, R.id.tv_facility_license, "field 'tvFacilityLicense'", TextView.class);
    target.tvFacilityHaslicense = Utils.findRequiredViewAsType(source, R.id.tv_facility_haslicense, "field 'tvFacilityHaslicense'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.tvBusinessCurrent = Utils.findRequiredViewAsType(source, R.id.tv_business_current, "field 'tvBusinessCurrent'", TextView.class);
    target.tvBusinessYear = Utils.findRequiredViewAsType(source, R.id.tv_business_year, "field 'tvBusinessYear'", TextView.class);
    target.tvBusinessPromiss = Utils.findRequiredViewAsType(source, R.id.tv_business_promiss, "field 'tvBusinessPromiss'", TextView.class);
    target.tvBusinessBrand = Utils.findRequiredViewAsType(source, R.id.tv_business_brand, "field 'tvBusinessBrand'", TextView.class);
    target.tvPayMonth = Utils.findRequiredViewAsType(source, R.id.tv_pay_month, "field 'tvPayMonth'", TextView.class);
    target.tvPayContain = Utils.findRequiredViewAsType(source, R.id.tv_pay_contain, "field 'tvPayContain'", TextView.class);
    target.tvPayUp = Utils.findRequiredViewAsType(source, R.id.tv_pay_up, "field 'tvPayUp'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPledge = Utils.findRequiredViewAsType(source, R.id.tv_pay_pledge, "field 'tvPayPledge'", TextView.class);
    target.tvLeaseCurrent = Utils.findRequiredViewAsType(source, R.id.tv_lease_current, "field 'tvLeaseCurrent'", TextView.class);
    target.tvLeaseExtra = Utils.findRequiredViewAsType(source, R.id.tv_lease_extra, "field 'tvLeaseExtra'", TextView.class);
    target.tvLeaseMax = Utils.findRequiredViewAsType(source, R.id.tv_lease_max, "field 'tvLeaseMax'", TextView.class);
    target.tvLeaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_lease_status, "field 'tvLeaseStatus'", TextView.class);
    target.tvTransCost = Utils.findRequiredViewAsType(source, R.id.tv_trans_cost, "field 'tvTransCost'", TextView.class);
    target.tvTransNull = Utils.findRequiredViewAsType(source, R.id.tv_trans_null, "field 'tvTransNull'", TextView.class);
    target.tvTransFore = Utils.findRequiredViewAsType(source, R.id.tv_trans_fore, "field 'tvTransFore'", TextView.class);
    target.tvTransContent = Utils.findRequiredViewAsType(source, R.id.tv_trans_content, "field 'tvTransContent'", TextView.class);
    // For a view that is both a field and a click source, lookup and cast are split:
    // findRequiredView returns the plain View, castView types it for the field, and the plain
    // reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_price, "field 'tvUserPrice' and method 'onClick'");
    // castView throws if the view found is not a TextView, naming the field in the message.
    target.tvUserPrice = Utils.castView(view, R.id.tv_user_price, "field 'tvUserPrice'", TextView.class);
    view7f090242 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable task
    // posted to the view's queue has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight click sources funnel into the single target.onClick, so the activity tells
        // them apart only by the view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_num, "field 'tvUserNum' and method 'onClick'");
    target.tvUserNum = Utils.castView(view, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_turnover, "field 'tvUserTurnover' and method 'onClick'");
    target.tvUserTurnover = Utils.castView(view, R.id.tv_user_turnover, "field 'tvUserTurnover'", TextView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onClick'");
    target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_from, "field 'tvUserFrom' and method 'onClick'");
    target.tvUserFrom = Utils.castView(view, R.id.tv_user_from, "field 'tvUserFrom'", TextView.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_hot, "field 'tvUserHot' and method 'onClick'");
    target.tvUserHot = Utils.castView(view, R.id.tv_user_hot, "field 'tvUserHot'", TextView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_advantage, "field 'tvUserAdvantage' and method 'onClick'");
    target.tvUserAdvantage = Utils.castView(view, R.id.tv_user_advantage, "field 'tvUserAdvantage'", TextView.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvNear = Utils.findRequiredViewAsType(source, R.id.lv_near, "field 'lvNear'", NoSlideListView.class);
    // The field tvHotShop is bound to the id tv_near_hot; the field name and the id differ, so
    // search by id when tracing this view in the layout.
    target.tvHotShop = Utils.findRequiredViewAsType(source, R.id.tv_near_hot, "field 'tvHotShop'", TextView.class);
    // root must be a LinearLayout in the layout, or the cast here throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    // tv_tryfenqi is wired only for clicks: no field on target receives it.
    view = Utils.findRequiredView(source, R.id.tv_tryfenqi, "method 'onClick'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as CallSuper requires, or these references stay
   * held.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from keeping the view tree alive. Any later use
    // of a field then fails with a NullPointerException rather than touching a dead view.
    target.tvSaleType = null;
    target.tvSaleStatus = null;
    target.tvAreaArea = null;
    target.tvAreaDistrict = null;
    target.tvAreaAdress = null;
    target.tvAreaStreet = null;
    target.tvAreaLocation = null;
    target.tvAreaLoop = null;
    target.tvBuildType = null;
    target.tvBuildEquity = null;
    target.tvBuildArea = null;
    target.tvBuildUsearea = null;
    target.tvBuildFloor = null;
    target.tvBuildWidth = null;
    target.tvBuildDepth = null;
    target.tvBuildHeight = null;
    target.tvBuildDivision = null;
    target.tvBuildDistance = null;
    target.tvBuildCover = null;
    target.tvFacilityRecruit = null;
    target.gvFacility = null;
    target.tvFacilityFood = null;
    target.tvFacility380v = null;
    target.tvFacilityCapacitance = null;
    target.tvFacilityDilatation = null;
    target.tvFacilityLicense = null;
    target.tvFacilityHaslicense = null;
    target.tvBusinessStatus = null;
    target.tvBusinessCurrent = null;
    target.tvBusinessYear = null;
    target.tvBusinessPromiss = null;
    target.tvBusinessBrand = null;
    target.tvPayMonth = null;
    target.tvPayContain = null;
    target.tvPayUp = null;
    target.tvPayType = null;
    target.tvPayPledge = null;
    target.tvLeaseCurrent = null;
    target.tvLeaseExtra = null;
    target.tvLeaseMax = null;
    target.tvLeaseStatus = null;
    target.tvTransCost = null;
    target.tvTransNull = null;
    target.tvTransFore = null;
    target.tvTransContent = null;
    // The click-bound fields are cleared here with the rest. Their listeners are removed below
    // through this binding's own view… references, because target's copies are already null at
    // that point.
    target.tvUserPrice = null;
    target.tvUserNum = null;
    target.tvUserTurnover = null;
    target.tvUserType = null;
    target.tvUserFrom = null;
    target.tvUserHot = null;
    target.tvUserAdvantage = null;
    target.lvNear = null;
    target.tvHotShop = null;
    target.root = null;
    target.tvRent = null;

    // Removing listeners matters because each anonymous listener captures target, so a view
    // outliving the activity would otherwise keep the activity reachable.
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;

    // Cleared last so that the null check at the top of this method catches a repeated unbind.
    this.target = null;
  }
}
