/*
 * Fills the list, empty-state view and message text of a CollectrecordFm from its inflated layout,
 * using the ids rv_record, in_noitem and tv_msg. unbind sets those three fields back to null and
 * forgets the target; calling it again throws, so each binding is released exactly once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class CollectrecordFm_ViewBinding<T extends CollectrecordFm> implements Unbinder {
  protected T target;

  @UiThread
  public CollectrecordFm_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecycleView'", LoadMoreRecyclerView.class);
    // in_noitem is bound as a plain View with no cast, unlike the other two fields, which are cast
    // to their declared types.
    target.mNotItemview = Utils.findRequiredView(source, R.id.in_noitem, "field 'mNotItemview'");
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.mRecycleView = null;
    target.mNotItemview = null;
    target.mMsgTv = null;

    this.target = null;
  }
}
