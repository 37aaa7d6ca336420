/*
 * Wires a MineFrm's views to its fields and its click handling. The constructor looks up each view
 * by id in the given root, stores typed references in the target's fields, and attaches debounced
 * listeners that forward every tap to the target's single onClick. The private *View fields keep
 * the clickable views so that unbind can detach their listeners later, including views that have
 * no field on the target. The expected order is to construct once and then unbind once; a second
 * unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

public class MineFrm_ViewBinding<T extends MineFrm> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it, and unbind sets it back to null, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds a clickable view only so unbind can remove its listener. This field and the other eleven
   * *View fields are each assigned once in the constructor.
   */
  private View tvLoadView;

  private View imgSettingView;

  private View rlMineOrderView;

  private View rlRecordView;

  private View rlShopCollectView;

  private View rlSetMsgstationView;

  private View rlFeedbackView;

  private View rlSettingView;

  private View rlShopDecomdView;

  private View rlDecomdView;

  private View imgIconView;

  private View tvShopPublishView;

  /**
   * Must run on the main thread after the layout holding every id below is inflated into source.
   * findRequiredView, findRequiredViewAsType and castView throw as soon as an id is missing or a
   * view has the wrong class, so one absent view fails the binding instead of leaving a null
   * field.
   */
  @UiThread
  public MineFrm_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup fails. It names
    // both the field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    // castView checks the view already found against ImageView, so the imgSetting field and
    // imgSettingView refer to the same object.
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, so a quick double tap reaches onClick once. The anonymous class captures target, which
    // is why unbind has to clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick with the tapped view. That
        // view is the only thing that tells the handler which of the twelve clickable views was
        // pressed.
        target.onClick(p0);
      }
    });
    // These views are display-only: they are bound to fields but get no listener, so unbind only
    // nulls them. The same holds for tvMobile and tvShopCollect.
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.mbadge, "field 'mBadge'", BadgeView.class);
    target.mMsgRightCount = Utils.findRequiredViewAsType(source, R.id.tv_my_msgcount, "field 'mMsgRightCount'", TextView.class);
    target.tvDecomd = Utils.findRequiredViewAsType(source, R.id.tv_decomd, "field 'tvDecomd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvLoad' and method 'onClick'");
    target.tvLoad = Utils.castView(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
    tvLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvShopCollect = Utils.findRequiredViewAsType(source, R.id.tv_shop_collect, "field 'tvShopCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_publish, "field 'tvShopPublish' and method 'onClick'");
    target.tvShopPublish = Utils.castView(view, R.id.tv_shop_publish, "field 'tvShopPublish'", TextView.class);
    tvShopPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows from here on have no field on the target. Each found view is kept only in its *View
    // field for unbind, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_mine_order, "method 'onClick'");
    rlMineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "method 'onClick'");
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_collect, "method 'onClick'");
    rlShopCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_msgstation, "method 'onClick'");
    rlSetMsgstationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_decomd, "method 'onClick'");
    rlShopDecomdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_decomd, "method 'onClick'");
    rlDecomdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon, "method 'onClick'");
    imgIconView = view;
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
    // A second call throws IllegalStateException, because the first call ended by nulling
    // this.target. Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSetting = null;
    target.mBadge = null;
    target.mMsgRightCount = null;
    target.tvDecomd = null;
    target.tvLoad = null;
    target.tvMobile = null;
    target.tvShopCollect = null;
    target.tvShopPublish = null;

    // Detaching listeners relies on the constructor having completed, since every *View field was
    // assigned there.
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    rlMineOrderView.setOnClickListener(null);
    rlMineOrderView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlShopCollectView.setOnClickListener(null);
    rlShopCollectView = null;
    rlSetMsgstationView.setOnClickListener(null);
    rlSetMsgstationView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlShopDecomdView.setOnClickListener(null);
    rlShopDecomdView = null;
    rlDecomdView.setOnClickListener(null);
    rlDecomdView = null;
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    tvShopPublishView.setOnClickListener(null);
    tvShopPublishView = null;

    // Setting this last marks the binding as spent, which the check at the top relies on.
    this.target = null;
  }
}
