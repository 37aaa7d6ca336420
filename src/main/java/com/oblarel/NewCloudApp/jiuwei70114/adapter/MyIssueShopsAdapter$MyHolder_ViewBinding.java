/*
 * Connects one MyHolder to the views of its item layout and later releases them again. The
 * constructor finds eighteen views by id inside the source view and stores them in the holder's
 * fields. Nine of them also get a click listener that forwards to the holder's onViewClicked, and
 * each of those nine is kept in a private field here. unbind reverses the constructor: it clears
 * the holder's fields, removes the nine listeners through the kept views and drops the holder, so
 * it may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MyIssueShopsAdapter$MyHolder_ViewBinding<T extends MyIssueShopsAdapter.MyHolder> implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Keeps the tv_reason view so unbind can detach its listener after the holder's tvReason field
   * is cleared. The eight fields below do the same for tv_del, tv_down, tv_up, tv_edit,
   * tv_refresh, tv_look, tv_look_shop and tv_report, in that order.
   */
  private View view2131297940;

  private View view2131297714;

  private View view2131297739;

  private View view2131298057;

  private View view2131297741;

  private View view2131297948;

  private View view2131297814;

  private View view2131297815;

  private View view2131297952;

  /**
   * Runs on the main thread, before the holder reads any view field. Every lookup is required: if
   * the layout has no view with the id, or it has another type, ButterKnife throws, and the quoted
   * text names the binding that failed.
   */
  @UiThread
  public MyIssueShopsAdapter$MyHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // For clickable views, lookup and cast are separate steps so that one View both fills the
    // field and gets the listener; the text names the method too, so a failure message shows both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view2131297940 = view;
    // The debouncing listener ignores further taps until the main thread has handled the previous
    // one, so a quick double tap reaches onViewClicked once. All nine views call the same method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llUpTime and tvUpTime get no listener, so no view is kept for them.
    target.llUpTime = Utils.findRequiredViewAsType(source, R.id.ll_uptime, "field 'llUpTime'", LinearLayout.class);
    target.tvUpTime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'tvUpTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_shop, "field 'tvLookShop' and method 'onViewClicked'");
    target.tvLookShop = Utils.castView(view, R.id.tv_look_shop, "field 'tvLookShop'", TextView.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view2131297952 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the holder's references are cleared; the views stay in their layout.
    target.tvName = null;
    target.tvState = null;
    target.ivState = null;
    target.tvReason = null;
    target.tvMoney = null;
    target.tvCost = null;
    target.tvUpdate = null;
    target.rvImg = null;
    target.tvDel = null;
    target.tvDown = null;
    target.tvUp = null;
    target.tvEdit = null;
    target.tvRefresh = null;
    target.tvLook = null;
    target.llUpTime = null;
    target.tvUpTime = null;
    target.tvLookShop = null;
    target.tvReport = null;

    // Listeners are removed through the kept fields because the holder's fields are already null
    // here; otherwise each view would keep its listener, and through it the holder, alive.
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;

    // Cleared last, so that any later unbind fails the check at the top.
    this.target = null;
  }
}
