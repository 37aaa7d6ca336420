/*
 * Puts the single load-more list found under R.id.rv in the given view tree into the activity's rv
 * field, and clears it again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class SwipeFrameDemoActivity_ViewBinding<T extends SwipeFrameDemoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SwipeFrameDemoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: after this.target is nulled, a second call throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
