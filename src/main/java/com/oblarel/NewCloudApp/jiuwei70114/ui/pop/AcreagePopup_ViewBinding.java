/*
 * Binds an AcreagePopup. Two EditTexts and a FlowTagLayout become plain fields, while iv_clear, ok
 * and ll_dismiss each get a debounced listener that passes the tapped view to the target's
 * onClick. The three *View fields keep the clickable views for unbind. unbind nulls the target's
 * five fields, detaches the listeners, then clears the target, and it refuses a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class AcreagePopup_ViewBinding<T extends AcreagePopup> implements Unbinder {
  protected T target;

  private View llDismissView;

  private View okView;

  private View ivClearView;

  @UiThread
  public AcreagePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etStartArea = Utils.findRequiredViewAsType(source, R.id.et_start_area, "field 'etStartArea'", EditText.class);
    target.etEndArea = Utils.findRequiredViewAsType(source, R.id.et_end_area, "field 'etEndArea'", EditText.class);
    target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", FlowTagLayout.class);
    // ivClear and ok are both a field and a click source, so the one view found is cast for the
    // field and also stored for unbind. ll_dismiss below is only a click source.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dismiss, "method 'onClick'");
    llDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the handler can tell iv_clear, ok and
        // ll_dismiss apart only by the view passed in.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etStartArea = null;
    target.etEndArea = null;
    target.flArea = null;
    target.ivClear = null;
    target.ok = null;

    llDismissView.setOnClickListener(null);
    llDismissView = null;
    okView.setOnClickListener(null);
    okView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}
