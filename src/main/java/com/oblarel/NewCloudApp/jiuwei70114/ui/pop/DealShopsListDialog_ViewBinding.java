/*
 * Binds DealShopsListDialog's recycler and arrow icon from its layout and routes the icon's
 * debounced clicks to the dialog's onClick. unbind clears both fields and the icon's listener, and
 * a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;

public class DealShopsListDialog_ViewBinding<T extends DealShopsListDialog> implements Unbinder {
  protected T target;

  private View view2131296755;

  @UiThread
  public DealShopsListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", LoadMoreRecyclerSubView.class);
    // One lookup serves both purposes: the icon is stored in ivIcon and also given the click
    // handler. The lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShop = null;
    target.ivIcon = null;

    // Removing the listener releases the anonymous class's hold on the dialog.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;

    this.target = null;
  }
}
