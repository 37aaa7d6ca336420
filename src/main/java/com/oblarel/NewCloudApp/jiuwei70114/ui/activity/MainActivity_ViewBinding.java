/*
 * Connects MainActivity to its inflated layout. Each view is looked up by id in source and stored
 * into a field of the activity, and the four bottom radio buttons also send clicks to the
 * activity's onClick. Lookups go through Butter Knife's Utils, which throw with the quoted field
 * description when an id is missing or the view has another type, so the layout and the activity
 * fields must agree. unbind clears all of it and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here as well as in the activity, so unbind can still detach
   * their listeners after the activity's fields are nulled.
   */
  private View rbFristPageView;

  private View rbAssignmentView;

  private View rbDemandView;

  private View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_frist_page, "field 'rbFristPage' and method 'onClick'");
    target.rbFristPage = Utils.castView(view, R.id.rb_frist_page, "field 'rbFristPage'", RadioButton.class);
    rbFristPageView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share one handler, which must tell them apart by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_assignment, "field 'rbAssignment' and method 'onClick'");
    target.rbAssignment = Utils.castView(view, R.id.rb_assignment, "field 'rbAssignment'", RadioButton.class);
    rbAssignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_demand, "field 'rbDemand' and method 'onClick'");
    target.rbDemand = Utils.castView(view, R.id.rb_demand, "field 'rbDemand'", RadioButton.class);
    rbDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onClick'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // rlBottom comes from R.id.fr_layout, so renaming either side must keep them paired.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.fr_layout, "field 'rlBottom'", RelativeLayout.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.mbadge, "field 'mBadge'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbFristPage = null;
    target.rbAssignment = null;
    target.rbDemand = null;
    target.rbMine = null;
    target.rgMain = null;
    target.rlRoot = null;
    target.rlBottom = null;
    target.mBadge = null;

    rbFristPageView.setOnClickListener(null);
    rbFristPageView = null;
    rbAssignmentView.setOnClickListener(null);
    rbAssignmentView = null;
    rbDemandView.setOnClickListener(null);
    rbDemandView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;

    // Clearing target makes a second unbind throw instead of touching released views.
    this.target = null;
  }
}
