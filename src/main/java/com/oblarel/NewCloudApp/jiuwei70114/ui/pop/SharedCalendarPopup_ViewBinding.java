/*
 * Connects SharedCalendarPopup's fields to its inflated layout. The constructor finds the
 * RecyclerView by id and hooks the close image to closePop, and unbind clears those references.
 * Both views are required, so a layout missing either id fails in the constructor.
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

public class SharedCalendarPopup_ViewBinding<T extends SharedCalendarPopup> implements Unbinder {
  protected T target;

  private View view2131296646;

  @UiThread
  public SharedCalendarPopup_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvShared = Utils.findRequiredViewAsType(source, R.id.rv_shared, "field 'rvShared'", RecyclerView.class);
    view2131296646 = Utils.findRequiredView(source, R.id.img_pop_close, "method 'closePop'");
    // The debouncing listener forwards each accepted click to closePop. target is final so the
    // anonymous class can use it.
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
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShared = null;

    // Removing the listener stops the view from keeping a reference to the popup.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;

    this.target = null;
  }
}
