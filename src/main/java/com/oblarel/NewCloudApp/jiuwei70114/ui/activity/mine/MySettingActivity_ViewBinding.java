/*
 * Connects the settings activity's layout to its fields and click handler, built when the activity
 * calls ButterKnife.bind. The constructor looks up each view by id in source, casts it and stores
 * it in the target's field. For the five clickable ids it also keeps the view privately and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind undoes this:
 * it nulls the fields, detaches the listeners and clears target, and a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MySettingActivity_ViewBinding<T extends MySettingActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the target's
   * fields are nulled.
   */
  private View rlShopPermisionView;

  private View rlMyphoneView;

  private View rlUsView;

  private View rlAdviserView;

  private View frMineExitView;

  @UiThread
  public MySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view has another type; the quoted text names
    // the field in the error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlShopVersion = Utils.findRequiredViewAsType(source, R.id.rl_shop_version, "field 'rlShopVersion'", RelativeLayout.class);
    target.tvShopIssue = Utils.findRequiredViewAsType(source, R.id.tv_shop_issue, "field 'tvShopIssue'", TextView.class);
    // Clickable views are found and cast in two steps so the same raw view can be stored, cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_shop_permision, "field 'rlShopPermision' and method 'onViewClicked'");
    target.rlShopPermision = Utils.castView(view, R.id.rl_shop_permision, "field 'rlShopPermision'", RelativeLayout.class);
    rlShopPermisionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the forwarded view lets onViewClicked
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNeedIssue = Utils.findRequiredViewAsType(source, R.id.tv_need_issue, "field 'tvNeedIssue'", TextView.class);
    target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_myphone, "field 'rlMyphone' and method 'onViewClicked'");
    target.rlMyphone = Utils.castView(view, R.id.rl_myphone, "field 'rlMyphone'", RelativeLayout.class);
    rlMyphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_us, "field 'rlUs' and method 'onViewClicked'");
    target.rlUs = Utils.castView(view, R.id.rl_us, "field 'rlUs'", RelativeLayout.class);
    rlUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adviser, "field 'rlAdviser' and method 'onViewClicked'");
    target.rlAdviser = Utils.castView(view, R.id.rl_adviser, "field 'rlAdviser'", RelativeLayout.class);
    rlAdviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_mine_exit, "field 'frMineExit' and method 'onViewClicked'");
    target.frMineExit = Utils.castView(view, R.id.fr_mine_exit, "field 'frMineExit'", TextView.class);
    frMineExitView = view;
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
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.rlShopVersion = null;
    target.tvShopIssue = null;
    target.rlShopPermision = null;
    target.tvNeedIssue = null;
    target.tvUpdata = null;
    target.rlMyphone = null;
    target.tvMsg = null;
    target.rlUs = null;
    target.rlAdviser = null;
    target.frMineExit = null;

    // Detaching listeners removes the views' references to the target held through the anonymous
    // listeners.
    rlShopPermisionView.setOnClickListener(null);
    rlShopPermisionView = null;
    rlMyphoneView.setOnClickListener(null);
    rlMyphoneView = null;
    rlUsView.setOnClickListener(null);
    rlUsView = null;
    rlAdviserView.setOnClickListener(null);
    rlAdviserView = null;
    frMineExitView.setOnClickListener(null);
    frMineExitView = null;

    // Cleared last so the guard above triggers on any later call.
    this.target = null;
  }
}
