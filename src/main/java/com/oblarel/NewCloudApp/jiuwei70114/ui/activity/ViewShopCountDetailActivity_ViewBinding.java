/*
 * Binds the six view fields of ViewShopCountDetailActivity to views found by id under the source
 * view, and clears them again on unbind. The constructor looks up each id with ButterKnife's
 * findRequiredViewAsType, which throws when a view is missing or of the wrong type and names the
 * field in the message. unbind may run only once: it nulls every bound field and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;

public class ViewShopCountDetailActivity_ViewBinding<T extends ViewShopCountDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public ViewShopCountDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.commentToolbar = Utils.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'commentToolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", LoadMoreRecyclerSubView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentTitle = null;
    target.tvRight = null;
    target.commentToolbar = null;
    target.llToolbar = null;
    target.rvShop = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
