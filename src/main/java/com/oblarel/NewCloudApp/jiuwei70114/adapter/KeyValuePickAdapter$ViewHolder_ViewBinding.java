/*
 * Fills the text field and the circle image of a KeyValuePickAdapter.ViewHolder from a row view,
 * and clears both on unbind. Unbind may run only once.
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

public class KeyValuePickAdapter$ViewHolder_ViewBinding<T extends KeyValuePickAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KeyValuePickAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The circle must be an ImageView with this id in the row layout, or the lookup fails as the
    // binding is built.
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.ivCircle = null;

    this.target = null;
  }
}
