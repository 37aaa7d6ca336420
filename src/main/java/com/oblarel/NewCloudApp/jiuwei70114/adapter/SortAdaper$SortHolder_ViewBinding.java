/*
 * Binds SortAdaper.SortHolder's sort label and check mark to tv_sort and iv_check in its row.
 * unbind clears both and the stored holder, and throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SortAdaper$SortHolder_ViewBinding<T extends SortAdaper.SortHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SortAdaper$SortHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // iv_check must be an ImageView, since the adapter toggles its visibility to mark the chosen
    // sort.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSort = null;
    target.ivCheck = null;

    this.target = null;
  }
}
