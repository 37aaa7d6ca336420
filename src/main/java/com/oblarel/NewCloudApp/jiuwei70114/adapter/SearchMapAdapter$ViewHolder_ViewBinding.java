/*
 * Connects the address text of a map search row to a SearchMapAdapter.ViewHolder, and unbind
 * releases it and the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SearchMapAdapter$ViewHolder_ViewBinding<T extends SearchMapAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchMapAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;

    this.target = null;
  }
}
