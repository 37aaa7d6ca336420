/*
 * Wires one click: the phone text view found in the given view tree calls the activity's onClick,
 * and unbind removes that listener; no activity field is set.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class BuyShopPayActivity_ViewBinding<T extends BuyShopPayActivity> implements Unbinder {
  protected T target;

  private View tvPhoneView;

  @UiThread
  public BuyShopPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string only names the bound method, for the error raised if tv_phone is missing.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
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
    // Since no field was set, unbind has only the listener to remove; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;

    this.target = null;
  }
}
