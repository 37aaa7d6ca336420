/*
 * Looks up CheckCityPop's six bound views in its layout and wires clicks on the fl_null frame to
 * onViewClicked, then reverses all of it in unbind. The fl_null view is both stored in the
 * target's field and kept in flNullView, so unbind can still remove its listener after the target
 * fields are cleared. Clicks pass through a debouncing listener. Calling unbind a second time
 * throws IllegalStateException because target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class CheckCityPop_ViewBinding<T extends CheckCityPop> implements Unbinder {
  protected T target;

  private View flNullView;

  @UiThread
  public CheckCityPop_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_null, "field 'flNull' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout before assigning it, and names the
    // field if the type does not match.
    target.flNull = Utils.castView(view, R.id.fl_null, "field 'flNull'", FrameLayout.class);
    flNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.llCityNow = Utils.findRequiredViewAsType(source, R.id.ll_city_now, "field 'llCityNow'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCityNow = Utils.findRequiredViewAsType(source, R.id.tv_city_now, "field 'tvCityNow'", TextView.class);
    target.llCityOpen = Utils.findRequiredViewAsType(source, R.id.ll_city_open, "field 'llCityOpen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.flNull = null;
    target.llCityNow = null;
    target.tvDes = null;
    target.tvCityNow = null;
    target.llCityOpen = null;

    flNullView.setOnClickListener(null);
    flNullView = null;
  }
}
