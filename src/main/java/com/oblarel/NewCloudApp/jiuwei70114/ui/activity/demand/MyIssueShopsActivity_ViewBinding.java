/*
 * Binds the shop list screen's views into fields of the given activity and sends clicks on
 * tv_publish to its onViewClicks; unbind reverses this. Each view is found by id in source, and
 * construction fails if one is missing or of the wrong type. Only tv_publish gets a listener, so
 * only it is kept here for unbind to detach. unbind nulls the activity's fields and throws if the
 * bindings were already cleared.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class MyIssueShopsActivity_ViewBinding<T extends MyIssueShopsActivity> implements Unbinder {
  protected T target;

  private View tvPublishView;

  @UiThread
  public MyIssueShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicks'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.rbZr = Utils.findRequiredViewAsType(source, R.id.rb_zr, "field 'rbZr'", RadioButton.class);
    target.rbXj = Utils.findRequiredViewAsType(source, R.id.rb_xj, "field 'rbXj'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.llRoot = null;
    target.tvPublish = null;
    target.rbZr = null;
    target.rbXj = null;
    target.rgState = null;

    // The listener holds the activity, so it is removed from the view before the reference is
    // dropped.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

    this.target = null;
  }
}
