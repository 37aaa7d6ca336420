/*
 * Binds the time, title, money and type TextViews of a consumption row to a ConsumeHolder and
 * releases them again. The constructor stores the four views found by id. unbind sets them and the
 * stored target to null, so it succeeds only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ConsumesAdapter$ConsumeHolder_ViewBinding<T extends ConsumesAdapter.ConsumeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConsumesAdapter$ConsumeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if item_consume lacks the id or the view there is not a TextView,
    // naming the quoted field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvType = null;

    this.target = null;
  }
}
