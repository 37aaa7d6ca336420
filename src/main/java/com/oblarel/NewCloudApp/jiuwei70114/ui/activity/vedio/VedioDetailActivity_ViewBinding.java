/*
 * Fills five view fields of a VedioDetailActivity, among them the comment input, the comment list
 * and a YoukuPlayerView, and routes taps on tv_search and iv_share to the same onClick(View). Only
 * the two clickable views are kept in this binding, because unbind needs them to remove their
 * listeners; the bound fields are nulled on the target itself.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreRecyclerView;
import com.youku.cloud.player.YoukuPlayerView;

public class VedioDetailActivity_ViewBinding<T extends VedioDetailActivity> implements Unbinder {
  protected T target;

  private View tvSearchView;

  private View ivShareView;

  @UiThread
  public VedioDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing IllegalStateException if the id is
    // missing or the view is of another class, so a layout change fails here at bind time rather
    // than on first use.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MoreRecyclerView.class);
    target.ykVedio = Utils.findRequiredViewAsType(source, R.id.yk_vedio, "field 'ykVedio'", YoukuPlayerView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // tv_search and iv_share get no field on the target; only this binding holds them, for
    // clean-up in unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners hand the clicked view to the same onClick, and that view is the only
        // thing that differs between them.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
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

    target.etComment = null;
    target.rlComment = null;
    target.rvComment = null;
    target.ykVedio = null;
    target.rl_root = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;

    this.target = null;
  }
}
