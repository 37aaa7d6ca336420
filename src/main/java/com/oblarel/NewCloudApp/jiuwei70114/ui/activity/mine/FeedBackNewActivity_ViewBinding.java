/*
 * Binds the new-feedback screen. The question list and the description input are fields. The
 * commit text is a field whose clicks go to onViewClicked. unbind clears the three fields and the
 * one listener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class FeedBackNewActivity_ViewBinding<T extends FeedBackNewActivity> implements Unbinder {
  protected T target;

  private View tvCommitView;

  /**
   * Runs on the UI thread; a missing lv_qa, et_des or tv_commit, or a view of the wrong type,
   * throws from this constructor.
   */
  @UiThread
  public FeedBackNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvQa = Utils.findRequiredViewAsType(source, R.id.lv_qa, "field 'lvQa'", ListView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops a tap that comes too soon after the last one, so one press on
    // commit is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvQa = null;
    target.etDes = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
