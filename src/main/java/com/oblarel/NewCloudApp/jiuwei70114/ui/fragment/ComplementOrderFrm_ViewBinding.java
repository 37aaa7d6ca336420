/*
 * Looks up the order list, the empty-content layout and the swipe layout that ComplementOrderFrm
 * declares with @BindView, and assigns them to its fields. unbind nulls those fields and then its
 * own target reference.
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

public class ComplementOrderFrm_ViewBinding<T extends ComplementOrderFrm> implements Unbinder {
  protected T target;

  @UiThread
  public ComplementOrderFrm_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type; the
    // quoted field name appears in that error.
    target.rvComplement = Utils.findRequiredViewAsType(source, R.id.rv_complement, "field 'rvComplement'", LoadMoreRecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind can succeed only once; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvComplement = null;
    target.llNoContent = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
