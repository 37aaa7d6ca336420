/*
 * Connects DemandBuyFrm to its layout. Each @BindView field is set from a required lookup under
 * source, and the four clickable views (shop type, business type, commit button and district row)
 * get debouncing listeners that forward to target.onClick. Those four views are also kept in
 * private fields so unbind can detach their listeners after it nulls the target's fields. unbind
 * works only once per binding, because it clears target and its guard throws on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DemandBuyFrm_ViewBinding<T extends DemandBuyFrm> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131296967;

  private View view2131296865;

  private View view2131296378;

  private View view2131296886;

  @UiThread
  public DemandBuyFrm_ViewBinding(final T target, View source) {
    this.target = target;

    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'etDistrict'", EditText.class);
    target.etSmallArea = Utils.findRequiredViewAsType(source, R.id.et_small_area, "field 'etSmallArea'", EditText.class);
    target.etBigArea = Utils.findRequiredViewAsType(source, R.id.et_big_area, "field 'etBigArea'", EditText.class);
    target.etSmallPay = Utils.findRequiredViewAsType(source, R.id.et_small_pay, "field 'etSmallPay'", EditText.class);
    target.etBigPay = Utils.findRequiredViewAsType(source, R.id.et_big_pay, "field 'etBigPay'", EditText.class);
    target.etShopType = Utils.findRequiredViewAsType(source, R.id.et_shop_type, "field 'etShopType'", EditText.class);
    // Reused for each view that is both a field and a click target; the view is found once with
    // findRequiredView and then cast with castView, so a wrong type fails with the field name.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shop_type, "field 'llShopType' and method 'onClick'");
    target.llShopType = Utils.castView(view, R.id.ll_shop_type, "field 'llShopType'", LinearLayout.class);
    view2131296967 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the listener can capture it; the clicked view is passed
        // on, so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.etBusinessType = Utils.findRequiredViewAsType(source, R.id.et_business_type, "field 'etBusinessType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_business_type, "field 'llBusinessType' and method 'onClick'");
    target.llBusinessType = Utils.castView(view, R.id.ll_business_type, "field 'llBusinessType'", LinearLayout.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flFacility = Utils.findRequiredViewAsType(source, R.id.fl_facility, "field 'flFacility'", FlowTagLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The district row is looked up only for its listener, so its error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_district, "method 'onClick'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etDistrict = null;
    target.etSmallArea = null;
    target.etBigArea = null;
    target.etSmallPay = null;
    target.etBigPay = null;
    target.etShopType = null;
    target.llShopType = null;
    target.etBusinessType = null;
    target.llBusinessType = null;
    target.flFacility = null;
    target.etContent = null;
    target.btnCommit = null;

    // Listeners are removed before the views are released, so the views no longer hold listeners
    // that capture target.
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // Clearing target last arms the guard above against a second unbind.
    this.target = null;
  }
}
