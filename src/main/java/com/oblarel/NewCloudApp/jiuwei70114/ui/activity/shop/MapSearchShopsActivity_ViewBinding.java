/*
 * Looks up the search screen's input, loading icon, result list and the history, no-history and
 * no-content panels in an inflated view, and stores them on a MapSearchShopsActivity. It also
 * hooks the clear and back icons to the activity's onViewClicked. unbind nulls the fields and
 * detaches both listeners, and it refuses a second call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MapSearchShopsActivity_ViewBinding<T extends MapSearchShopsActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.imgBack so the listener can still be removed after unbind nulls the
   * activity field.
   */
  private View imgBackView;

  private View ivClearView;

  /**
   * Needs the activity's content already inflated into source. A missing or wrongly typed view
   * throws IllegalStateException and leaves the later fields unset.
   */
  @UiThread
  public MapSearchShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    // The field name and the layout id differ here (ivLoad, iv_loading), so a renamed id must be
    // changed here too.
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops a tap that arrives before an earlier debounced tap is
    // released. Its flag is shared, so a quick second tap on the back icon right after clear can
    // be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the tapped view and must branch on it, because clear and back share
        // it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llNoHistory = Utils.findRequiredViewAsType(source, R.id.ll_no_history, "field 'llNoHistory'", LinearLayout.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLocation = null;
    target.ivLoad = null;
    target.ivClear = null;
    target.imgBack = null;
    target.llSearch = null;
    target.lvList = null;
    target.llHistory = null;
    target.llNoHistory = null;
    target.llNoContent = null;

    // Removal goes through this binding's own references, so it still works after target's fields
    // were cleared just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}
