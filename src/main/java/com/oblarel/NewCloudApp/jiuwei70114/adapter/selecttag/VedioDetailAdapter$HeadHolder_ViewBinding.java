/*
 * Fills the head-row holder's name, description and like views from the head row and releases them
 * again; unbind clears the three fields and then the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VedioDetailAdapter$HeadHolder_ViewBinding<T extends VedioDetailAdapter.HeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VedioDetailAdapter$HeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each of the three lookups fails with an exception naming its field if the head layout lacks
    // that TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDing = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tvDing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvContent = null;
    target.tvDing = null;

    this.target = null;
  }
}
