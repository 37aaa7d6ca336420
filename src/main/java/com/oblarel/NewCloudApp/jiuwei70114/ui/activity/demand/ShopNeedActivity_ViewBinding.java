/*
 * Connects ShopNeedActivity to its layout: the constructor finds six required views by id and
 * assigns them to the activity's fields, then sets a debounced click listener on the source view
 * that forwards to onViewClicks. unbind undoes both steps and may only be called once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopNeedActivity_ViewBinding<T extends ShopNeedActivity> implements Unbinder {
  protected T target;

  private View viewSource;

  @UiThread
  public ShopNeedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSubBt = Utils.findRequiredViewAsType(source, R.id.tv_shopissue_sub, "field 'mSubBt'", TextView.class);
    target.tvNeedAddressText = Utils.findRequiredViewAsType(source, R.id.tv_need_address_text, "field 'tvNeedAddressText'", TextView.class);
    target.tvNeedCostText = Utils.findRequiredViewAsType(source, R.id.tv_need_cost_text, "field 'tvNeedCostText'", TextView.class);
    target.tvNeedAreaText = Utils.findRequiredViewAsType(source, R.id.tv_need_area_text, "field 'tvNeedAreaText'", TextView.class);
    target.flEquipment = Utils.findRequiredViewAsType(source, R.id.fl_equipment, "field 'flEquipment'", FlowTagLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    viewSource = source;
    // The listener goes on the source view itself, not on a child, so only clicks on that view
    // reach onViewClicks.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicks(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mSubBt = null;
    target.tvNeedAddressText = null;
    target.tvNeedCostText = null;
    target.tvNeedAreaText = null;
    target.flEquipment = null;
    target.root = null;

    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}
