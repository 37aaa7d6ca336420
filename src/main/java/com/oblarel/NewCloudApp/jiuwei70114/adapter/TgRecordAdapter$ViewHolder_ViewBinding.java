/*
 * Binds the name, phone and date TextViews of a TgRecordAdapter row holder by id and releases them
 * on unbind; ButterKnife.bind locates this class from the holder's class name.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class TgRecordAdapter$ViewHolder_ViewBinding<T extends TgRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TgRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_record_phone, "field 'phone'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.phone = null;
    target.date = null;

    this.target = null;
  }
}
