/*
 * Binds an XZZJMoreAdapter.XZZJMoreViewHolder's round image and three text fields to views found
 * by id in an item view, and clears them on unbind, which may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class XZZJMoreAdapter$XZZJMoreViewHolder_ViewBinding<T extends XZZJMoreAdapter.XZZJMoreViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public XZZJMoreAdapter$XZZJMoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or the view has another type.
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBusi = Utils.findRequiredViewAsType(source, R.id.tv_busi, "field 'tvBusi'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTou = null;
    target.tvName = null;
    target.tvBusi = null;
    target.tvNum = null;

    this.target = null;
  }
}
