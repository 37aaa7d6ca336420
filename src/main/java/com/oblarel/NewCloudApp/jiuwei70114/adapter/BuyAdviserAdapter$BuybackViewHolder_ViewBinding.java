/*
 * Fills the seven view fields of a BuybackViewHolder from its inflated row, and clears them again.
 * The constructor looks each view up by resource id under the given root. unbind nulls the same
 * fields and drops the holder, so it can succeed only once per binding.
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

public class BuyAdviserAdapter$BuybackViewHolder_ViewBinding<T extends BuyAdviserAdapter.BuybackViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as cleared.
   */
  protected T target;

  @UiThread
  public BuyAdviserAdapter$BuybackViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws if source has no view with the id or the view is not of the stated class, so
    // the row layout must contain all seven ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'tvFollowTime'", TextView.class);
    target.tvTimeThen = Utils.findRequiredViewAsType(source, R.id.tv_time_then, "field 'tvTimeThen'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.mIsNew = Utils.findRequiredViewAsType(source, R.id.img_msg_isnew, "field 'mIsNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvName = null;
    target.tvFollowTime = null;
    target.tvTimeThen = null;
    target.tvDistrict = null;
    target.tvAdress = null;
    target.mIsNew = null;

    this.target = null;
  }
}
