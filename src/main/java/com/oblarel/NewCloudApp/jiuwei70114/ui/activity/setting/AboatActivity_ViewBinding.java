/*
 * Binds the activity's WebView field to the view with id R.id.web inside source, and unbind nulls
 * that field and the stored target. Unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class AboatActivity_ViewBinding<T extends AboatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboatActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;

    this.target = null;
  }
}
