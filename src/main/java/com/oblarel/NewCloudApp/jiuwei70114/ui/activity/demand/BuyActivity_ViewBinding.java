/*
 * Connects BuyActivity's fields to the views of an inflated layout and routes clicks on seven of
 * those views to the activity's single onClick(View) method. The constructor finds each view under
 * source by id, casts it to the field's declared type and stores it on the target. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind() undoes all of this, so it must run exactly once, after the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class BuyActivity_ViewBinding<T extends BuyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how unbind() recognises a
   * second call.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind() can remove that
   * listener without looking the view up again.
   */
  private View imgTelClickView;

  private View tvPayTypeClickView;

  private View etDistrictClickView;

  private View etLoopClickView;

  private View etBusinessTypeClickView;

  private View btnCommitClickView;

  private View llFlagPayClickView;

  /**
   * Must run on the UI thread. findRequiredView throws IllegalStateException when an id is absent
   * from source, using the description string in its message, so a layout missing any of these ids
   * fails here rather than on first use.
   */
  @UiThread
  public BuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    imgTelClickView = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession, then passes
    // the clicked view to target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onClick'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step and are not remembered here,
    // since unbind() only has to null the target field.
    target.etSmallPay = Utils.findRequiredViewAsType(source, R.id.et_small_pay, "field 'etSmallPay'", EditText.class);
    target.etBigPay = Utils.findRequiredViewAsType(source, R.id.et_big_pay, "field 'etBigPay'", EditText.class);
    target.etSmallArea = Utils.findRequiredViewAsType(source, R.id.et_small_area, "field 'etSmallArea'", EditText.class);
    target.etBigArea = Utils.findRequiredViewAsType(source, R.id.et_big_area, "field 'etBigArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_district, "field 'etDistrict' and method 'onClick'");
    target.etDistrict = Utils.castView(view, R.id.et_district, "field 'etDistrict'", TextView.class);
    etDistrictClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_loop, "field 'etLoop' and method 'onClick'");
    target.etLoop = Utils.castView(view, R.id.et_loop, "field 'etLoop'", TextView.class);
    etLoopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_business_type, "field 'etBusinessType' and method 'onClick'");
    target.etBusinessType = Utils.castView(view, R.id.et_business_type, "field 'etBusinessType'", TextView.class);
    etBusinessTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flFacility = Utils.findRequiredViewAsType(source, R.id.fl_facility, "field 'flFacility'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvPayNuit = Utils.findRequiredViewAsType(source, R.id.tv_pay_nuit, "field 'tvPayNuit'", TextView.class);
    target.tvPayFlag = Utils.findRequiredViewAsType(source, R.id.tv_pay_flag, "field 'tvPayFlag'", TextView.class);
    target.tvAreaFlag = Utils.findRequiredViewAsType(source, R.id.tv_area_flag, "field 'tvAreaFlag'", TextView.class);
    target.tvDistrictFlag = Utils.findRequiredViewAsType(source, R.id.tv_district_flag, "field 'tvDistrictFlag'", TextView.class);
    // ll_flag_pay has a click handler but no field on the target, so this view is held only in
    // llFlagPayClickView.
    view = Utils.findRequiredView(source, R.id.ll_flag_pay, "method 'onClick'");
    llFlagPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTel = null;
    target.tvPayType = null;
    target.etSmallPay = null;
    target.etBigPay = null;
    target.etSmallArea = null;
    target.etBigArea = null;
    target.etDistrict = null;
    target.etLoop = null;
    target.etBusinessType = null;
    target.flFacility = null;
    target.btnCommit = null;
    target.root = null;
    target.tvPayNuit = null;
    target.tvPayFlag = null;
    target.tvAreaFlag = null;
    target.tvDistrictFlag = null;

    // Removing the listeners drops each view's reference to an anonymous listener that captures
    // the activity.
    imgTelClickView.setOnClickListener(null);
    imgTelClickView = null;
    tvPayTypeClickView.setOnClickListener(null);
    tvPayTypeClickView = null;
    etDistrictClickView.setOnClickListener(null);
    etDistrictClickView = null;
    etLoopClickView.setOnClickListener(null);
    etLoopClickView = null;
    etBusinessTypeClickView.setOnClickListener(null);
    etBusinessTypeClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    llFlagPayClickView.setOnClickListener(null);
    llFlagPayClickView = null;

    this.target = null;
  }
}
