/*
 * Connects the eight views of a saved-subscription row to a SaveSXAdapter.SXHolder: the check box
 * used in edit mode, the texts for area, size, rent, conditions, date and push type, and the
 * new-shop count. The constructor looks each one up in the row view, and unbind clears every field
 * and then the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SaveSXAdapter$SXHolder_ViewBinding<T extends SaveSXAdapter.SXHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaveSXAdapter$SXHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If any of these ids is missing from the row layout, or belongs to the wrong widget type, the
    // lookup throws with the quoted field name.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvDistricts = Utils.findRequiredViewAsType(source, R.id.tv_districts, "field 'tvDistricts'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbSelect = null;
    target.tvDistricts = null;
    target.tvArea = null;
    target.tvMoney = null;
    target.tvCondition = null;
    target.tvDate = null;
    target.tvPush = null;
    target.tvCount = null;

    this.target = null;
  }
}
