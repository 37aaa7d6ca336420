/*
 * Binds PushSettingActivity's views from its layout. The constructor looks up each required view
 * by id, stores it in the target's fields, and wires four row views to the target's onClick
 * through debouncing listeners. Those four clicked views are also kept here so that unbind can
 * detach their listeners. unbind clears every bound field and listener and then drops the target,
 * so a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PushSettingActivity_ViewBinding<T extends PushSettingActivity> implements Unbinder {
  /**
   * Non-null until unbind runs; unbind checks it for null to detect a repeated call.
   */
  protected T target;

  private View viewSetTj;

  private View viewSetXz;

  private View viewSetAction;

  private View viewSetTg;

  @UiThread
  public PushSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPushStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_pushset_1_status, "field 'mPushStatusTv'", TextView.class);
    // rl_set_tj is stored in a field and also made clickable, so its description names both uses.
    // That description is the text of the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_set_tj, "field 'mTuijianView' and method 'onClick'");
    target.mTuijianView = view;
    viewSetTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mGoInfoView is bound but gets no listener here.
    target.mGoInfoView = Utils.findRequiredView(source, R.id.rl_set_info, "field 'mGoInfoView'");
    target.mTuijianCb = Utils.findRequiredViewAsType(source, R.id.cb_set_tj, "field 'mTuijianCb'", CheckBox.class);
    target.mXuanzhiCb = Utils.findRequiredViewAsType(source, R.id.cb_set_xz, "field 'mXuanzhiCb'", CheckBox.class);
    target.mHuodongCb = Utils.findRequiredViewAsType(source, R.id.cb_set_action, "field 'mHuodongCb'", CheckBox.class);
    target.mTuiguangCb = Utils.findRequiredViewAsType(source, R.id.cb_set_tg, "field 'mTuiguangCb'", CheckBox.class);
    // These three rows only forward clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_set_xz, "method 'onClick'");
    viewSetXz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_action, "method 'onClick'");
    viewSetAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_tg, "method 'onClick'");
    viewSetTg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPushStatusTv = null;
    target.mTuijianView = null;
    target.mGoInfoView = null;
    target.mTuijianCb = null;
    target.mXuanzhiCb = null;
    target.mHuodongCb = null;
    target.mTuiguangCb = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    viewSetTj.setOnClickListener(null);
    viewSetTj = null;
    viewSetXz.setOnClickListener(null);
    viewSetXz = null;
    viewSetAction.setOnClickListener(null);
    viewSetAction = null;
    viewSetTg.setOnClickListener(null);
    viewSetTg = null;

    this.target = null;
  }
}
