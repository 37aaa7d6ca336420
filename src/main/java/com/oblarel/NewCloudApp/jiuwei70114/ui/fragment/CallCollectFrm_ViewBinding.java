/*
 * Binds CallCollectFrm's rv field to the list_call_collect view found under source, and clears
 * that field again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class CallCollectFrm_ViewBinding<T extends CallCollectFrm> implements Unbinder {
  protected T target;

  @UiThread
  public CallCollectFrm_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LoadMoreRecyclerView; the quoted text names
    // the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.list_call_collect, "field 'rv'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
