/*
 * Connects an OrderActivity to its order form layout. The constructor stores fifteen views in the
 * activity's fields: text rows for shop address, address, consignee, phone, price, time, number,
 * name and code, plus their container layouts. It also wires the shop address text and the commit
 * text to the activity's onClick through debounced listeners. unbind nulls the same fifteen
 * fields, detaches the two listeners and clears target, after which a further call throws.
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

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are held apart from the activity's fields so that unbind can still reach them
   * to remove their listeners.
   */
  private View tvCommitView;

  private View tvShopAddressView;

  @UiThread
  public OrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The shop address text is both stored and clickable, so one findRequiredView result feeds
    // castView and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onClick'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    tvShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no listener. Each throws if its id is missing or the view is not the
    // named class, so all of these ids are required in the layout.
    target.rlShopAddress = Utils.findRequiredViewAsType(source, R.id.rl_shop_address, "field 'rlShopAddress'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.rlConsignee = Utils.findRequiredViewAsType(source, R.id.rl_consignee, "field 'rlConsignee'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Both clickable views route to the same onClick, so the activity has to tell the commit text
    // from the shop address by the view it receives, for instance by its id.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShopAddress = null;
    target.rlShopAddress = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvConsignee = null;
    target.rlConsignee = null;
    target.tvPhone = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvNumber = null;
    target.rlNumber = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvCommit = null;

    // Listeners are removed in a different order from binding (commit before shop address). The
    // order has no effect, as each step touches only its own view.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvShopAddressView.setOnClickListener(null);
    tvShopAddressView = null;

    this.target = null;
  }
}
