/*
 * Binds an AreaSingleMulPopup. The two ListViews are stored on the target, and three click sources
 * (tv_quit, tv_ok and ll_dismiss) each forward debounced taps to the target's onClick with the
 * tapped view. The three private *View fields exist only so unbind can detach those listeners
 * after nulling the list fields. unbind then clears target and throws if it is called again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class AreaSingleMulPopup_ViewBinding<T extends AreaSingleMulPopup> implements Unbinder {
  protected T target;

  private View tvQuitView;

  private View tvOkView;

  private View llDismissView;

  @UiThread
  public AreaSingleMulPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.list_area = Utils.findRequiredViewAsType(source, R.id.list_area, "field 'list_area'", ListView.class);
    target.lsvDistrict = Utils.findRequiredViewAsType(source, R.id.list_district, "field 'lsvDistrict'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onClick'");
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_dismiss is looked up last. If its id is missing, the lists and the two earlier listeners
    // are already in place when findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.ll_dismiss, "method 'onClick'");
    llDismissView = view;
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
    // this.target is null only after a completed unbind, and that is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_area = null;
    target.lsvDistrict = null;

    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llDismissView.setOnClickListener(null);
    llDismissView = null;

    this.target = null;
  }
}
