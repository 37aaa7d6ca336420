/*
 * Binds a ReportFrm's WebView to its webView field and routes debounced taps on the refresh button
 * to the target's onClick. unbind nulls the field, detaches the button's listener and clears the
 * target, and it throws if called twice.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ReportFrm_ViewBinding<T extends ReportFrm> implements Unbinder {
  protected T target;

  private View refreshBtnView;

  @UiThread
  public ReportFrm_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The button has no field on the target, so refreshBtnView is the only handle unbind has for
    // removing the listener that captures target.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'onClick'");
    refreshBtnView = view;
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

    target.webView = null;

    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;

    this.target = null;
  }
}
