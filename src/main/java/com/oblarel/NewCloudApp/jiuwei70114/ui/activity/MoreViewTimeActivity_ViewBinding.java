/*
 * Wires MoreViewTimeActivity to a given root view. The constructor finds each view by ID, casts it
 * and stores it in the matching activity field. Five of these views are also kept in private
 * fields and get a debouncing listener that forwards taps to onViewClicked. unbind undoes all of
 * this: it clears every field, detaches the five listeners and drops the target, and a second call
 * throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MoreViewTimeActivity_ViewBinding<T extends MoreViewTimeActivity> implements Unbinder {
  /**
   * Kept only until unbind, which nulls it and so turns any later unbind into an error.
   */
  protected T target;

  /**
   * Each of the five clickable views is held here so that unbind can still reach it to remove its
   * listener after the activity's own fields are cleared.
   */
  private View view2131297954;

  private View view2131298086;

  private View view2131297918;

  private View view2131297973;

  private View view2131297786;

  @UiThread
  public MoreViewTimeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the view is missing from source
    // or has another type.
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    // tv_right is both a field and a click target: it is found once, cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297954 = view;
    // A DebouncingOnClickListener ignores taps that come in too quickly after another; all of them
    // forward the clicked view, so onViewClicked tells them apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tvLeftCount'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.imgWrong = Utils.findRequiredViewAsType(source, R.id.img_wrong, "field 'imgWrong'", ImageView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.imgFeedback = Utils.findRequiredViewAsType(source, R.id.img_feedback, "field 'imgFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // The same pattern is used for the VIP button; the feedback, share and install buttons below
    // follow it too.
    view = Utils.findRequiredView(source, R.id.tv_vip_view_btn, "field 'tvVipViewBtn' and method 'onViewClicked'");
    target.tvVipViewBtn = Utils.castView(view, R.id.tv_vip_view_btn, "field 'tvVipViewBtn'", TextView.class);
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pipei_feedback, "field 'tvPipeiFeedback' and method 'onViewClicked'");
    target.tvPipeiFeedback = Utils.castView(view, R.id.tv_pipei_feedback, "field 'tvPipeiFeedback'", TextView.class);
    view2131297918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_btn, "field 'tvShareBtn' and method 'onViewClicked'");
    target.tvShareBtn = Utils.castView(view, R.id.tv_share_btn, "field 'tvShareBtn'", TextView.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgInstall = Utils.findRequiredViewAsType(source, R.id.img_install, "field 'imgInstall'", ImageView.class);
    target.tvInstall = Utils.findRequiredViewAsType(source, R.id.tv_install, "field 'tvInstall'", TextView.class);
    target.tvInstallCount = Utils.findRequiredViewAsType(source, R.id.tv_install_count, "field 'tvInstallCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_install_btn, "field 'tvInstallBtn' and method 'onViewClicked'");
    target.tvInstallBtn = Utils.castView(view, R.id.tv_install_btn, "field 'tvInstallBtn'", TextView.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The toolbar is bound as the support Toolbar type, so the layout must use that class for the
    // cast to succeed.
    target.commentToolbar = Utils.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'commentToolbar'", Toolbar.class);
    target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", TextView.class);
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
    target.tvWrongDesc = Utils.findRequiredViewAsType(source, R.id.tv_wrong_desc, "field 'tvWrongDesc'", TextView.class);
    target.tvFeedbackDesc = Utils.findRequiredViewAsType(source, R.id.tv_feedback_desc, "field 'tvFeedbackDesc'", TextView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the second pass would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding views after unbinding; it also makes
    // showPop's ll_root check return early.
    target.commentTitle = null;
    target.tvRight = null;
    target.llToolbar = null;
    target.ll_root = null;
    target.tvLeftCount = null;
    target.imgSign = null;
    target.tvSign = null;
    target.imgVip = null;
    target.tvVip = null;
    target.imgWrong = null;
    target.tvWrong = null;
    target.imgFeedback = null;
    target.tvFeedback = null;
    target.imgShare = null;
    target.tvShare = null;
    target.tvVipViewBtn = null;
    target.tvPipeiFeedback = null;
    target.tvShareBtn = null;
    target.imgInstall = null;
    target.tvInstall = null;
    target.tvInstallCount = null;
    target.tvInstallBtn = null;
    target.tv_tip = null;
    target.commentToolbar = null;
    target.tvSignDesc = null;
    target.tvVipDesc = null;
    target.tvWrongDesc = null;
    target.tvFeedbackDesc = null;
    target.tvShareDesc = null;

    // Removing the listeners stops late taps from calling onViewClicked on an activity whose
    // fields are now null.
    view2131297954.setOnClickListener(null);
    view2131297954 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;

    this.target = null;
  }
}
