/*
 * Binds ZFDialog's message and note texts, two RadioButtons, a LinearLayout and two line views.
 * Only rb_left and rb_right get listeners, and both send clicks to onClick(View), so the dialog
 * tells them apart by id. unbind() nulls all seven fields and both listeners, and may run only
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ZFDialog_ViewBinding<T extends ZFDialog> implements Unbinder {
  protected T target;

  private View rbLeftView;

  private View rbRightView;

  @UiThread
  public ZFDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onClick'");
    // castView throws IllegalStateException when the view under rb_left is not a RadioButton.
    target.rbLeft = Utils.castView(view, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    rbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onClick'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    rbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
    // vvLine and vLine use findRequiredView without a type, so a View of any kind under these ids
    // is accepted; only a missing id throws.
    target.vvLine = Utils.findRequiredView(source, R.id.v_vline, "field 'vvLine'");
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvMsgPs = Utils.findRequiredViewAsType(source, R.id.tv_msg_ps, "field 'tvMsgPs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards a repeated unbind(), which would otherwise call setOnClickListener on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.llBt = null;
    target.vvLine = null;
    target.vLine = null;
    target.tvMsgPs = null;

    // Clearing the listeners drops their reference to the dialog held through target.
    rbLeftView.setOnClickListener(null);
    rbLeftView = null;
    rbRightView.setOnClickListener(null);
    rbRightView = null;

    this.target = null;
  }
}
