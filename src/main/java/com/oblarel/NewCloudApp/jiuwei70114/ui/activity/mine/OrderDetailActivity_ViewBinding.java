/*
 * Connects an OrderDetailActivity to its order detail layout. Nine views are stored in the
 * activity's fields, and the img_connect view also gets a debounced listener that calls the
 * activity's onClick. unbind nulls those nine fields, removes the one listener and clears target.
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

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept for unbind, which must clear the listener after target.imgConnect has already been
   * nulled.
   */
  private View imgConnectView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // One lookup serves both the field and the listener. The view is cast to TextView, so the
    // layout must declare img_connect as a TextView or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.img_connect, "field 'imgConnect' and method 'onClick'");
    target.imgConnect = Utils.castView(view, R.id.img_connect, "field 'imgConnect'", TextView.class);
    imgConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvOrderTime = null;
    target.tvCode = null;
    target.imgConnect = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.rlTime = null;

    imgConnectView.setOnClickListener(null);
    imgConnectView = null;

    this.target = null;
  }
}
