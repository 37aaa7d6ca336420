/*
 * Connects a BuyAdviserActivity to its layout. A LoadMoreRecyclerView, a RemindBar, a no-content
 * LinearLayout and a BaseSwipeLayout are bound as fields. Only the call view is clickable, and its
 * debounced listener calls the activity's parameterless onViewClicked. Unbind nulls the four
 * fields, detaches that listener and clears target, failing if repeated.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;

public class BuyAdviserActivity_ViewBinding<T extends BuyAdviserActivity> implements Unbinder {
  protected T target;

  private View tvCallView;

  @UiThread
  public BuyAdviserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id in source and the exact widget class. A mismatch throws
    // IllegalStateException naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    target.remindBar = Utils.findRequiredViewAsType(source, R.id.remindBar, "field 'remindBar'", RemindBar.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
    // The call view has no activity field; tvCallView is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the handler takes no arguments. This works only
        // because the call view is the sole click source wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.remindBar = null;
    target.llNoContent = null;
    target.swipeLayout = null;

    // The listener captures target, so it is cleared before the reference is dropped.
    tvCallView.setOnClickListener(null);
    tvCallView = null;

    this.target = null;
  }
}
