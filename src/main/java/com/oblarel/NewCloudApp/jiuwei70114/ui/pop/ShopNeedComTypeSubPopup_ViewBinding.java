/*
 * Assigns the fl_cost FlowTagLayout and the tv_ok TextView to fields of a ShopNeedComTypeSubPopup.
 * Clicks on tv_ok reach its onClick through a debouncing listener. Unbind undoes this in order
 * (fields, listener, then target) and throws IllegalStateException if target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopNeedComTypeSubPopup_ViewBinding<T extends ShopNeedComTypeSubPopup> implements Unbinder {
  protected T target;

  /**
   * Lets unbind reach the view after target.tvOk is cleared.
   */
  private View tvOkView;

  @UiThread
  public ShopNeedComTypeSubPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails at once if fl_cost is absent or is not a FlowTagLayout.
    target.flCost = Utils.findRequiredViewAsType(source, R.id.fl_cost, "field 'flCost'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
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
    // Reached only on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flCost = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
