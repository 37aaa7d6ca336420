/*
 * Wires MyIssueShopActivity's views to its fields and clicks. The constructor finds the publish
 * text, the clear icon, the list and the root frame layout in the source view and stores them on
 * the target, and clicks on the first two go to onViewClicks. unbind may run once, after the
 * constructor: it nulls the target's fields, detaches both click listeners and drops the target,
 * so a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class MyIssueShopActivity_ViewBinding<T extends MyIssueShopActivity> implements Unbinder {
  protected T target;

  private View tvPublishView;

  private View imgClearView;

  @UiThread
  public MyIssueShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names in its message when the layout
    // lacks this id, so a layout without it breaks at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicks'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'iv' and method 'onViewClicks'");
    target.iv = Utils.castView(view, R.id.img_clear, "field 'iv'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.base_frame_layout, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPublish = null;
    target.iv = null;
    target.rv = null;
    target.flRoot = null;

    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;

    this.target = null;
  }
}
