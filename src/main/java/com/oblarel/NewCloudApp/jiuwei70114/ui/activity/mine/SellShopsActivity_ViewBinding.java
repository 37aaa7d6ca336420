/*
 * Binds SellShopsActivity's views from the inflated layout into its fields and routes the clicks
 * of two views to its onClick(View), then reverses that on unbind. Each lookup is required, so a
 * missing id throws during construction with the field named in the message. The two clickable
 * views are also kept in fields of their own so unbind can detach their listeners. unbind may run
 * once; a second call throws because target has been cleared.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class SellShopsActivity_ViewBinding<T extends SellShopsActivity>
    implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener after the target's field is nulled.
   */
  private View searchShopView;

  /**
   * Same role as searchShopView, for the right-hand title view.
   */
  private View rightTextView;

  @UiThread
  public SellShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listBuys = Utils.findRequiredViewAsType(source, R.id.list_buys, "field 'listBuys'", LoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'tvSearchShop' and method 'onClick'");
    target.tvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
    searchShopView = view;
    // Passes the clicked view on, so the single onClick can switch on its id; both listeners lead
    // to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'mRightText' and method 'onClick'");
    target.mRightText = Utils.castView(view, R.id.tv_rigth, "field 'mRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listBuys = null;
    target.tvSearchShop = null;
    target.llNoContent = null;
    target.tvMsg = null;
    target.flRoot = null;
    target.mRightText = null;
    target.swipeLayout = null;

    // Detaching the listeners drops their captured target, so the views no longer reference the
    // activity.
    searchShopView.setOnClickListener(null);
    searchShopView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;

    this.target = null;
  }
}
