/*
 * Binds a SaveSXActivity's radio row, delete and add buttons, edit bar, list and right-hand title
 * button from an inflated view, and routes taps on four of them to one onViewClicked. unbind
 * clears the seven activity fields and the four listeners and may run once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class SaveSXActivity_ViewBinding<T extends SaveSXActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the view after nulling target.tvRight.
   */
  private View tvRigthView;

  private View llBoxView;

  private View tvDeleteView;

  private View tvAddDyView;

  /**
   * Must run on the UI thread with the activity's root view. A missing id or wrong type throws
   * IllegalStateException partway through, leaving later fields unset.
   */
  @UiThread
  public SaveSXActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The radio button is stored without a listener; taps reach the activity through the ll_box
    // row instead.
    target.rbBox = Utils.findRequiredViewAsType(source, R.id.rb_box, "field 'rbBox'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_box, "field 'llBox' and method 'onViewClicked'");
    target.llBox = Utils.castView(view, R.id.ll_box, "field 'llBox'", LinearLayout.class);
    llBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete and add both call onViewClicked with the tapped view, so the handler must branch on
    // it to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_dy, "field 'tvAddDy' and method 'onViewClicked'");
    target.tvAddDy = Utils.castView(view, R.id.tv_add_dy, "field 'tvAddDy'", TextView.class);
    tvAddDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    // The field is spelled tvRight while the id and the private reference keep rigth, so renaming
    // either side must keep the pair in step.
    view = Utils.findRequiredView(source, R.id.tv_rigth, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_rigth, "field 'tvRight'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than on the nulled listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbBox = null;
    target.llBox = null;
    target.tvDelete = null;
    target.tvAddDy = null;
    target.llEdit = null;
    target.rv = null;
    target.tvRight = null;

    // Removing the listeners ends their reference to the captured target.
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    llBoxView.setOnClickListener(null);
    llBoxView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddDyView.setOnClickListener(null);
    tvAddDyView = null;

    this.target = null;
  }
}
