/*
 * Binds ShopNeedSucessActivity's switch and list row into its fields and sends clicks on the list
 * row and on tv_call to onViewClicked. The two clicked views are kept here so unbind can remove
 * their listeners after clearing the two target fields.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.suke.widget.SwitchButton;

public class ShopNeedSucessActivity_ViewBinding<T extends ShopNeedSucessActivity> implements Unbinder {
  protected T target;

  private View tvCallView;

  private View rlShowListView;

  @UiThread
  public ShopNeedSucessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mSwitch is the library's SwitchButton and gets no listener here, so any handling of its
    // changes has to be attached by the activity itself.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.need_switch, "field 'mSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_show_list, "field 'rlShowList' and method 'onViewClicked'");
    target.rlShowList = Utils.castView(view, R.id.rl_show_list, "field 'rlShowList'", RelativeLayout.class);
    rlShowListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_call is bound for its click only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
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
    // Throws on a second unbind, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitch = null;
    target.rlShowList = null;

    // Each listener captures target, so it is removed here after the fields are nulled.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    rlShowListView.setOnClickListener(null);
    rlShowListView = null;

    this.target = null;
  }
}
