/*
 * Attaches the four text views of a buy-record row to an ExtendAdapter.ViewHolder, then detaches
 * them. The constructor looks up each id in the row view and stores the view in the matching
 * holder field. unbind sets those fields back to null and drops the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ExtendAdapter$ViewHolder_ViewBinding<T extends ExtendAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExtendAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception that names the field if the id is not in the row view or the view is not
    // a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first call, so a second unbind on the same binding
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvType = null;
    target.tvShop = null;
    target.tvMobile = null;

    this.target = null;
  }
}
