/*
 * Connects a VipActivity to its layout. The list, description, tip and commit views are stored on
 * the activity. The description, commit and img_tel views get debounced listeners that call the
 * activity's onClick. unbind nulls the four fields, removes the three listeners and clears target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipActivity_ViewBinding<T extends VipActivity> implements Unbinder {
  protected T target;

  /**
   * References for unbind. imgTelView is the only handle on the img_tel view, which has no
   * activity field.
   */
  private View tvDescView;

  private View tvCommitView;

  private View imgTelView;

  @UiThread
  public VipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // gvVip is looked up as a NoSlideListView; a different view class under that id makes the
    // lookup throw.
    target.gvVip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gvVip'", NoSlideListView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onClick'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the handler is bound here. onClick shares this handler with the description and commit
    // texts, so it must identify this view by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_tel, "method 'onClick'");
    imgTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvVip = null;
    target.tvDesc = null;
    target.tvTip = null;
    target.tvCommit = null;

    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgTelView.setOnClickListener(null);
    imgTelView = null;

    this.target = null;
  }
}
