/*
 * Connects the contact page's views to SellTelActivity and undoes that on unbind. The constructor
 * fills nine fields of target from source by id. It gives tv_mobile, img_tel and tv_look debounced
 * listeners that all call target.onClick, where the view id chooses between calling the service
 * number, opening the share popup and opening the listings page. The three clicked views are kept
 * here so unbind can remove their listeners after nulling the fields.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

/**
 * Binds SellTelActivity's views and routes its three clickable views to onClick.
 */
public class SellTelActivity_ViewBinding<T extends SellTelActivity> implements Unbinder {
  protected T target;

  private View tvMobileView;

  private View imgTelView;

  private View tvLookView;

  /**
   * target must be final because the three listeners capture it; a missing id or wrong view class
   * throws IllegalStateException and leaves the rest unbound.
   */
  @UiThread
  public SellTelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound as the app's DigitLayout; setDigitLayout in the activity passes the stored counter
    // string to it.
    target.digitLayout = Utils.findRequiredViewAsType(source, R.id.ll_digit, "field 'digitLayout'", DigitLayout.class);
    target.tvFore = Utils.findRequiredViewAsType(source, R.id.tv_fore, "field 'tvFore'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_tel shows the share icon set in initialize, so this click opens the share popup and does
    // not dial.
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    imgTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is bound but not clickable; the activity uses it as the anchor when it shows the share
    // popup at the bottom.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.digitLayout = null;
    target.tvFore = null;
    target.tvEnd = null;
    target.tvRemind = null;
    target.tvMobile = null;
    target.imgTel = null;
    target.tvMsg = null;
    target.tvLook = null;
    target.root = null;

    // The listeners hold target, so leaving them on the views would keep the activity reachable
    // from them.
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    imgTelView.setOnClickListener(null);
    imgTelView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;

    this.target = null;
  }
}
