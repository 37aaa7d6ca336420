/*
 * Looks up the price-filter views of a PricePopupSX layout, assigns nine of them to target fields,
 * and sends clicks on iv_clear, ok and ll_dismiss to the target's onClick. The list, radio group,
 * radio buttons, two edit texts and tv_zdy get fields but no listeners. Any reaction to those
 * views must therefore be set up by the target itself. ll_dismiss has a listener but no field.
 * Unbind clears fields, then listeners, then target, and may be called once only.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PricePopupSX_ViewBinding<T extends PricePopupSX> implements Unbinder {
  protected T target;

  /**
   * The three private views are exactly the ones with listeners. Unbind needs them because
   * ll_dismiss has no target field to reach it by.
   */
  private View ivClearView;

  private View okView;

  private View llDismissView;

  @UiThread
  public PricePopupSX_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails at once if the id is missing or the view has a different
    // type, so the layout must contain all these ids.
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rgMoney'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbFee = Utils.findRequiredViewAsType(source, R.id.rb_fee, "field 'rbFee'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.etStartFee = Utils.findRequiredViewAsType(source, R.id.et_start_fee, "field 'etStartFee'", EditText.class);
    target.tv_zdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    target.etEndFee = Utils.findRequiredViewAsType(source, R.id.et_end_fee, "field 'etEndFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click binding; the target holds no reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_dismiss, "method 'onClick'");
    llDismissView = view;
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
    // A repeat unbind throws here rather than failing on null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMoney = null;
    target.rgMoney = null;
    target.ivClear = null;
    target.rbFee = null;
    target.rbMonth = null;
    target.etStartFee = null;
    target.tv_zdy = null;
    target.etEndFee = null;
    target.ok = null;

    // Removing the listeners stops a late click from calling onClick on a target whose fields are
    // already null.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    okView.setOnClickListener(null);
    okView = null;
    llDismissView.setOnClickListener(null);
    llDismissView = null;

    this.target = null;
  }
}
