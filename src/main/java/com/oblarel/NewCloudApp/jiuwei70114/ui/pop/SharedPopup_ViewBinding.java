/*
 * Connects SharedPopup's fields to its layout. The constructor looks up the RecyclerView and the
 * close image by id and sends clicks on the close image to closePop, and unbind releases both.
 * Either view missing from the layout makes the constructor fail.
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

public class SharedPopup_ViewBinding<T extends SharedPopup> implements Unbinder {
  protected T target;

  private View view2131296646;

  @UiThread
  public SharedPopup_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvShared = Utils.findRequiredViewAsType(source, R.id.rv_shared, "field 'rvShared'", RecyclerView.class);
    view2131296646 = Utils.findRequiredView(source, R.id.img_pop_close, "method 'closePop'");
    // Each accepted click is passed on to target.closePop, which dismisses the popup.
    view2131296646.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShared = null;

    // Clearing the listener drops the click path's reference to the popup.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;

    this.target = null;
  }
}
