/*
 * Binds a video row's thumbnail ImageView and its name and content TextViews to a ViewHolder and
 * releases them again. The constructor stores the three views found by id. unbind sets them and
 * the stored target to null.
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

public class BuyVideoAdapter$ViewHolder_ViewBinding<T extends BuyVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyVideoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if item_vedio lacks the id or holds another view type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;

    this.target = null;
  }
}
