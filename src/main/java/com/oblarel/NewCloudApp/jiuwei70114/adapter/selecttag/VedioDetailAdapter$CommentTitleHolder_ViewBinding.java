/*
 * Fills the comment-heading holder's empty-hint view from the heading row and releases it; unbind
 * clears the field, then the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VedioDetailAdapter$CommentTitleHolder_ViewBinding<T extends VedioDetailAdapter.CommentTitleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VedioDetailAdapter$CommentTitleHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming tvEmpty if the row lacks a tv_empty TextView.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmpty = null;

    this.target = null;
  }
}
