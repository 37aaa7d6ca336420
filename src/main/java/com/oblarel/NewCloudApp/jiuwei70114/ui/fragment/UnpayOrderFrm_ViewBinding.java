/*
 * Binds UnpayOrderFrm's three views: the constructor finds rv_uppay, ll_no_content and
 * swipe_layout in the source view, checks each type, and stores them on the target. unbind clears
 * them along with the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class UnpayOrderFrm_ViewBinding<T extends UnpayOrderFrm> implements Unbinder {
  protected T target;

  @UiThread
  public UnpayOrderFrm_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view has another
    // type.
    target.rvUppay = Utils.findRequiredViewAsType(source, R.id.rv_uppay, "field 'rvUppay'", LoadMoreRecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the fragment from holding views after they are unbound.
    target.rvUppay = null;
    target.llNoContent = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
