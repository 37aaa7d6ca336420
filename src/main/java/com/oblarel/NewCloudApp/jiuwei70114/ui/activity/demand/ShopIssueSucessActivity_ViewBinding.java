/*
 * Routes clicks on three views of ShopIssueSucessActivity to its onViewClicked, which receives
 * only the clicked View and must branch on its id. No view is stored in target. The views are kept
 * only in this class, so unbind can detach their listeners and then mark the binding as spent.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopIssueSucessActivity_ViewBinding<T extends ShopIssueSucessActivity> implements Unbinder {
  protected T target;

  private View rlGoListView;

  private View tvCallView;

  private View rlSdzpView;

  @UiThread
  public ShopIssueSucessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names only the method because the view is bound for its click alone; a missing
    // id still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_go_list, "method 'onViewClicked'");
    rlGoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sdzp, "method 'onViewClicked'");
    rlSdzpView = view;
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
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nothing to clear on target here, only the three listeners that capture it.
    rlGoListView.setOnClickListener(null);
    rlGoListView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    rlSdzpView.setOnClickListener(null);
    rlSdzpView = null;

    this.target = null;
  }
}
