/*
 * Connects a MsgTypeListAdapter.MsgHolder to the views inside one message row. The constructor
 * looks up title, message, date, icon and badge by id in source and stores them in the holder.
 * unbind() sets all five fields, then the target, to null.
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
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

public class MsgTypeListAdapter$MsgHolder_ViewBinding<T extends MsgTypeListAdapter.MsgHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MsgTypeListAdapter$MsgHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mIc = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mIc'", ImageView.class);
    // The badge is looked up as the app's BadgeView type, so the view with id bgv_item_msg in the
    // row must be that type.
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.bgv_item_msg, "field 'mBadge'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvDate = null;
    target.mIc = null;
    target.mBadge = null;

    this.target = null;
  }
}
