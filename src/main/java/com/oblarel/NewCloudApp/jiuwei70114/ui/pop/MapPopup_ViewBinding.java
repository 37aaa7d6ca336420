/*
 * Binds MapPopup's detail and name text views and makes the rl view clickable, forwarding its
 * clicks to the popup's onClick. unbind clears both fields and the listener, and throws if called
 * again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MapPopup_ViewBinding<T extends MapPopup> implements Unbinder {
  protected T target;

  private View rlView;

  @UiThread
  public MapPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // rl is looked up only to attach the listener, so the popup has no field for it. rlView is the
    // only reference unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    rlView = view;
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

    target.tvDetail = null;
    target.tvName = null;

    rlView.setOnClickListener(null);
    rlView = null;

    this.target = null;
  }
}
