/*
 * Binds MipushTestActivity's single ImageView ivSpalash from R.id.iv_spalash, with no click
 * handling. unbind clears it and may run only once; a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MipushTestActivity_ViewBinding<T extends MipushTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MipushTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ImageView.
    target.ivSpalash = Utils.findRequiredViewAsType(source, R.id.iv_spalash, "field 'ivSpalash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpalash = null;

    this.target = null;
  }
}
