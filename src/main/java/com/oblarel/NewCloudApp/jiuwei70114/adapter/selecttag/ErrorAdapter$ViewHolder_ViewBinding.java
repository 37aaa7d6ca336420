/*
 * Binds the name TextView and the error CheckBox of an item_error row into
 * ErrorAdapter.ViewHolder, reached from ButterKnife.bind in that holder's constructor. unbind()
 * nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ErrorAdapter$ViewHolder_ViewBinding<T extends ErrorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The check box must be a CheckBox in the row, or this lookup throws.
    target.cbError = Utils.findRequiredViewAsType(source, R.id.cb_error, "field 'cbError'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.cbError = null;

    this.target = null;
  }
}
