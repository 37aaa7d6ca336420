/*
 * Binds seven view fields of NeedSellPhotoActivity, among them a WebView and a RecyclerView, to
 * the views of its layout, and sends clicks on the llMore layout and the commit text view to the
 * activity's onViewClicked(View). The constructor finds and type-checks each view by id and saves
 * the two clickable views in its own fields. unbind() nulls the target's fields, removes both
 * listeners through the saved views and forgets the target, and it works only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class NeedSellPhotoActivity_ViewBinding<T extends NeedSellPhotoActivity> implements Unbinder {
  /**
   * Non-null only from the constructor until unbind() finishes.
   */
  protected T target;

  /**
   * This field and tvCommitView keep the clickable views so unbind() can detach them after the
   * target fields are gone.
   */
  private View llMoreView;

  private View tvCommitView;

  @UiThread
  public NeedSellPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The view must be a WebView, or the call throws with this description.
    target.wvPs = Utils.findRequiredViewAsType(source, R.id.wv_ps, "field 'wvPs'", WebView.class);
    // Both clickable views share the one handler; the clicked view is passed as p0.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTou = null;
    target.tvName = null;
    target.tvDes = null;
    // Only the reference is dropped; nothing here stops or destroys the WebView itself.
    target.wvPs = null;
    target.llMore = null;
    target.rvPhoto = null;
    target.tvCommit = null;

    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
