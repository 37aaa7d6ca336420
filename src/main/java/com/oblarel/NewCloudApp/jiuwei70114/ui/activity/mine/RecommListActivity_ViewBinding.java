/*
 * Connects a RecommListActivity to its layout by storing the list, the swipe layout and the
 * empty-content layout in the activity's fields. No click handlers are bound, so unbind only nulls
 * the three fields and clears target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class RecommListActivity_ViewBinding<T extends RecommListActivity> implements Unbinder {
  protected T target;

  /**
   * No listener captures target, so the parameter need not be final.
   */
  @UiThread
  public RecommListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.swipeLayout = null;
    target.llNoContent = null;

    this.target = null;
  }
}
