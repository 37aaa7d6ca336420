/*
 * Fills the comment holder's avatar, phone, text and date views from a comment row and releases
 * them again. Unbind clears all four fields and then the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VedioDetailAdapter$CommentHolder_ViewBinding<T extends VedioDetailAdapter.CommentHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VedioDetailAdapter$CommentHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming its field if the row lacks that id or the view
    // has another type; ivAvatar must be an ImageView, the other three TextViews.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvMobile = null;
    target.tvContent = null;
    target.tvDate = null;

    this.target = null;
  }
}
