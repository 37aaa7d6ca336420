/*
 * Binds LoadingDialog's close icon, loading image and message text to views found in a source
 * view, and undoes that in unbind().
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LoadingDialog_ViewBinding<T extends LoadingDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the click listener from the close icon.
   */
  private View view2131296739;

  @UiThread
  public LoadingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a layout lacking one of these ids makes binding fail instead of leaving a
    // null field. The debouncing listener forwards clicks to onClick and drops rapid repeats.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivLoading = null;
    target.tvMsg = null;

    view2131296739.setOnClickListener(null);
    view2131296739 = null;

    this.target = null;
  }
}
