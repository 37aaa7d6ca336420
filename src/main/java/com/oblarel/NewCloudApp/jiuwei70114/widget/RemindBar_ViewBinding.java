/*
 * Butter Knife binding: the constructor finds root and tvDes by id in source and stores them in
 * the RemindBar's fields; unbind clears both fields and the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class RemindBar_ViewBinding<T extends RemindBar> implements Unbinder {
  protected T target;

  @UiThread
  public RemindBar_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.tvDes = null;

    // With target cleared, a second unbind call hits the check above and throws.
    this.target = null;
  }
}
