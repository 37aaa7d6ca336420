/*
 * Looks up the cancel, ok and tag-layout views of a YYReasonPop in its inflated content, stores
 * them in the popup's fields, and sends clicks on cancel and ok to the popup's onViewClicked
 * through debouncing listeners. The source view must contain all three ids or the lookup throws,
 * and unbind undoes both steps once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

@SuppressWarnings("UnusedSymbol")
public class YYReasonPop_ViewBinding<T extends YYReasonPop> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the target's own field is cleared
   * separately.
   */
  private View tvCancleView;

  private View tvOkView;

  @UiThread
  public YYReasonPop_ViewBinding(final T target, View source) {
    this.target = target;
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
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag layout is stored but gets no click listener, so unbind only nulls it.
    target.ftl = Utils.findRequiredViewAsType(source, R.id.ftl, "field 'ftl'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancle = null;
    target.tvOk = null;
    target.ftl = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
