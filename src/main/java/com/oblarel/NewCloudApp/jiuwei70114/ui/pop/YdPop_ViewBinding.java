/*
 * Binds YdPop's one ImageView field yd and makes a click on it call onViewClicked(), which takes
 * no argument, so the clicked view is not passed on. unbind() clears the field and detaches the
 * listener, and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class YdPop_ViewBinding<T extends YdPop> implements Unbinder {
  protected T target;

  private View ydView;

  @UiThread
  public YdPop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yd, "field 'yd' and method 'onViewClicked'");
    target.yd = Utils.castView(view, R.id.yd, "field 'yd'", ImageView.class);
    ydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of touching the nulled ydView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yd = null;

    ydView.setOnClickListener(null);
    ydView = null;

    this.target = null;
  }
}
