/*
 * Finds the views of a PayTypePopup layout and stores tvQuit, wvConfig and tvOk in the target's
 * fields. Clicks on tv_quit and tv_ok are routed to the target's onClick. wvConfig is only
 * assigned and gets no listener. Unbind nulls the target fields first, then detaches the two
 * listeners, then clears target; calling it twice throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

public class PayTypePopup_ViewBinding<T extends PayTypePopup> implements Unbinder {
  protected T target;

  private View tvQuitView;

  private View tvOkView;

  @UiThread
  public PayTypePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The cast checks that the view is a
    // TextView and fails with the quoted field name otherwise.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up and cast in one step because this view needs no listener.
    target.wvConfig = Utils.findRequiredViewAsType(source, R.id.wv_config, "field 'wvConfig'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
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
    // Guards against a second unbind, after which target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuit = null;
    target.wvConfig = null;
    target.tvOk = null;

    // The private holders still reach the views here, even though the matching target fields were
    // just nulled.
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
