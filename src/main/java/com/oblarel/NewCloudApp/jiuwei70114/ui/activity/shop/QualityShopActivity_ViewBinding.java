/*
 * Binds five QualityShopActivity fields to views found by id in the given source view, and unbind
 * clears them again. A missing id or a wrong view type throws in the constructor. Calling unbind
 * twice throws IllegalStateException because the first call sets target to null at its end.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

/**
 * No click listeners are set here, so unbind has only fields to null.
 */
public class QualityShopActivity_ViewBinding<T extends QualityShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QualityShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rvShops'", LoadMoreRecyclerView.class);
    target.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShops = null;
    target.imgFace = null;
    target.tvMsg = null;
    target.llNoContent = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
