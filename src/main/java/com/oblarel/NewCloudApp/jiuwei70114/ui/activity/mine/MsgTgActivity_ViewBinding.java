/*
 * Wires the view fields of MsgTgActivity to views looked up by id inside a given root view, and
 * later releases them. The constructor assigns each field once, and unbind sets the same fields
 * back to null. The binding keeps the activity in target until unbind runs, and only one unbind
 * call is allowed per binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.lp.library.widget.NoSlideGridView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.MagicIndicator;

/**
 * Generic over subclasses of MsgTgActivity, so one binding also serves any activity extending it.
 */
public class MsgTgActivity_ViewBinding<T extends MsgTgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MsgTgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type;
    // the quoted field name goes into that error. A mismatched layout therefore stops construction
    // rather than leaving a field null.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_msgtg_detail, "field 'mGridView'", NoSlideGridView.class);
    target.mMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_msg_tg_date, "field 'mMsgDate'", TextView.class);
    target.mPhoneBt = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'mPhoneBt'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_msg_tg_name, "field 'mName'", TextView.class);
    target.mSwip = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'mSwip'", BaseSwipeLayout.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    target.tvZhuanpuDes = Utils.findRequiredViewAsType(source, R.id.tv_zhuanpu_des, "field 'tvZhuanpuDes'", TextView.class);
    target.tvZhuanpu = Utils.findRequiredViewAsType(source, R.id.tv_zhuanpu, "field 'tvZhuanpu'", TextView.class);
    target.llZhuanpu = Utils.findRequiredViewAsType(source, R.id.ll_zhuanpu, "field 'llZhuanpu'", LinearLayout.class);
    target.tvReportDes = Utils.findRequiredViewAsType(source, R.id.tv_report_des, "field 'tvReportDes'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views.
    target.mIndicator = null;
    target.mViewPager = null;
    target.mGridView = null;
    target.mMsgDate = null;
    target.mPhoneBt = null;
    target.mName = null;
    target.mSwip = null;
    target.llDes = null;
    target.tvZhuanpuDes = null;
    target.tvZhuanpu = null;
    target.llZhuanpu = null;
    target.tvReportDes = null;
    target.tvReport = null;
    target.llReport = null;

    // Dropping the target marks this binding as used, which is what the check at the start of
    // unbind relies on.
    this.target = null;
  }
}
