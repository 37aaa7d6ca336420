/*
 * Binds DetailCountTopPop's single count TextView from the source view and clears it again in
 * unbind, which throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DetailCountTopPop_ViewBinding<T extends DetailCountTopPop> implements Unbinder {
  protected T target;

  @UiThread
  public DetailCountTopPop_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_count is missing from source or is not a TextView.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCount = null;

    this.target = null;
  }
}
