/*
 * Fills the four view fields of a CollectViewHolder from its inflated row, and nulls them on
 * unbind. unbind also drops the holder reference, so a second call throws.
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

public class BuyAdviserAdapter$CollectViewHolder_ViewBinding<T extends BuyAdviserAdapter.CollectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyAdviserAdapter$CollectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws if source lacks the id or the view has another class, so the collect row
    // layout needs all four ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mIsNew = Utils.findRequiredViewAsType(source, R.id.img_msg_isnew, "field 'mIsNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvContent = null;
    target.tvName = null;
    target.mIsNew = null;

    this.target = null;
  }
}
