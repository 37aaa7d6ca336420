/*
 * Binds views from the activity's layout into the activity's fields and hooks two clickable views
 * to the activity's single onViewClicked handler; unbind reverses every step. The constructor runs
 * once per binding, resolving each view by id from the given source view and writing it straight
 * into the target's package-visible fields. The binding keeps the target plus the two clickable
 * views so unbind can later null the fields and detach the listeners. Calling unbind a second time
 * throws, so each binding must be unbound exactly once.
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

import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ImgAddView;

public class ShopIssueExtraActivity_ViewBinding<T extends ShopIssueExtraActivity> implements Unbinder {
  protected T target;

  private View mSubBtView;
  private View mExampleView;

  @UiThread
  public ShopIssueExtraActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails at bind time with a message naming the field if the id is missing
    // from the layout or the view has a different type, so a layout change that drops or retypes
    // one of these views breaks the screen on open rather than later.
    target.mAddMoreBt = Utils.findRequiredViewAsType(source, R.id.issud_add_more, "field 'mAddMoreBt'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_issueextra_tv2, "field 'mTipTv'", TextView.class);
    target.issueAddZm = Utils.findRequiredViewAsType(source, R.id.issue_add_zm, "field 'issueAddZm'", ImgAddView.class);
    target.issueAddZc = Utils.findRequiredViewAsType(source, R.id.issue_add_zc, "field 'issueAddZc'", ImgAddView.class);
    target.issueAddYc = Utils.findRequiredViewAsType(source, R.id.issue_add_yc, "field 'issueAddYc'", ImgAddView.class);
    target.issueAddQt1 = Utils.findRequiredViewAsType(source, R.id.issue_add_qt1, "field 'issueAddQt1'", ImgAddView.class);
    target.issueAddQt2 = Utils.findRequiredViewAsType(source, R.id.issue_add_qt2, "field 'issueAddQt2'", ImgAddView.class);
    target.issueAddQt3 = Utils.findRequiredViewAsType(source, R.id.issue_add_qt3, "field 'issueAddQt3'", ImgAddView.class);
    target.issueAddQt4 = Utils.findRequiredViewAsType(source, R.id.issue_add_qt4, "field 'issueAddQt4'", ImgAddView.class);
    target.llIssueLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_issue_layout_2, "field 'llIssueLayout2'", LinearLayout.class);
    // lineIssue is bound as a plain View with no cast, so any view type with this id is accepted.
    target.lineIssue = Utils.findRequiredView(source, R.id.line_issue, "field 'lineIssue'");
    target.etShopMoney = Utils.findRequiredViewAsType(source, R.id.et_shop_cost, "field 'etShopMoney'", EditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_trans, "field 'etCost'", EditText.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.llIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_issue_layout, "field 'llIssueLayout'", LinearLayout.class);
    View view;
    // The submit view is looked up once, cast for the field, and also held in mSubBtView because
    // unbind needs the view itself to clear its listener.
    view = Utils.findRequiredView(source, R.id.issud_sub_bt, "field 'mSubBt' and method 'onViewClicked'");
    target.mSubBt = Utils.castView(view, R.id.issud_sub_bt, "field 'mSubBt'", TextView.class);
    mSubBtView = view;
    // The debouncing listener collapses rapid repeated taps so that a double tap on submit does
    // not reach onViewClicked twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The example view gets no field, only a listener; since both views call the same
    // onViewClicked, the activity must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_example, "method 'onViewClicked'");
    mExampleView = view;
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
    // A null target means unbind already ran, which is why a repeated call throws instead of
    // silently passing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddMoreBt = null;
    target.mTipTv = null;
    target.issueAddZm = null;
    target.issueAddZc = null;
    target.issueAddYc = null;
    target.issueAddQt1 = null;
    target.issueAddQt2 = null;
    target.issueAddQt3 = null;
    target.issueAddQt4 = null;
    target.llIssueLayout2 = null;
    target.lineIssue = null;
    target.etShopMoney = null;
    target.etCost = null;
    target.switchButton = null;
    target.llIssueLayout = null;
    target.mSubBt = null;

    // Clearing the listeners drops the anonymous listeners that hold the target, so the views no
    // longer reach the activity through them.
    mSubBtView.setOnClickListener(null);
    mSubBtView = null;
    mExampleView.setOnClickListener(null);
    mExampleView = null;

    this.target = null;
  }
}
