/*
 * Binds a BussinessFrm. Two NoSlideListView lists, two count TextViews and a root LinearLayout are
 * looked up by id and stored on the target. Two LinearLayout rows get debounced listeners that
 * call the target's onViewClicked with the tapped view. unbind reverses this by nulling the
 * fields, detaching both listeners and dropping the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class BussinessFrm_ViewBinding<T extends BussinessFrm> implements Unbinder {
  protected T target;

  private View llJxqykView;

  private View llJxqyyView;

  /**
   * Runs on the main thread. Every id must exist in source with the stated class; otherwise the
   * lookup throws and the fields assigned before the failure stay set.
   */
  @UiThread
  public BussinessFrm_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listLease = Utils.findRequiredViewAsType(source, R.id.list_lease, "field 'listLease'", NoSlideListView.class);
    target.listTransfer = Utils.findRequiredViewAsType(source, R.id.list_transfer, "field 'listTransfer'", NoSlideListView.class);
    target.tvPeoPleNumYK = Utils.findRequiredViewAsType(source, R.id.tv_peopleNum_yk, "field 'tvPeoPleNumYK'", TextView.class);
    target.tvPeoPleNumYY = Utils.findRequiredViewAsType(source, R.id.tv_peopleNum_yy, "field 'tvPeoPleNumYY'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The two rows have no field on the target. They are kept in llJxqykView and llJxqyyView only
    // so unbind can remove their listeners, which capture target.
    view = Utils.findRequiredView(source, R.id.ll_jxqyk, "method 'onViewClicked'");
    llJxqykView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jxqyy, "method 'onViewClicked'");
    llJxqyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listLease = null;
    target.listTransfer = null;
    target.tvPeoPleNumYK = null;
    target.tvPeoPleNumYY = null;
    target.llRoot = null;

    llJxqykView.setOnClickListener(null);
    llJxqykView = null;
    llJxqyyView.setOnClickListener(null);
    llJxqyyView = null;

    this.target = null;
  }
}
