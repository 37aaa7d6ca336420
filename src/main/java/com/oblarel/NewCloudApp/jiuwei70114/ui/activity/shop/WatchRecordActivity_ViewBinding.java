/*
 * Binds the record screen's views into a WatchRecordActivity and wires the img_clear image to the
 * activity's no-argument onClick; unbind reverses both steps. unbind can run only once, because it
 * throws as soon as it finds target already cleared.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class WatchRecordActivity_ViewBinding<T extends WatchRecordActivity> implements Unbinder {
  protected T target;

  private View imgClearView;

  @UiThread
  public WatchRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the imgClear field and the click handler; the description string is
    // what findRequiredView puts in its exception message if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.listRecord = Utils.findRequiredViewAsType(source, R.id.list_record, "field 'listRecord'", ListView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClear = null;
    target.listRecord = null;
    target.tvMsg = null;
    target.llNoContent = null;

    // Removing the listener ends the anonymous class's hold on the target it captured at bind
    // time, so the view no longer keeps the activity reachable.
    imgClearView.setOnClickListener(null);
    imgClearView = null;

    this.target = null;
  }
}
