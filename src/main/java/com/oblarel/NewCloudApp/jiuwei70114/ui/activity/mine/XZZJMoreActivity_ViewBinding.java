/*
 * Assigns XZZJMoreActivity's rv field from the layout by id and clears it in unbind. A second
 * unbind throws IllegalStateException, because target is set to null at the end of the first.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class XZZJMoreActivity_ViewBinding<T extends XZZJMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XZZJMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
