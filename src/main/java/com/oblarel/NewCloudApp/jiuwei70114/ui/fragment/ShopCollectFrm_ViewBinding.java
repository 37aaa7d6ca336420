/*
 * Binds ShopCollectFrm's list view: the constructor finds list_sell_collect in the source view as
 * a LoadMoreRecyclerView and stores it on the target, and unbind clears that field and the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class ShopCollectFrm_ViewBinding<T extends ShopCollectFrm> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCollectFrm_ViewBinding(T target, View source) {
    this.target = target;

    target.listSellCollect = Utils.findRequiredViewAsType(source, R.id.list_sell_collect, "field 'listSellCollect'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSellCollect = null;

    this.target = null;
  }
}
