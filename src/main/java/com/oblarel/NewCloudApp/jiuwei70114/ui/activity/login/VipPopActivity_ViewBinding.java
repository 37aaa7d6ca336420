/*
 * Wires VipPopActivity's annotated fields and click handler to views found under the given root
 * view, and undoes that wiring on unbind. The constructor looks up nine TextViews by id. It also
 * sets debounced click listeners on four views, and each listener forwards to onViewClicked, which
 * switches on the view id. The four view fields keep those views so unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipPopActivity_ViewBinding<T extends VipPopActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  private View view2131297898;

  private View view2131297899;

  private View view2131297900;

  private View view2131298036;

  @UiThread
  public VipPopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required; the quoted text names the field in the error raised when the id is
    // not found or the view has another type.
    target.tvCountDes = Utils.findRequiredViewAsType(source, R.id.tv_count_des, "field 'tvCountDes'", TextView.class);
    target.tvVipPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_people_num, "field 'tvVipPeopleNum'", TextView.class);
    target.tvMoneyOld = Utils.findRequiredViewAsType(source, R.id.tv_money_old, "field 'tvMoneyOld'", TextView.class);
    target.tvTq1 = Utils.findRequiredViewAsType(source, R.id.tv_tq_1, "field 'tvTq1'", TextView.class);
    target.tvTq2 = Utils.findRequiredViewAsType(source, R.id.tv_tq_2, "field 'tvTq2'", TextView.class);
    target.tvTq3 = Utils.findRequiredViewAsType(source, R.id.tv_tq_3, "field 'tvTq3'", TextView.class);
    target.tvTq4 = Utils.findRequiredViewAsType(source, R.id.tv_tq_4, "field 'tvTq4'", TextView.class);
    target.tvTq5 = Utils.findRequiredViewAsType(source, R.id.tv_tq_5, "field 'tvTq5'", TextView.class);
    target.tvTq6 = Utils.findRequiredViewAsType(source, R.id.tv_tq_6, "field 'tvTq6'", TextView.class);
    view2131297898 = Utils.findRequiredView(source, R.id.tv_pay_1, "method 'onViewClicked'");
    // The debouncing listener ignores a click that comes too soon after a previous one, so a quick
    // double tap on a pay button reaches onViewClicked once.
    view2131297898.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297899 = Utils.findRequiredView(source, R.id.tv_pay_2, "method 'onViewClicked'");
    view2131297899.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131297900 = Utils.findRequiredView(source, R.id.tv_pay_3, "method 'onViewClicked'");
    view2131297900.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131298036 = Utils.findRequiredView(source, R.id.tv_tqs, "method 'onViewClicked'");
    view2131298036.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCountDes = null;
    target.tvVipPeopleNum = null;
    target.tvMoneyOld = null;
    target.tvTq1 = null;
    target.tvTq2 = null;
    target.tvTq3 = null;
    target.tvTq4 = null;
    target.tvTq5 = null;
    target.tvTq6 = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131298036.setOnClickListener(null);
    view2131298036 = null;

    // Cleared last; this is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
