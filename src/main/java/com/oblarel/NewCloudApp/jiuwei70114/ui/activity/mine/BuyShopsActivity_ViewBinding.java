/*
 * Binds the bought-shops list screen. The root layout, list, swipe layout and message text are
 * plain fields. The right title text, the search text and the empty-state row are fields that also
 * send clicks to the activity's onClick. unbind clears all seven fields and the three listeners
 * and may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class BuyShopsActivity_ViewBinding<T extends BuyShopsActivity> implements Unbinder {
  protected T target;

  /**
   * Saved views for the three click targets, kept so unbind can detach their listeners.
   */
  private View llNoContentView;

  private View tvRigthView;

  private View tvSearchShopView;

  @UiThread
  public BuyShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'layout'", LinearLayout.class);
    // The field is named mRightText but the id is tv_rigth; both are used as they stand.
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'mRightText' and method 'onClick'");
    target.mRightText = Utils.castView(view, R.id.tv_rigth, "field 'mRightText'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listBuys = Utils.findRequiredViewAsType(source, R.id.list_buys, "field 'listBuys'", LoadMoreRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'tvSearchShop' and method 'onClick'");
    target.tvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
    tvSearchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state row is clickable, so a tap on it reaches onClick like the other two targets,
    // and onClick must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent' and method 'onClick'");
    target.llNoContent = Utils.castView(view, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    llNoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; if tv_msg is missing, the earlier fields are already set when the lookup throws.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.mRightText = null;
    target.listBuys = null;
    target.swipeLayout = null;
    target.tvSearchShop = null;
    target.llNoContent = null;
    target.tvMsg = null;

    // Listeners are removed through the saved views, not the fields, since those fields are
    // already null by now.
    llNoContentView.setOnClickListener(null);
    llNoContentView = null;
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    tvSearchShopView.setOnClickListener(null);
    tvSearchShopView = null;

    this.target = null;
  }
}
