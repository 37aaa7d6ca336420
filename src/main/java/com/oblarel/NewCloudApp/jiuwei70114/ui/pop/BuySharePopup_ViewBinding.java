/*
 * Connects BuySharePopup's rvShared field and close image to the views in its layout, and undoes
 * that in unbind. Clicks on the close image pass through a debouncing listener to closePop. unbind
 * clears the target field and the click listener, and a second call throws IllegalStateException
 * because target is already null.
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

public class BuySharePopup_ViewBinding<T extends BuySharePopup> implements Unbinder {
  protected T target;

  private View imgPopCloseView;

  @UiThread
  public BuySharePopup_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvShared = Utils.findRequiredViewAsType(source, R.id.rv_shared, "field 'rvShared'", RecyclerView.class);
    imgPopCloseView = Utils.findRequiredView(source, R.id.img_pop_close, "method 'closePop'");
    imgPopCloseView.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShared = null;

    imgPopCloseView.setOnClickListener(null);
    imgPopCloseView = null;
  }
}
