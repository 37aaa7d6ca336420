/*
 * Looks up the title, address, phone and date TextViews for a CallCollectsAdapter.CollectHolder
 * inside the view passed to its constructor, which is the slide-delete frame. unbind() nulls the
 * four fields and then the target, so calling it twice throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class CallCollectsAdapter$CollectHolder_ViewBinding<T extends CallCollectsAdapter.CollectHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CallCollectsAdapter$CollectHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The ids are searched in the whole frame, and each must resolve to a TextView or the lookup
    // throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvTel = null;
    target.tvDate = null;

    this.target = null;
  }
}
