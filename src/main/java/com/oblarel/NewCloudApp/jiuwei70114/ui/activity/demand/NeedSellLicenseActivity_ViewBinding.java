/*
 * Binds seven view fields of NeedSellLicenseActivity to the views of its layout and sends clicks
 * on the llMore layout and the commit text view to the activity's onViewClicked(View). The
 * constructor finds and type-checks each view by id and keeps the two clickable views in its own
 * fields. unbind() clears the target's fields, detaches both listeners through those saved views
 * and drops the target, and it can succeed only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class NeedSellLicenseActivity_ViewBinding<T extends NeedSellLicenseActivity> implements Unbinder {
  /**
   * Non-null only between the constructor and the end of unbind().
   */
  protected T target;

  /**
   * Saved here with llMoreView so unbind() can remove the listeners after the target's fields are
   * nulled.
   */
  private View tvCommitView;

  private View llMoreView;

  @UiThread
  public NeedSellLicenseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // Throws if the view with this id is missing or is not a RecyclerView.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // llMore and tvCommit share one handler; each passes itself as p0.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), when the saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTou = null;
    target.tvName = null;
    target.tvDes = null;
    target.rvPhoto = null;
    target.llMore = null;
    target.tvCommit = null;
    target.tvMore = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;

    this.target = null;
  }
}
