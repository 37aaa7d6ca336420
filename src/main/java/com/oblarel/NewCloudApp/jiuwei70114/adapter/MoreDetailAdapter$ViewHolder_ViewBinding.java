/*
 * Attaches MoreDetailAdapter.ViewHolder's title, value and verified-mark fields to the row views
 * with ids tv_title, tv_value and tv_valid. unbind nulls them again, once per instance.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MoreDetailAdapter$ViewHolder_ViewBinding<T extends MoreDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoreDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is required; a missing id or a view of another type makes ButterKnife throw with
    // the field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValid = Utils.findRequiredViewAsType(source, R.id.tv_valid, "field 'tvValid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; after it target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvValue = null;
    target.tvValid = null;

    this.target = null;
  }
}
