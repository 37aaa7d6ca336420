/*
 * Binds the shop edit screen's views into fields of the given activity and sends clicks on three
 * of them to its onViewClicks; unbind undoes all of it. The constructor finds each view by id in
 * source, and a missing view or one of the wrong type fails right there with the quoted field
 * description. The three clickable views are kept in this object so unbind can detach their
 * listeners. unbind nulls the activity's fields and may run only once, since a second call finds
 * target null and throws.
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
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ImgAddView;

public class MyIssueShopEditActivity_ViewBinding<T extends MyIssueShopEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from tv_lonlat.
   */
  private View tvLonlatView;

  private View tvRigthView;

  /**
   * tv_example has no field on the activity, so this is the only reference that lets unbind detach
   * its listener.
   */
  private View tvExampleView;

  @UiThread
  public MyIssueShopEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    // Found as a plain View first so one reference can be cast into tvLonlat and also take the
    // listener; the description names both uses, so a failed lookup reports either.
    view = Utils.findRequiredView(source, R.id.tv_lonlat, "field 'tvLonlat' and method 'onViewClicks'");
    target.tvLonlat = Utils.castView(view, R.id.tv_lonlat, "field 'tvLonlat'", TextView.class);
    tvLonlatView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all three clickable views call the same
    // onViewClicks, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.etShopArea = Utils.findRequiredViewAsType(source, R.id.et_shop_area, "field 'etShopArea'", EditText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img_shopissue_static, "field 'mImg'", ImageView.class);
    target.etShopCost = Utils.findRequiredViewAsType(source, R.id.et_shop_cost, "field 'etShopCost'", EditText.class);
    target.etTrans = Utils.findRequiredViewAsType(source, R.id.et_trans, "field 'etTrans'", EditText.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.flEquipment = Utils.findRequiredViewAsType(source, R.id.fl_equipment, "field 'flEquipment'", FlowTagLayout.class);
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
    // lineIssue is bound as a plain View, so no cast is done and any view type fits.
    target.lineIssue = Utils.findRequiredView(source, R.id.line_issue, "field 'lineIssue'");
    target.llIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_issue_layout, "field 'llIssueLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'mRithtTv' and method 'onViewClicks'");
    target.mRithtTv = Utils.castView(view, R.id.tv_rigth, "field 'mRithtTv'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // Bound for its click handler only; nothing is assigned into the activity for this view.
    view = Utils.findRequiredView(source, R.id.tv_example, "method 'onViewClicks'");
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the clearing act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAddress = null;
    target.etDes = null;
    target.tvLonlat = null;
    target.etShopArea = null;
    target.mImg = null;
    target.etShopCost = null;
    target.etTrans = null;
    target.switchButton = null;
    target.flEquipment = null;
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
    target.llIssueLayout = null;
    target.mRithtTv = null;

    // Each listener holds the activity as target, so it is removed from its view as well as the
    // reference being dropped here; otherwise the view would keep the activity reachable.
    tvLonlatView.setOnClickListener(null);
    tvLonlatView = null;
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;

    // Cleared last, so any later unbind call hits the guard above and throws.
    this.target = null;
  }
}
