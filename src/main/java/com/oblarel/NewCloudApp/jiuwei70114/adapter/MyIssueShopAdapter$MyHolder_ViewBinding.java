/*
 * Fills each view field of a MyHolder with the view whose id it names inside the item layout, and
 * empties those fields again. The constructor looks up every id under source and stores the result
 * on the target. unbind sets the same fields back to null and then drops its own reference to the
 * target. Construction must come first, and unbind can run only once: a second call finds target
 * null and throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DashboardView3;
import com.oblarel.NewCloudApp.jiuwei70114.widget.FilterView;

/**
 * T is bounded by MyHolder, so any subclass of it can be bound with the same field assignments.
 */
public class MyIssueShopAdapter$MyHolder_ViewBinding<T extends MyIssueShopAdapter.MyHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is what marks the
   * bindings as cleared.
   */
  protected T target;

  @UiThread
  public MyIssueShopAdapter$MyHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemMyissueshopName = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_name, "field 'itemMyissueshopName'", TextView.class);
    target.itemMyissueshopVip = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_vip, "field 'itemMyissueshopVip'", TextView.class);
    target.itemMyissueshopStatu = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_statu, "field 'itemMyissueshopStatu'", TextView.class);
    target.itemMyissueshopRent = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_rent, "field 'itemMyissueshopRent'", TextView.class);
    target.itemMyissueshopMoney = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_money, "field 'itemMyissueshopMoney'", TextView.class);
    target.itemMyissueshopTime = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_time, "field 'itemMyissueshopTime'", TextView.class);
    target.itemMyissueshopGrid = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_grid, "field 'itemMyissueshopGrid'", RecyclerView.class);
    target.itemMyissueshopHide = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_hide, "field 'itemMyissueshopHide'", TextView.class);
    // The two separator views are fetched with findRequiredView and no cast, matching their plain
    // View fields on the holder.
    target.itemMyissueshopLin2 = Utils.findRequiredView(source, R.id.item_myissueshop_lin2, "field 'itemMyissueshopLin2'");
    target.itemMyissueshopReport = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_report, "field 'itemMyissueshopReport'", TextView.class);
    target.itemMyissueshopLin3 = Utils.findRequiredView(source, R.id.item_myissueshop_lin3, "field 'itemMyissueshopLin3'");
    target.itemMyissueshopEdit = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_edit, "field 'itemMyissueshopEdit'", TextView.class);

    // The report panel views are looked up under the same source as the row views, so each bound
    // row carries its own copy of the panel.
    target.popIssueReporttip = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_tip, "field 'popIssueReporttip'", TextView.class);
    target.popIssueReportContent = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_content, "field 'popIssueReportContent'", TextView.class);
    target.popIssueReportYesterday = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_yesterday, "field 'popIssueReportYesterday'", TextView.class);
    target.popIssueReportWeek = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_week, "field 'popIssueReportWeek'", TextView.class);
    target.popIssueReportAll = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_all, "field 'popIssueReportAll'", TextView.class);
    target.popIssueReportAddnum = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_addnum, "field 'popIssueReportAddnum'", TextView.class);
    target.popIssueReportCollnum = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_collnum, "field 'popIssueReportCollnum'", TextView.class);
    target.popIssueReportCallnum = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_callnum, "field 'popIssueReportCallnum'", TextView.class);
    target.popIssueReportLook = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_look, "field 'popIssueReportLook'", TextView.class);
    target.mDashView = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_count, "field 'mDashView'", DashboardView3.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_layout1, "field 'mLayout1'", ViewGroup.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_layout2, "field 'mLayout2'", ViewGroup.class);
    target.mFilterView = Utils.findRequiredViewAsType(source, R.id.item_myissueshop_filterview, "field 'mFilterView'", FilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or an unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder drop its view references; this list matches the
    // constructor's assignments one for one.
    target.itemMyissueshopName = null;
    target.itemMyissueshopVip = null;
    target.itemMyissueshopStatu = null;
    target.itemMyissueshopRent = null;
    target.itemMyissueshopMoney = null;
    target.itemMyissueshopTime = null;
    target.itemMyissueshopGrid = null;
    target.itemMyissueshopHide = null;
    target.itemMyissueshopLin2 = null;
    target.itemMyissueshopReport = null;
    target.itemMyissueshopLin3 = null;
    target.itemMyissueshopEdit = null;

    target.popIssueReporttip = null;
    target.popIssueReportContent = null;
    target.popIssueReportYesterday = null;
    target.popIssueReportWeek = null;
    target.popIssueReportAll = null;
    target.popIssueReportAddnum = null;
    target.popIssueReportCollnum = null;
    target.popIssueReportCallnum = null;
    target.popIssueReportLook = null;
    target.mDashView = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mFilterView = null;

    // Cleared last so that the check above fires on any later call.
    this.target = null;
  }
}
