/*
 * Connects a DisMobileActivity to its layout. It binds two LinearLayouts, a mobile TextView and a
 * mobile EditText as activity fields. The disconnect and next views become click sources that both
 * call the activity's onClick with the tapped view. Unbind nulls the four fields, detaches both
 * listeners and clears target, so a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DisMobileActivity_ViewBinding<T extends DisMobileActivity> implements Unbinder {
  protected T target;

  private View tvDisconnectView;

  private View tvNextView;

  @UiThread
  public DisMobileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the requested class. The layout must therefore contain all these ids with matching widget
    // types.
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // Neither clickable view is stored on the activity. The private field is the only reference
    // unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_disconnect, "method 'onClick'");
    tvDisconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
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

    target.llLabel = null;
    target.tvMobile = null;
    target.llEdit = null;
    target.etMobile = null;

    // Each listener is an anonymous class that captures target, so clearing it stops the views
    // from keeping the activity reachable after unbind.
    tvDisconnectView.setOnClickListener(null);
    tvDisconnectView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
