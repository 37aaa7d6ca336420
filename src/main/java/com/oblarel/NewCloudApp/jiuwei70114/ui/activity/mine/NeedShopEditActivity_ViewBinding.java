/*
 * Binds the shop-need edit screen. The switch, root layout, tag layout, edit frame and its text
 * input are plain fields. Eight text views are fields that also send every click to the activity's
 * onViewClicked. The eight click views are kept in this class as well, so unbind can remove their
 * listeners after clearing all thirteen fields. The constructor must run on the UI thread once a
 * layout holding every id is inflated, and unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.suke.widget.SwitchButton;

public class NeedShopEditActivity_ViewBinding<T extends NeedShopEditActivity> implements Unbinder {
  protected T target;

  /**
   * Eight saved click views follow; their declaration order does not match the order they are
   * bound in, and neither order matters.
   */
  private View tvNeedAddressTextView;

  private View tvRigthView;

  private View tvNeedAreaTextView;

  private View tvNeedCostTextView;

  private View tvNeedShoptypeTextView;

  private View tvNeedCompanyTextView;

  private View tvNeedAreaOkView;

  private View tvPsDesView;

  /**
   * Each clickable id goes through the same four steps: it is found as a View, cast into the
   * activity field, saved here and given a debouncing listener that forwards to onViewClicked.
   */
  @UiThread
  public NeedShopEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The right title text uses the id tv_rigth and the field tvRight; both spellings are used as
    // they stand.
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_rigth, "field 'tvRight'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_address_text, "field 'tvNeedAddressText' and method 'onViewClicked'");
    target.tvNeedAddressText = Utils.castView(view, R.id.tv_need_address_text, "field 'tvNeedAddressText'", TextView.class);
    tvNeedAddressTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switch_button must be the SwitchButton widget and fl_equipment the FlowTagLayout; a
    // different view type under either id makes the cast throw.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_need_company_text, "field 'tvNeedCompanyText' and method 'onViewClicked'");
    target.tvNeedCompanyText = Utils.castView(view, R.id.tv_need_company_text, "field 'tvNeedCompanyText'", TextView.class);
    tvNeedCompanyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flEquipment = Utils.findRequiredViewAsType(source, R.id.fl_equipment, "field 'flEquipment'", FlowTagLayout.class);
    // Field mNeedAreaOk holds tv_need_area_ok, which shares the handler with tv_need_area_text, so
    // onViewClicked has to tell the two apart by id.
    view = Utils.findRequiredView(source, R.id.tv_need_area_ok, "field 'mNeedAreaOk' and method 'onViewClicked'");
    target.mNeedAreaOk = Utils.castView(view, R.id.tv_need_area_ok, "field 'mNeedAreaOk'", TextView.class);
    tvNeedAreaOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit frame and its text input are fields only; neither gets a click listener.
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.act_shopned_editlayout, "field 'mEditLayout'", FrameLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.act_shopned_edit, "field 'mEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_need_area_text, "field 'tvNeedAreaText' and method 'onViewClicked'");
    target.tvNeedAreaText = Utils.castView(view, R.id.tv_need_area_text, "field 'tvNeedAreaText'", TextView.class);
    tvNeedAreaTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_cost_text, "field 'tvNeedCostText' and method 'onViewClicked'");
    target.tvNeedCostText = Utils.castView(view, R.id.tv_need_cost_text, "field 'tvNeedCostText'", TextView.class);
    tvNeedCostTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_shoptype_text, "field 'tvNeedShoptypeText' and method 'onViewClicked'");
    target.tvNeedShoptypeText = Utils.castView(view, R.id.tv_need_shoptype_text, "field 'tvNeedShoptypeText'", TextView.class);
    tvNeedShoptypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ps_des is the last click target; with eight views on one handler, onViewClicked receives
    // the clicked view to switch on.
    view = Utils.findRequiredView(source, R.id.tv_ps_des, "field 'tvPsDes' and method 'onViewClicked'");
    target.tvPsDes = Utils.castView(view, R.id.tv_ps_des, "field 'tvPsDes'", TextView.class);
    tvPsDesView = view;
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
    // Throws if unbind already ran, since this.target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirteen fields are cleared, including the five that never had a listener.
    target.tvRight = null;
    target.tvNeedAddressText = null;
    target.switchButton = null;
    target.root = null;
    target.tvNeedCompanyText = null;
    target.flEquipment = null;
    target.mNeedAreaOk = null;
    target.mEditLayout = null;
    target.mEdit = null;
    target.tvNeedAreaText = null;
    target.tvNeedCostText = null;
    target.tvNeedShoptypeText = null;
    target.tvPsDes = null;

    // Listeners are removed through the saved views because the target fields were just nulled;
    // each listener's captured target is released along with it.
    tvNeedAddressTextView.setOnClickListener(null);
    tvNeedAddressTextView = null;
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    tvNeedAreaTextView.setOnClickListener(null);
    tvNeedAreaTextView = null;
    tvNeedCostTextView.setOnClickListener(null);
    tvNeedCostTextView = null;
    tvNeedShoptypeTextView.setOnClickListener(null);
    tvNeedShoptypeTextView = null;
    tvNeedCompanyTextView.setOnClickListener(null);
    tvNeedCompanyTextView = null;
    tvNeedAreaOkView.setOnClickListener(null);
    tvNeedAreaOkView = null;
    tvPsDesView.setOnClickListener(null);
    tvPsDesView = null;

    this.target = null;
  }
}
