/*
 * Binds IssueShopReportPopup's annotated fields to views found under a given root view and routes
 * clicks on the three period tabs to the popup's onClick. The constructor fills each field with a
 * required lookup. unbind undoes this by nulling the fields, removing the tab listeners and
 * clearing the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DashboardView3;

public class IssueShopReportPopup_ViewBinding<T extends IssueShopReportPopup> implements Unbinder {
  /**
   * The popup whose fields are set; it is null once unbind has run.
   */
  protected T target;

  /**
   * The three tab views are kept so that unbind can remove their click listeners after the
   * target's fields are cleared.
   */
  private View viewYesterday;
  private View viewWeek;
  private View viewAll;
  @UiThread
  public IssueShopReportPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // description names the field in the error message.
    target.popIssueReporttip = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_tip, "field 'popIssueReporttip'", TextView.class);
    target.popIssueReportContent = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_content, "field 'popIssueReportContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_issue_report_yesterday, "field 'popIssueReportYesterday' and method 'onClick'");
    target.popIssueReportYesterday = Utils.castView(view, R.id.pop_issue_report_yesterday, "field 'popIssueReportYesterday'", TextView.class);
    viewYesterday = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_issue_report_week, "field 'popIssueReportWeek' and method 'onClick'");
    target.popIssueReportWeek = Utils.castView(view, R.id.pop_issue_report_week, "field 'popIssueReportWeek'", TextView.class);
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_issue_report_all, "field 'popIssueReportAll' and method 'onClick'");
    target.popIssueReportAll = Utils.castView(view, R.id.pop_issue_report_all, "field 'popIssueReportAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.popIssueReportAddnum = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_addnum, "field 'popIssueReportAddnum'", TextView.class);
    target.popIssueReportCollnum = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_collnum, "field 'popIssueReportCollnum'", TextView.class);
    target.popIssueReportCallnum = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_callnum, "field 'popIssueReportCallnum'", TextView.class);
    target.popIssueReportLook = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_look, "field 'popIssueReportLook'", TextView.class);
    target.mDashView = Utils.findRequiredViewAsType(source, R.id.pop_issue_report_count, "field 'mDashView'", DashboardView3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // The listeners capture the target, so removing them stops the tab views from holding a
    // reference to the popup.
    viewYesterday.setOnClickListener(null);
    viewYesterday = null;
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewAll.setOnClickListener(null);
    viewAll = null;

    this.target = null;
  }
}
