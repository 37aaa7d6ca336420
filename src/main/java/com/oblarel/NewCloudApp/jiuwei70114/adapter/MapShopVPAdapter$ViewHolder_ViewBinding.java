/*
 * Binds the two views of a MapShopVPAdapter page holder. The constructor looks up the top-bar
 * image and the list by id inside the page view and stores them in the holder. unbind() sets both
 * fields, then its own target reference, to null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;

public class MapShopVPAdapter$ViewHolder_ViewBinding<T extends MapShopVPAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MapShopVPAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTopbar = Utils.findRequiredViewAsType(source, R.id.iv_topbar, "field 'ivTopbar'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopbar = null;
    target.lvList = null;

    this.target = null;
  }
}
