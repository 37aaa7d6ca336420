/*
 * Connects BuyExtendActivity's layout views to its annotated fields and routes clicks on tv_select
 * to its onClick. The constructor looks up each view in source as required, so a layout missing
 * any of these ids fails while binding instead of leaving a null field. unbind reverses all of it:
 * it nulls the fields, detaches the click listener and clears target, after which it may not run
 * again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class BuyExtendActivity_ViewBinding<T extends BuyExtendActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the tv_select view so unbind can still detach its listener after the target's tvSelect
   * field has been nulled.
   */
  private View view2131297968;

  @UiThread
  public BuyExtendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tvUserCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", NoSlideListView.class);
    // tv_select is looked up once and serves both the field and the click handler, which is why
    // its description names both.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131297968 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled, so a quick double tap on tv_select calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llLv = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'llLv'", LinearLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvName = null;
    target.tvUserCode = null;
    target.tvNumber = null;
    target.tvWx = null;
    target.tvTel = null;
    target.tvOnline = null;
    target.tvVisit = null;
    target.lvRecord = null;
    target.tvSelect = null;
    target.llLv = null;
    target.rlList = null;

    // Removing the listener drops the anonymous class's reference to the activity from the view.
    view2131297968.setOnClickListener(null);
    view2131297968 = null;

    this.target = null;
  }
}
