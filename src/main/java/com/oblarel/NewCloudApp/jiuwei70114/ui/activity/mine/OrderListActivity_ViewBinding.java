/*
 * Connects an OrderListActivity to its layout. The list and three radio buttons (all, unpaid, and
 * the one named rbComplement) are stored in the activity's fields. Each radio button gets a
 * debounced listener that calls onViewClicked with the tapped view. unbind nulls the four fields
 * and detaches the three listeners.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  /**
   * One private reference per radio button lets unbind remove that button's listener. They are
   * declared in a different order from binding, which changes nothing.
   */
  private View rbAllView;

  private View rbComplementView;

  private View rbUnpayView;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LoadMoreRecyclerView.class);
    // Each button repeats the same steps: find the view, cast it into the activity's field, keep
    // it here, then attach the listener. Taps on any of the three reach the same onViewClicked,
    // which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_unpay, "field 'rbUnpay' and method 'onViewClicked'");
    target.rbUnpay = Utils.castView(view, R.id.rb_unpay, "field 'rbUnpay'", RadioButton.class);
    rbUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_complement, "field 'rbComplement' and method 'onViewClicked'");
    target.rbComplement = Utils.castView(view, R.id.rb_complement, "field 'rbComplement'", RadioButton.class);
    rbComplementView = view;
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
    // Throws on a repeat call, once target has been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.rbAll = null;
    target.rbUnpay = null;
    target.rbComplement = null;

    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbComplementView.setOnClickListener(null);
    rbComplementView = null;
    rbUnpayView.setOnClickListener(null);
    rbUnpayView = null;

    this.target = null;
  }
}
