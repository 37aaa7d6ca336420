/*
 * Connects NeedBuyFristActivity's annotated fields to views looked up in the given source view,
 * and sends clicks on four of those views to its onViewClicked. The constructor must run before
 * the activity uses any of those fields. unbind clears the fields and detaches the click
 * listeners, and it can run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

/**
 * T lets a subclass of the activity reuse the same bindings.
 */
public class NeedBuyFristActivity_ViewBinding<T extends NeedBuyFristActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here as well because unbind nulls the target's fields before it
   * detaches the listeners.
   */
  private View clickTvLoad1;

  private View clickTvLoad2;

  private View clickLlCall;

  private View clickImgClear;

  @UiThread
  public NeedBuyFristActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string only appears in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.dlPeopleNum = Utils.findRequiredViewAsType(source, R.id.dl_people_num, "field 'dlPeopleNum'", DigitLayout.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.et_phone_1, "field 'etPhone1'", EditText.class);
    View view;
    // A single lookup serves both the field and the click listener, so the view is cast rather
    // than looked up again.
    view = Utils.findRequiredView(source, R.id.tv_load_1, "field 'tvLoad1' and method 'onViewClicked'");
    target.tvLoad1 = Utils.castView(view, R.id.tv_load_1, "field 'tvLoad1'", TextView.class);
    clickTvLoad1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked, so
    // one tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvVideo = Utils.findRequiredViewAsType(source, R.id.lv_video, "field 'lvVideo'", NoSlideListView.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'etPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_load_2, "field 'tvLoad2' and method 'onViewClicked'");
    target.tvLoad2 = Utils.castView(view, R.id.tv_load_2, "field 'tvLoad2'", TextView.class);
    clickTvLoad2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    clickLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.img_clear, "field 'ivRight'", ImageView.class);
    clickImgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call fails the null check above.
    this.target = null;

    target.dlPeopleNum = null;
    target.tvDayNum = null;
    target.etPhone1 = null;
    target.tvLoad1 = null;
    target.lvVideo = null;
    target.etPhone2 = null;
    target.tvLoad2 = null;
    target.llCall = null;
    target.ivRight = null;

    // Removing the listeners stops these views from keeping the finished activity reachable
    // through their anonymous click handlers.
    clickTvLoad1.setOnClickListener(null);
    clickTvLoad1 = null;
    clickTvLoad2.setOnClickListener(null);
    clickTvLoad2 = null;
    clickLlCall.setOnClickListener(null);
    clickLlCall = null;
    clickImgClear.setOnClickListener(null);
    clickImgClear = null;
  }
}
