/*
 * Binds a SingleAreaPopup: the wheels at wv_area and wv_district go into target fields. tv_ok and
 * tv_quit get no fields but send their clicks to the target's onClick. Unbind nulls the two
 * wheels, detaches both listeners and clears target, throwing on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

public class SingleAreaPopup_ViewBinding<T extends SingleAreaPopup> implements Unbinder {
  protected T target;

  /**
   * The only references to the two buttons, needed by unbind.
   */
  private View tvOkView;

  private View tvQuitView;

  @UiThread
  public SingleAreaPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both wheels are cast to the app's WheelView, so a different view type at either id fails
    // construction.
    target.wvArea = Utils.findRequiredViewAsType(source, R.id.wv_area, "field 'wvArea'", WheelView.class);
    target.wvDistrict = Utils.findRequiredViewAsType(source, R.id.wv_district, "field 'wvDistrict'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // Debounced, so a repeat tap on OK before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onClick'");
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvArea = null;
    target.wvDistrict = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;

    this.target = null;
  }
}
