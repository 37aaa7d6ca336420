/*
 * Binds the feedback list screen. The clear icon and the list are fields. Clicks on the clear icon
 * and on tv_feedback, which has no field, go to onClick. unbind nulls the two fields, removes both
 * listeners and throws on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class FeedBacksActivity_ViewBinding<T extends FeedBacksActivity> implements Unbinder {
  protected T target;

  /**
   * Both saved views exist only for unbind, which must reach tv_feedback even though the activity
   * has no field for it.
   */
  private View imgClearView;

  private View tvFeedbackView;

  @UiThread
  public FeedBacksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listFeedback = Utils.findRequiredViewAsType(source, R.id.list_feedback, "field 'listFeedback'", ListView.class);
    // The description string names only the method, since no field is bound for this id.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClear = null;
    target.listFeedback = null;

    // Detaching the listeners lets the views stop referencing the activity through each listener's
    // captured target.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;

    this.target = null;
  }
}
