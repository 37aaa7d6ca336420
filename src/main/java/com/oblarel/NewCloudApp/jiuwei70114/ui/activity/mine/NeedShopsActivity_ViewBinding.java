/*
 * Connects a NeedShopsActivity to its layout. The constructor finds each view by id under the
 * given source view and stores the list, root frame and clear icon in the activity's fields. Taps
 * on the clear icon and on the publish button go to the activity's onViewClicked. unbind undoes
 * both steps and may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class NeedShopsActivity_ViewBinding<T extends NeedShopsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener. The activity has no field for the publish view, so the
   * publish view is held only here.
   */
  private View imgClearView;

  private View tvPublishView;

  @UiThread
  public NeedShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.base_frame_layout, "field 'flRoot'", FrameLayout.class);
    // One lookup serves both the iv field and the click listener. The description string goes into
    // the exception if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.img_clear, "field 'iv'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    tvPublishView = view;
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
    // A second unbind finds target already null and throws here, instead of failing on the views
    // below that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.flRoot = null;
    target.iv = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

    this.target = null;
  }
}
