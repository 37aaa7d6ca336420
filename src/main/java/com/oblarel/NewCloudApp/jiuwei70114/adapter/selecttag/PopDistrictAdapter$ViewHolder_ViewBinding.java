/*
 * Connects PopDistrictAdapter's ViewHolder to one row view by finding the tv_type text and
 * iv_circle image by id. unbind clears those fields and the target, and may run only once per
 * binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PopDistrictAdapter$ViewHolder_ViewBinding<T extends PopDistrictAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PopDistrictAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of the wrong type throws here, when the
    // holder is built.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise run on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.mImg = null;

    this.target = null;
  }
}
