/*
 * Connects a SellCollectActivity to its layout. The remind bar and the shop radio button are
 * stored on the activity. Three radio buttons (shop, need and call collections) get debounced
 * listeners that call the activity's onClick. Only the shop button has an activity field; the
 * other two are held only in this binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;

public class SellCollectActivity_ViewBinding<T extends SellCollectActivity> implements Unbinder {
  protected T target;

  private View rbShopCollectView;

  private View rbNeedCollectView;

  private View rbCallCollectView;

  @UiThread
  public SellCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRemindBar = Utils.findRequiredViewAsType(source, R.id.remindBar, "field 'mRemindBar'", RemindBar.class);
    // The shop button is found once and used both for the rbShop field and for the listener.
    view = Utils.findRequiredView(source, R.id.rb_shop_collect, "field 'rbShop' and method 'onClick'");
    target.rbShop = Utils.castView(view, R.id.rb_shop_collect, "field 'rbShop'", RadioButton.class);
    rbShopCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no activity field, so after binding the only references to it are this
    // private field and the view tree.
    view = Utils.findRequiredView(source, R.id.rb_need_collect, "method 'onClick'");
    rbNeedCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_call_collect, "method 'onClick'");
    rbCallCollectView = view;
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

    // Only two activity fields are cleared, matching the two that were set. The other two buttons
    // are reached through the private fields below.
    target.mRemindBar = null;
    target.rbShop = null;

    rbShopCollectView.setOnClickListener(null);
    rbShopCollectView = null;
    rbNeedCollectView.setOnClickListener(null);
    rbNeedCollectView = null;
    rbCallCollectView.setOnClickListener(null);
    rbCallCollectView = null;

    this.target = null;
  }
}
