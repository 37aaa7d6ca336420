/*
 * Fills a TakePhotoShowAdapter.PhotoHolder with its photo image, name text and delete image, found
 * by id in the row view; ButterKnife.bind in the holder's constructor reaches this class through
 * the holder's class name. unbind() sets those three fields and the stored target to null, so it
 * can run once; a second call finds no target and throws IllegalStateException.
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

public class TakePhotoShowAdapter$PhotoHolder_ViewBinding<T extends TakePhotoShowAdapter.PhotoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TakePhotoShowAdapter$PhotoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvName = null;
    target.ivDel = null;

    this.target = null;
  }
}
