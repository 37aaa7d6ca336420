/*
 * Binds the view fields of NeedSellCommentActivity to the views of its layout and sends clicks on
 * the commit and example text views to the activity's onViewClicked(View). The constructor finds
 * each view by id, checks its type and stores it on the target, and keeps its own copy of each
 * clickable view. unbind() clears the target's fields, detaches both listeners through those
 * copies and drops the target. The constructor runs on the UI thread, and unbind() can succeed
 * only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class NeedSellCommentActivity_ViewBinding<T extends NeedSellCommentActivity> implements Unbinder {
  /**
   * Non-null from the constructor until the last step of unbind(); a null here is how a repeated
   * unbind() is caught.
   */
  protected T target;

  /**
   * Kept apart from target.tvCommit because unbind() nulls the target fields first and still needs
   * the view afterwards to remove its listener.
   */
  private View tvCommitView;

  private View tvExampleView;

  @UiThread
  public NeedSellCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The listener holds target, so the view keeps the activity reachable until unbind() removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call; a missing view or a
    // wrong widget type throws right away.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'onViewClicked'");
    target.tvExample = Utils.castView(view, R.id.tv_example, "field 'tvExample'", TextView.class);
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbSex1 = Utils.findRequiredViewAsType(source, R.id.rb_sex_1, "field 'rbSex1'", RadioButton.class);
    target.rbSex2 = Utils.findRequiredViewAsType(source, R.id.rb_sex_2, "field 'rbSex2'", RadioButton.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call stops here instead of failing on the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommit = null;
    target.etComment = null;
    target.tvExample = null;
    target.tvNum = null;
    target.etName = null;
    target.rbSex1 = null;
    target.rbSex2 = null;
    target.llSex = null;
    target.ivTou = null;
    target.tvName = null;
    target.tvDes = null;
    target.llName = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;

    this.target = null;
  }
}
