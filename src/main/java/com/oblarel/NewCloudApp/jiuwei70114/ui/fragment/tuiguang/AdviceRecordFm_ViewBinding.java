/*
 * Looks up three views of an AdviceRecordFm by resource id in a source view and stores them in the
 * fragment's fields, then clears them again on unbind. The constructor must run with the inflated
 * layout as source; unbind nulls the same three fields and drops the target, so one binding can be
 * unbound only once.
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

public class AdviceRecordFm_ViewBinding<T extends AdviceRecordFm> implements Unbinder {
  protected T target;

  @UiThread
  public AdviceRecordFm_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names label the error that ButterKnife raises when a required id is absent
    // from the layout, so a missing view fails here rather than later.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecycleView'", LoadMoreRecyclerView.class);
    target.mNotItemview = Utils.findRequiredView(source, R.id.in_noitem, "field 'mNotItemview'");
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mNotItemview = null;
    target.mMsgTv = null;

    this.target = null;
  }
}
