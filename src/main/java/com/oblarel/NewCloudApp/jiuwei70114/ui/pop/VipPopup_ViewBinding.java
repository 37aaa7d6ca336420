/*
 * Binds VipPopup's three RadioButtons, rb_general, rb_tong and rb_yin, and sends clicks on eight
 * views to onClick(View): the three buttons, two views found by numeric id, and tv_vip, tv_deal
 * and tv_commit. Only the RadioButtons become target fields; the other five views are held by this
 * binding alone. unbind() clears the three fields and all eight listeners, and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VipPopup_ViewBinding<T extends VipPopup> implements Unbinder {
  protected T target;

  /**
   * The two numerically named fields keep views found only by numeric id; the target has no field
   * for them, so these are the only references unbind() has.
   */
  private View view2131296984;

  private View view2131296945;

  private View tvVipView;

  private View rbGeneralView;

  private View tvDealView;

  private View rbTongView;

  private View tvCommitView;

  private View rbYinView;

  @UiThread
  public VipPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if source lacks the id; castView then throws
    // if the view is not a RadioButton, naming the field either way.
    view = Utils.findRequiredView(source, R.id.rb_general, "field 'rbGeneral' and method 'onClick'");
    target.rbGeneral = Utils.castView(view, R.id.rb_general, "field 'rbGeneral'", RadioButton.class);
    rbGeneralView = view;
    // onClick receives the clicked view, so the popup must branch on its id; the debounced
    // listener ignores a repeat click that comes before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tong, "field 'rbTong' and method 'onClick'");
    target.rbTong = Utils.castView(view, R.id.rb_tong, "field 'rbTong'", RadioButton.class);
    rbTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yin, "field 'rbYin' and method 'onClick'");
    target.rbYin = Utils.castView(view, R.id.rb_yin, "field 'rbYin'", RadioButton.class);
    rbYinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, so the message names the method and no field.
    view = Utils.findRequiredView(source, 2131296984, "method 'onClick'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296945, "method 'onClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onClick'");
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "method 'onClick'");
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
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
    // A null target marks a binding already cleared; a second call stops here rather than calling
    // methods on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbGeneral = null;
    target.rbTong = null;
    target.rbYin = null;

    // Listeners are removed in field order, not binding order; every one is detached either way,
    // so the order carries no meaning.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    rbGeneralView.setOnClickListener(null);
    rbGeneralView = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;
    rbTongView.setOnClickListener(null);
    rbTongView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rbYinView.setOnClickListener(null);
    rbYinView = null;

    this.target = null;
  }
}
