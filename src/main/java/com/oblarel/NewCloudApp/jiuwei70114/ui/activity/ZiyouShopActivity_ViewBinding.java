/*
 * Binds the six view fields of ZiyouShopActivity, including the grid and the shop list, to views
 * found by id under the source view, and clears them again on unbind. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws when a view is missing or of the wrong type
 * and names the field in the message. unbind may run only once: it nulls every bound field and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MyGridView;

public class ZiyouShopActivity_ViewBinding<T extends ZiyouShopActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public ZiyouShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentToolbar = Utils.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'commentToolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivJingxuan = Utils.findRequiredViewAsType(source, R.id.iv_jingxuan, "field 'ivJingxuan'", ImageView.class);
    target.zyShop = Utils.findRequiredViewAsType(source, R.id.zy_shop, "field 'zyShop'", LoadMoreRecyclerSubView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentTitle = null;
    target.commentToolbar = null;
    target.llToolbar = null;
    target.ivJingxuan = null;
    target.zyShop = null;
    target.gridView = null;

    this.target = null;
  }
}
