/*
 * Connects VipLevelActivity's annotated fields to views in the layout and wires the pay button to
 * onClick(View). The constructor looks up each id in source and assigns it to the target, failing
 * when a required view is missing. unbind nulls those fields, detaches the click listener and
 * clears target, so it can run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DefaultNetErrorLayout;

public class VipLevelActivity_ViewBinding<T extends VipLevelActivity> implements Unbinder {
  protected T target;

  private View tvMineVipPayView;

  @UiThread
  public VipLevelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMineVipName = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_name, "field 'tvMineVipName'", TextView.class);
    target.layout_netError = Utils.findRequiredViewAsType(source, R.id.layout_netError, "field 'layout_netError'", DefaultNetErrorLayout.class);
    target.tvMineVipPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_phone_number, "field 'tvMineVipPhoneNumber'", TextView.class);
    target.tvMineVipRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_remain_time, "field 'tvMineVipRemainTime'", TextView.class);
    // The pay view is looked up once and then kept both as the activity field and in
    // tvMineVipPayView, so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_mine_vip_pay, "field 'tvMineVipPay' and method 'onClick'");
    target.tvMineVipPay = Utils.castView(view, R.id.tv_mine_vip_pay, "field 'tvMineVipPay'", TextView.class);
    tvMineVipPayView = view;
    // The debouncing listener forwards to target.onClick(View), which applies its own ClickFilter
    // check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvMineVipTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_time, "field 'tvMineVipTime'", TextView.class);
    target.tvMineVipDes = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_des, "field 'tvMineVipDes'", TextView.class);
    target.vipListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'vipListView'", NoSlideListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMineVipName = null;
    target.layout_netError = null;
    target.tvMineVipPhoneNumber = null;
    target.tvMineVipRemainTime = null;
    target.tvMineVipPay = null;
    target.tvMineVipTime = null;
    target.tvMineVipDes = null;
    target.vipListView = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    tvMineVipPayView.setOnClickListener(null);
    tvMineVipPayView = null;

    this.target = null;
  }
}
