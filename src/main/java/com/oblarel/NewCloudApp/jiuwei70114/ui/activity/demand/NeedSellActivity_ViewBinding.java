/*
 * Connects NeedSellActivity's annotated view fields to views found in the given source view, and
 * sends clicks on the four section rows and the commit button to its onViewClicked. unbind undoes
 * this by nulling every bound field and removing the click listeners. The constructor must run
 * before the activity touches those fields, and unbind works only once, because a second call
 * throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class NeedSellActivity_ViewBinding<T extends NeedSellActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the target's fields
   * are already null.
   */
  private View rlNext1ViewRef;

  private View rlNext2ViewRef;

  private View rlNext3ViewRef;

  private View rlNext4ViewRef;

  private View tvCommitViewRef;

  @UiThread
  public NeedSellActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain views are looked up and typed in one call; a missing view or a wrong type fails with
    // the quoted field name in the message.
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDo1 = Utils.findRequiredViewAsType(source, R.id.tv_do_1, "field 'tvDo1'", TextView.class);
    target.tvUndo1 = Utils.findRequiredViewAsType(source, R.id.tv_undo_1, "field 'tvUndo1'", TextView.class);
    // Clickable views are looked up as plain View first, so the same reference can be cast into
    // the field and also store the listener.
    view = Utils.findRequiredView(source, R.id.rl_next_1, "field 'rlNext1' and method 'onViewClicked'");
    target.rlNext1 = Utils.castView(view, R.id.rl_next_1, "field 'rlNext1'", RelativeLayout.class);
    rlNext1ViewRef = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call, so a
    // double tap does not open a section screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDo2 = Utils.findRequiredViewAsType(source, R.id.tv_do_2, "field 'tvDo2'", TextView.class);
    target.tvUndo2 = Utils.findRequiredViewAsType(source, R.id.tv_undo_2, "field 'tvUndo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next_2, "field 'rlNext2' and method 'onViewClicked'");
    target.rlNext2 = Utils.castView(view, R.id.rl_next_2, "field 'rlNext2'", RelativeLayout.class);
    rlNext2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDo3 = Utils.findRequiredViewAsType(source, R.id.tv_do_3, "field 'tvDo3'", TextView.class);
    target.tvUndo3 = Utils.findRequiredViewAsType(source, R.id.tv_undo_3, "field 'tvUndo3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next_3, "field 'rlNext3' and method 'onViewClicked'");
    target.rlNext3 = Utils.castView(view, R.id.rl_next_3, "field 'rlNext3'", RelativeLayout.class);
    rlNext3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDo4 = Utils.findRequiredViewAsType(source, R.id.tv_do_4, "field 'tvDo4'", TextView.class);
    target.tvUndo4 = Utils.findRequiredViewAsType(source, R.id.tv_undo_4, "field 'tvUndo4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next_4, "field 'rlNext4' and method 'onViewClicked'");
    target.rlNext4 = Utils.castView(view, R.id.rl_next_4, "field 'rlNext4'", RelativeLayout.class);
    rlNext4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A double tap on commit is collapsed the same way, so a single burst of taps sends one
    // submission.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the stored view references after
    // they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTou = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvDo1 = null;
    target.tvUndo1 = null;
    target.rlNext1 = null;
    target.tvDo2 = null;
    target.tvUndo2 = null;
    target.rlNext2 = null;
    target.tvDo3 = null;
    target.tvUndo3 = null;
    target.rlNext3 = null;
    target.tvDo4 = null;
    target.tvUndo4 = null;
    target.rlNext4 = null;
    target.tvCommit = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // target activity.
    rlNext1ViewRef.setOnClickListener(null);
    rlNext1ViewRef = null;
    rlNext2ViewRef.setOnClickListener(null);
    rlNext2ViewRef = null;
    rlNext3ViewRef.setOnClickListener(null);
    rlNext3ViewRef = null;
    rlNext4ViewRef.setOnClickListener(null);
    rlNext4ViewRef = null;
    tvCommitViewRef.setOnClickListener(null);
    tvCommitViewRef = null;

    this.target = null;
  }
}
