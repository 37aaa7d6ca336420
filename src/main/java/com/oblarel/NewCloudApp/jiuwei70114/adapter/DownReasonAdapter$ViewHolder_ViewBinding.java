/*
 * Fills the single reason text field of a DownReasonAdapter.ViewHolder from a row view, and sets
 * it back to null on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DownReasonAdapter$ViewHolder_ViewBinding<T extends DownReasonAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DownReasonAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; target is null afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReason = null;

    this.target = null;
  }
}
