/*
 * Binds a ShopNeedCompanyPopup: list_area, tvQuit and lsvDistrict become target fields, and clicks
 * on tv_quit and tv_ok go to the target's onClick. tv_ok has a listener but no field, while
 * tv_quit has both. Unbind clears the three fields, detaches both listeners and clears target; it
 * may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopNeedCompanyPopup_ViewBinding<T extends ShopNeedCompanyPopup> implements Unbinder {
  protected T target;

  /**
   * tv_ok has no target field, so this is the only reference unbind can use to detach its
   * listener.
   */
  private View tvOkView;

  private View tvQuitView;

  @UiThread
  public ShopNeedCompanyPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.list_area = Utils.findRequiredViewAsType(source, R.id.list_area, "field 'list_area'", ListView.class);
    // One lookup feeds both the tvQuit field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lsvDistrict = Utils.findRequiredViewAsType(source, R.id.list_district, "field 'lsvDistrict'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_area = null;
    target.tvQuit = null;
    target.lsvDistrict = null;

    // The two listeners are independent, so removing them in a different order from binding gives
    // the same result.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;

    this.target = null;
  }
}
