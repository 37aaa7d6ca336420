/*
 * Connects a SettingActivity to its layout. Version and phone TextViews are display-only fields.
 * Six views get debounced click listeners that all call the activity's onClick with the tapped
 * view. Three of them, the load-out text and the info and phone rows, are also stored as activity
 * fields. The staff, about and feedback rows are click-only. Every listener view is kept privately
 * so unbind can detach all six, then null the five activity fields and the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Listener views are held apart from the activity's fields because three of the six have no
   * field on the activity, yet unbind still has to reach them.
   */
  private View tvLoadOutView;

  private View rlSetInfoView;

  private View rlSetPhoneView;

  private View rlStaffView;

  private View rlSetAboatView;

  private View rlSetFeedbackView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException here, so the layout
    // must define every id this constructor looks up.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_load_out, "field 'tvLoadOut' and method 'onClick'");
    target.tvLoadOut = Utils.castView(view, R.id.tv_load_out, "field 'tvLoadOut'", TextView.class);
    tvLoadOutView = view;
    // DebouncingOnClickListener uses one static enabled flag shared by every instance. After a tap
    // on any of these six views, taps on all debounced views are dropped until the flag is reset
    // by a runnable posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_info, "field 'rlSetInfo' and method 'onClick'");
    target.rlSetInfo = Utils.castView(view, R.id.rl_set_info, "field 'rlSetInfo'", RelativeLayout.class);
    rlSetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_phone, "field 'rlSetPhone' and method 'onClick'");
    target.rlSetPhone = Utils.castView(view, R.id.rl_set_phone, "field 'rlSetPhone'", RelativeLayout.class);
    rlSetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The staff row is bound only for clicks, so onClick receives it as p0 with no activity field
    // to compare against.
    view = Utils.findRequiredView(source, R.id.rl_staff, "method 'onClick'");
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_aboat, "method 'onClick'");
    rlSetAboatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_feedback, "method 'onClick'");
    rlSetFeedbackView = view;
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
    // The null check makes a second unbind fail instead of silently dereferencing cleared listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.tvPhone = null;
    target.tvLoadOut = null;
    target.rlSetInfo = null;
    target.rlSetPhone = null;

    // Each stored view has its listener set to null before the reference is dropped. Each listener
    // captures target, so a listener left in place would keep the activity reachable from the
    // view.
    tvLoadOutView.setOnClickListener(null);
    tvLoadOutView = null;
    rlSetInfoView.setOnClickListener(null);
    rlSetInfoView = null;
    rlSetPhoneView.setOnClickListener(null);
    rlSetPhoneView = null;
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    rlSetAboatView.setOnClickListener(null);
    rlSetAboatView = null;
    rlSetFeedbackView.setOnClickListener(null);
    rlSetFeedbackView = null;

    this.target = null;
  }
}
