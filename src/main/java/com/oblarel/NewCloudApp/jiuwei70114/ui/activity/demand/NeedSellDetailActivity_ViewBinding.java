/*
 * Binds the nineteen view fields of NeedSellDetailActivity to the views of its layout and sends
 * clicks on three of them, tvCommit, llCommercial and etCommercial, to the activity's
 * onViewClicked(View). The constructor looks up each view by id, checks its type and assigns it to
 * the target, and keeps the three clickable views in fields of its own. unbind() nulls the
 * target's fields, removes the three listeners through those saved views and forgets the target.
 * The constructor runs on the UI thread, and unbind() works only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;
import com.suke.widget.SwitchButton;

public class NeedSellDetailActivity_ViewBinding<T extends NeedSellDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind(), so a null value marks bindings
   * that are already cleared.
   */
  protected T target;

  /**
   * This field and the two below hold the clickable views, so unbind() can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View tvCommitView;

  private View etCommercialView;

  private View llCommercialView;

  @UiThread
  public NeedSellDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is not in source, and castView throws if the view is not
    // a TextView; both errors carry this description.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.llDistrict = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'llDistrict'", LinearLayout.class);
    // llCommercial and etCommercial call the same handler as tvCommit; the clicked view arrives as
    // p0, which is what lets the activity tell the three apart.
    view = Utils.findRequiredView(source, R.id.ll_commercial, "field 'llCommercial' and method 'onViewClicked'");
    target.llCommercial = Utils.castView(view, R.id.ll_commercial, "field 'llCommercial'", LinearLayout.class);
    llCommercialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'etDistrict'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_cost, "field 'etCost'", EditText.class);
    // The found view must be a SwitchButton, or the call throws with the field name in its
    // message.
    target.sbTrans = Utils.findRequiredViewAsType(source, R.id.sb_trans, "field 'sbTrans'", SwitchButton.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
    target.tvCostUnit = Utils.findRequiredViewAsType(source, R.id.tv_cost_unit, "field 'tvCostUnit'", TextView.class);
    target.tvAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_area_unit, "field 'tvAreaUnit'", TextView.class);
    // Bound as an EditText but also wired for clicks, so both the field and etCommercialView refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.et_commercial, "field 'etCommercial' and method 'onViewClicked'");
    target.etCommercial = Utils.castView(view, R.id.et_commercial, "field 'etCommercial'", EditText.class);
    etCommercialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_citys = Utils.findRequiredViewAsType(source, R.id.tv_citys, "field 'tv_citys'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommit = null;
    target.tvName = null;
    target.tvDes = null;
    target.ivTou = null;
    target.llDistrict = null;
    target.llCommercial = null;
    target.llArea = null;
    target.llMoney = null;
    target.llCost = null;
    target.etDistrict = null;
    target.etArea = null;
    target.etMoney = null;
    target.etCost = null;
    target.sbTrans = null;
    target.tvMoneyUnit = null;
    target.tvCostUnit = null;
    target.tvAreaUnit = null;
    target.etCommercial = null;
    target.tv_citys = null;

    // This step works only because the views were saved in this class's own fields; the target
    // copies are already null by now.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    etCommercialView.setOnClickListener(null);
    etCommercialView = null;
    llCommercialView.setOnClickListener(null);
    llCommercialView = null;

    // Dropping the target last means the check above catches any later call.
    this.target = null;
  }
}
