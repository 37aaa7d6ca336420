/*
 * Binds the detail screen: the clear icon becomes field iv and the list becomes rv. Taps on the
 * clear icon and on the call row both go to onViewClicked. unbind clears both fields, removes both
 * listeners and throws if run twice.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class CallCollectDetailActivity_ViewBinding<T extends CallCollectDetailActivity> implements Unbinder {
  protected T target;

  private View imgClearView;

  private View llCallView;

  @UiThread
  public CallCollectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The id img_clear is stored in a field named iv; the names differ and are used as they stand.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.img_clear, "field 'iv'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    // ll_call has no field; it is found only to attach the click listener, and is held in
    // llCallView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the clear icon, so onViewClicked must switch on the view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.rv = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;

    this.target = null;
  }
}
