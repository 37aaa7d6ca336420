/*
 * Binds a SearchActivity's fields and click handlers to its layout. The constructor looks up each
 * required view in source, casts it and stores it in the activity's fields. It also routes four
 * clickable views to the activity's single onClick through debouncing listeners. Those four views
 * are kept here so that unbind can detach their listeners. unbind clears the fields, the kept
 * views and the target, so a second call throws.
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

import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, so null here means the bindings were
   * already released.
   */
  protected T target;

  private View tvCancleView;

  private View ibRefreshView;

  private View tvClearView;

  private View imgClearView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ftl_hot = Utils.findRequiredViewAsType(source, R.id.fl_tag_hot, "field 'ftl_hot'", FlowTagLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast separately. The description string names both uses in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.img_clear, "field 'ivClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ls_record = Utils.findRequiredViewAsType(source, R.id.ls_tag_record, "field 'ls_record'", NoSlideListView.class);
    target.lvSimilar = Utils.findRequiredViewAsType(source, R.id.lv_similar, "field 'lvSimilar'", ListView.class);
    // Views bound only for clicks are not activity fields. They are kept in this object's own
    // fields so unbind can still reach them.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_refresh, "method 'onClick'");
    ibRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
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
    // A second unbind fails here, because the first call ended by nulling the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ftl_hot = null;
    target.et_search = null;
    target.ll_record = null;
    target.ivClear = null;
    target.ls_record = null;
    target.lvSimilar = null;

    // Each listener is cleared before its view reference is dropped, so a later click no longer
    // calls back into the released activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    ibRefreshView.setOnClickListener(null);
    ibRefreshView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;

    this.target = null;
  }
}
