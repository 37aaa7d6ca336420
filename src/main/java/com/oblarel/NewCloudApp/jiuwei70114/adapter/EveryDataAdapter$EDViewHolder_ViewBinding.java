/*
 * Binds the icon, title and count views of one EveryDataAdapter row to an EDViewHolder, and clears
 * them again in unbind, implementing butterknife's Unbinder.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class EveryDataAdapter$EDViewHolder_ViewBinding<T extends EveryDataAdapter.EDViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EveryDataAdapter$EDViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if an id is missing from the source view or the view found has another class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvNum = null;

    this.target = null;
  }
}
