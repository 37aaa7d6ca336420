/*
 * ButterKnife Unbinder for this row holder. The constructor looks up name, phone and date by id in
 * the row view and stores them, and unbind clears them again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LookRecordFm$Holder_ViewBinding<T extends LookRecordFm.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public LookRecordFm$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is not a TextView, and the quoted text
    // names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_record_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_record_phone, "field 'phone'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_record_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.phone = null;
    target.date = null;

    this.target = null;
  }
}
