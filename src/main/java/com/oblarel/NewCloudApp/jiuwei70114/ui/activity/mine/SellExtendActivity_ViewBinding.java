/*
 * Binds SellExtendActivity's views from an inflated layout into its fields and wires one click
 * target, then undoes all of it on unbind. The constructor looks up each view by id as required,
 * so a layout missing any id fails at binding time with the field named in the message. It also
 * keeps the clickable view in its own field so its listener can be removed later. unbind can run
 * once after construction: it nulls the bound fields, detaches the listener and clears target, so
 * a second call throws.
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

public class SellExtendActivity_ViewBinding<T extends SellExtendActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * The tv_select view, kept apart from the target's field so unbind can still clear its listener
   * after that field is nulled.
   */
  private View tvSelectView;

  /**
   * Must run on the UI thread; each required lookup throws if its id is absent from source.
   */
  @UiThread
  public SellExtendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tvUserCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", NoSlideListView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // Butter Knife's debouncing listener drops a second click delivered before the first is
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument onClick is called, so the clicked view is not passed on.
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
    // Checked before any field is touched, so a second unbind fails at once instead of reaching a
    // null tvSelectView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvName = null;
    target.tvUserCode = null;
    target.tvNumber = null;
    target.tvWx = null;
    target.lvRecord = null;
    target.tvWatch = null;
    target.tvCollect = null;
    target.tvIntent = null;
    target.tvTel = null;
    target.tvUserNum = null;
    target.tvVisit = null;
    target.tvSelect = null;
    target.llLv = null;
    target.rlList = null;

    // Removing the listener drops the anonymous class's captured target, so the view no longer
    // references the activity.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;

    this.target = null;
  }
}
