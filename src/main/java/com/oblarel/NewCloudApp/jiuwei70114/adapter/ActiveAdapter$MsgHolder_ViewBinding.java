/*
 * Binds the five views of an activity-message row to a MsgHolder and releases them again. The
 * constructor finds each view by id in the inflated row and stores it in the holder's fields.
 * unbind sets those fields and the stored target to null, so each binding can be unbound only
 * once.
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

public class ActiveAdapter$MsgHolder_ViewBinding<T extends ActiveAdapter.MsgHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActiveAdapter$MsgHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or holds a view of another type, and the
    // quoted field name appears in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // vNew is taken as a plain View, so its type is not checked.
    target.vNew = Utils.findRequiredView(source, R.id.v_new, "field 'vNew'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDate = null;
    target.vNew = null;

    this.target = null;
  }
}
