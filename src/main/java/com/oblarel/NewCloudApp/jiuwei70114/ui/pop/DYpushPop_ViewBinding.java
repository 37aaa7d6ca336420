/*
 * Connects DYpushPop to its inflated layout. The constructor looks up the close icon and the four
 * rows of titles, row containers, descriptions and radios by id, and stores them in the target's
 * arrays. unbind then releases them. The close icon's clicks reach the target's onViewClicked
 * through a debouncing listener. Construction is marked for the UI thread, and unbind may run only
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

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

public class DYpushPop_ViewBinding<T extends DYpushPop> implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  protected T target;

  /**
   * Keeps the close icon so that unbind can remove its click listener.
   */
  private View view2131296739;

  @UiThread
  public DYpushPop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the string names the bound member in that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296739 = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so one tap does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Argument order fixes the array index: element i is the view whose id ends in _i, which
    // DYpushPop relies on to pair rows with list entries.
    target.tvTitles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_title_0, "field 'tvTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitles'", TextView.class));
    target.llDYs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.ll_dy_0, "field 'llDYs'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_dy_1, "field 'llDYs'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_dy_2, "field 'llDYs'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_dy_3, "field 'llDYs'", LinearLayout.class));
    target.tvDess = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_des_0, "field 'tvDess'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tvDess'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'tvDess'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_des_3, "field 'tvDess'", TextView.class));
    target.rbs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rbs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rbs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rbs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rbs'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitles = null;
    target.llDYs = null;
    target.tvDess = null;
    target.rbs = null;

    // Detaching the listener drops its reference to the target.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;

    this.target = null;
  }
}
