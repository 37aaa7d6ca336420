/*
 * Binds a GuanjiaActivity's avatar, name, number, description, shop list and description row from
 * one inflated root view, and sends taps on its call and chat icons to the activity's
 * onViewClicked. The constructor must finish before the activity reads these fields, and unbind
 * may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class GuanjiaActivity_ViewBinding<T extends GuanjiaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivChat so unbind can still remove the listener after the activity's
   * field is nulled.
   */
  private View ivChatView;

  private View ivCallView;

  /**
   * Each required lookup throws IllegalStateException when the id is absent from source or the
   * view has another type; the quoted text only names the field in that message.
   */
  @UiThread
  public GuanjiaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivGuanjia = Utils.findRequiredViewAsType(source, R.id.iv_guanjia, "field 'ivGuanjia'", RoundImageView.class);
    target.tvGjname = Utils.findRequiredViewAsType(source, R.id.tv_gjname, "field 'tvGjname'", TextView.class);
    target.tvGjnum = Utils.findRequiredViewAsType(source, R.id.tv_gjnum, "field 'tvGjnum'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    // Both icons call the same handler with the tapped view, so that handler alone must tell call
    // from chat, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvShops = Utils.findRequiredViewAsType(source, R.id.lv_shops, "field 'lvShops'", NoSlideListView.class);
    target.rlDes = Utils.findRequiredViewAsType(source, R.id.rl_des, "field 'rlDes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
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
    // A second unbind stops here instead of failing on the listener fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGuanjia = null;
    target.tvGjname = null;
    target.tvGjnum = null;
    target.tvDes = null;
    target.ivCall = null;
    target.lvShops = null;
    target.rlDes = null;
    target.ivChat = null;

    // Removing each listener drops its reference to the target it captured.
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;

    // Cleared last, so the guard above catches any further call.
    this.target = null;
  }
}
