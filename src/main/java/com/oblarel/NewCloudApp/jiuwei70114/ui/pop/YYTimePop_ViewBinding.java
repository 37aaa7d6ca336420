/*
 * Binds seven views of a YYTimePop from its content view into the popup's fields and sends clicks
 * on cancel, ok and both arrows to the popup's single onViewClicked, which tells them apart by
 * view id. Each clickable view gets a debouncing listener and is also kept here so unbind can
 * detach it, while title, time label and wheel are only assigned. The source must contain every
 * id, or the constructor throws partway through.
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
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

@SuppressWarnings("UnusedSymbol")
public class YYTimePop_ViewBinding<T extends YYTimePop> implements Unbinder {
  protected T target;

  /**
   * This and the three view fields below exist only so unbind can remove the click listeners.
   */
  private View tvCancleView;

  private View tvOkView;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public YYTimePop_ViewBinding(final T target, View source) {
    this.target = target;
    // One local is reused for each clickable view: it is looked up, cast into the target's field,
    // remembered, and given its listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheel gets no listener here; YYTimePop fills it and reads its selected text directly.
    target.wvTime = Utils.findRequiredViewAsType(source, R.id.wv_time, "field 'wvTime'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing happens once: a repeated call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancle = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.ivLeft = null;
    target.tvTime = null;
    target.ivRight = null;
    target.wvTime = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // a popup whose fields are now null.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    this.target = null;
  }
}
