/*
 * Wires BuyShopActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target; the four clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick. Those four views are kept in their own fields so unbind can remove the listeners
 * later. unbind must run at most once after construction: it nulls every bound field, detaches the
 * listeners and drops the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * Holds the activity until unbind; the four View fields below are the district, shop type,
 * business type and commit views, in that order, kept only to detach their listeners.
 */
public class BuyShopActivity_ViewBinding<T extends BuyShopActivity> implements Unbinder {
  protected T target;

  private View view2131296499;

  private View view2131296522;

  private View view2131296490;

  private View view2131296378;

  /**
   * Must run on the UI thread; a missing id or wrong view type fails here with the description
   * string naming the field.
   */
  @UiThread
  public BuyShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the view also needs a listener, while plain
    // fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.et_district, "field 'etDistrict' and method 'onClick'");
    target.etDistrict = Utils.castView(view, R.id.et_district, "field 'etDistrict'", TextView.class);
    view2131296499 = view;
    // Debouncing drops quick repeated taps, so a double tap on commit does not start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSmallArea = Utils.findRequiredViewAsType(source, R.id.et_small_area, "field 'etSmallArea'", EditText.class);
    target.etBigArea = Utils.findRequiredViewAsType(source, R.id.et_big_area, "field 'etBigArea'", EditText.class);
    target.etSmallPay = Utils.findRequiredViewAsType(source, R.id.et_small_pay, "field 'etSmallPay'", EditText.class);
    target.etBigPay = Utils.findRequiredViewAsType(source, R.id.et_big_pay, "field 'etBigPay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shop_type, "field 'etShopType' and method 'onClick'");
    target.etShopType = Utils.castView(view, R.id.et_shop_type, "field 'etShopType'", TextView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShopType = Utils.findRequiredViewAsType(source, R.id.ll_shop_type, "field 'llShopType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_business_type, "field 'etBusinessType' and method 'onClick'");
    target.etBusinessType = Utils.castView(view, R.id.et_business_type, "field 'etBusinessType'", TextView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBusinessType = Utils.findRequiredViewAsType(source, R.id.ll_business_type, "field 'llBusinessType'", LinearLayout.class);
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
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvTxtnum = Utils.findRequiredViewAsType(source, R.id.tv_txt_num, "field 'tvTxtnum'", TextView.class);
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", ScrollView.class);
  }

  /**
   * Subclasses overriding unbind must call this one so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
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
    target.root = null;
    target.tvTxtnum = null;
    target.sv_root = null;

    // Removing the listeners releases the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;

    this.target = null;
  }
}
