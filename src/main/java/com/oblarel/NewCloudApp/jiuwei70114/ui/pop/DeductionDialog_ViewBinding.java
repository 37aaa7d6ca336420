/*
 * Wires a DeductionDialog to its layout with Butter Knife. The constructor looks up six views in
 * the source hierarchy, stores them in the dialog's fields and routes clicks on three of them to
 * the dialog's onClick. unbind reverses that by nulling the dialog's fields and detaching each
 * listener. It can run only once per binding, since a second call throws.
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

public class DeductionDialog_ViewBinding<T extends DeductionDialog> implements Unbinder {
  /**
   * Also serves as the bound/unbound marker: it is non-null from construction until unbind, which
   * sets it to null last.
   */
  protected T target;

  /**
   * Kept apart from target.rbQuit so unbind can still reach the view and remove its listener after
   * the dialog's field has been cleared.
   */
  private View rbQuitView;

  private View rbOkView;

  private View rootView;

  @UiThread
  public DeductionDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view is not the requested type. A layout missing tv_number
    // therefore fails here rather than later with a null.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_quit, "field 'rbQuit' and method 'onClick'");
    target.rbQuit = Utils.castView(view, R.id.rb_quit, "field 'rbQuit'", RadioButton.class);
    rbQuitView = view;
    // Butter Knife shares one enabled flag across these debouncing listeners. A second click on
    // any bound view before the main thread re-enables clicks is dropped rather than calling
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onClick'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    rbOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // root is itself clickable and shares the same onClick as both radio buttons, so onClick must
    // tell the three apart by p0.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
    rootView = view;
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
    // Calling unbind twice lands here because the previous call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNumber = null;
    target.tvOne = null;
    target.rbQuit = null;
    target.rbOk = null;
    target.tvLevel = null;
    target.root = null;

    // Removing the listeners drops the anonymous classes' hold on target, which each captured as a
    // final parameter.
    rbQuitView.setOnClickListener(null);
    rbQuitView = null;
    rbOkView.setOnClickListener(null);
    rbOkView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
