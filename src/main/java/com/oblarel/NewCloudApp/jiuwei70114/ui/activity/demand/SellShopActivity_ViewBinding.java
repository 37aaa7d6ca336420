/*
 * Wires SellShopActivity's layout into its fields when the activity is bound, and clears them
 * again on unbind. The constructor looks up each required view in source by id, casts it and
 * stores it in the matching field of target. Eight of these views also get a debounced click
 * listener that forwards to target.onClick. Those eight are kept in private fields here as well,
 * so unbind can detach their listeners after target's own fields are nulled. unbind must follow
 * the constructor and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SellShopActivity_ViewBinding<T extends SellShopActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as spent.
   */
  protected T target;

  /**
   * Each of these eight fields keeps a view that got a click listener, so unbind can still reach
   * it after target's field for it is nulled.
   */
  private View imgLeftView;

  private View imgRightView;

  private View tvLoadView;

  private View tvShopTypeView;

  private View tvBussinessTypeView;

  private View tvLonlatView;

  private View tvDistrictView;

  private View imgCenterView;

  @UiThread
  public SellShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into target's field, then kept for unbind.
    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lonlat, "field 'tvLonlat' and method 'onClick'");
    target.tvLonlat = Utils.castView(view, R.id.tv_lonlat, "field 'tvLonlat'", TextView.class);
    tvLonlatView = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so a click on any bound view
    // is dropped until the main thread runs the re-enable step queued by the previous click, not
    // only a repeat on this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick with only the clicked View, so the activity
        // has to branch on its id to act differently per view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'onClick'");
    target.tvDistrict = Utils.castView(view, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    tvDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopArea = Utils.findRequiredViewAsType(source, R.id.et_shop_area, "field 'etShopArea'", EditText.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType' and method 'onClick'");
    target.tvShopType = Utils.castView(view, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    tvShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bussiness_type, "field 'tvBussinessType' and method 'onClick'");
    target.tvBussinessType = Utils.castView(view, R.id.tv_bussiness_type, "field 'tvBussinessType'", TextView.class);
    tvBussinessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flFacility = Utils.findRequiredViewAsType(source, R.id.fl_facility, "field 'flFacility'", FlowTagLayout.class);
    target.tvTxtNum = Utils.findRequiredViewAsType(source, R.id.tv_txt_num, "field 'tvTxtNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvLoad' and method 'onClick'");
    target.tvLoad = Utils.castView(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
    tvLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_center, "field 'imgCenter' and method 'onClick'");
    target.imgCenter = Utils.castView(view, R.id.img_center, "field 'imgCenter'", ImageView.class);
    imgCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // Field names are used as they stand: sv_root is bound as a ScrollView and tvTransFlag as a
    // CheckBox, so the layout views must be of these classes or the cast throws at bind time.
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", ScrollView.class);
    target.etTrans = Utils.findRequiredViewAsType(source, R.id.et_trans, "field 'etTrans'", EditText.class);
    target.tvTransFlag = Utils.findRequiredViewAsType(source, R.id.tv_trans_flag, "field 'tvTransFlag'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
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
    // A second call finds target already null and throws, rather than failing later on the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all nineteen view fields, so the activity no longer refers to the views once unbound;
    // its code that runs afterwards sees null.
    target.etAddress = null;
    target.tvLonlat = null;
    target.tvDistrict = null;
    target.etShopName = null;
    target.etShopArea = null;
    target.etPay = null;
    target.tvShopType = null;
    target.tvBussinessType = null;
    target.flFacility = null;
    target.tvTxtNum = null;
    target.etContent = null;
    target.tvLoad = null;
    target.imgLeft = null;
    target.imgCenter = null;
    target.root = null;
    target.sv_root = null;
    target.etTrans = null;
    target.tvTransFlag = null;
    target.imgRight = null;

    // Each listener captures target, so it is removed from its view here; the kept view fields are
    // used because target's own fields were nulled above.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    tvBussinessTypeView.setOnClickListener(null);
    tvBussinessTypeView = null;
    tvLonlatView.setOnClickListener(null);
    tvLonlatView = null;
    tvDistrictView.setOnClickListener(null);
    tvDistrictView = null;
    imgCenterView.setOnClickListener(null);
    imgCenterView = null;

    this.target = null;
  }
}
