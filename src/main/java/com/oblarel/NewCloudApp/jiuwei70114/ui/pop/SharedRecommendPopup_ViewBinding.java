/*
 * Connects SharedRecommendPopup to its inflated view: it assigns the rv_shared RecyclerView and
 * sends clicks on img_pop_close to closePop through a debouncing listener. unbind undoes both
 * steps.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SharedRecommendPopup_ViewBinding<T extends SharedRecommendPopup> implements Unbinder {
  protected T target;

  private View imgPopClose;

  @UiThread
  public SharedRecommendPopup_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups are required: if either id is missing from the layout, Utils throws and no
    // binding is made.
    target.rvShared = Utils.findRequiredViewAsType(source, R.id.rv_shared, "field 'rvShared'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_pop_close, "method 'closePop'");
    imgPopClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShared = null;

    imgPopClose.setOnClickListener(null);
    imgPopClose = null;

    this.target = null;
  }
}
