/*
 * Attaches a ShopMoreDetailActivity's views to its fields and sends three kinds of click to it,
 * then undoes all of that on unbind. The constructor looks up every id under the given source view
 * and stores the result on the target. ll_collect, ll_dial_derectly and ll_kanjia also get a
 * debouncing listener that forwards to target.onViewClicked, and each of those views is kept in a
 * private field. unbind must follow construction and may run only once: it nulls the target's
 * fields, detaches the three listeners and clears target, so a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ShopMoreDetailActivity_ViewBinding<T extends ShopMoreDetailActivity> implements Unbinder {
  /**
   * Null after unbind, and unbind checks it to tell whether the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.llCollect so that unbind can still detach the listener after it has
   * nulled the target's field.
   */
  private View viewLlCollect;

  private View viewLlDialDerectly;

  /**
   * ll_kanjia has no field on the target, so this is the only reference through which its listener
   * is later removed.
   */
  private View viewLlKanjia;

  @UiThread
  public ShopMoreDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // named class; the quoted string names the binding in that error.
    target.lvJy = Utils.findRequiredViewAsType(source, R.id.lv_jy, "field 'lvJy'", NoSlideListView.class);
    target.llJy = Utils.findRequiredViewAsType(source, R.id.ll_jy, "field 'llJy'", LinearLayout.class);
    target.lvWy = Utils.findRequiredViewAsType(source, R.id.lv_wy, "field 'lvWy'", NoSlideListView.class);
    target.llWy = Utils.findRequiredViewAsType(source, R.id.ll_wy, "field 'llWy'", LinearLayout.class);
    target.lvWz = Utils.findRequiredViewAsType(source, R.id.lv_wz, "field 'lvWz'", NoSlideListView.class);
    target.llWz = Utils.findRequiredViewAsType(source, R.id.ll_wz, "field 'llWz'", LinearLayout.class);
    target.lvLp = Utils.findRequiredViewAsType(source, R.id.lv_lp, "field 'lvLp'", NoSlideListView.class);
    target.llLp = Utils.findRequiredViewAsType(source, R.id.ll_lp, "field 'llLp'", LinearLayout.class);
    target.lvZy = Utils.findRequiredViewAsType(source, R.id.lv_zy, "field 'lvZy'", NoSlideListView.class);
    target.llZy = Utils.findRequiredViewAsType(source, R.id.ll_zy, "field 'llZy'", LinearLayout.class);
    target.lvZr = Utils.findRequiredViewAsType(source, R.id.lv_zr, "field 'lvZr'", NoSlideListView.class);
    target.llZr = Utils.findRequiredViewAsType(source, R.id.ll_zr, "field 'llZr'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // same View must also get a listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewLlCollect = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap reaches
    // onViewClicked once; the activity tells the three sources apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dial_derectly, "field 'llDialDerectly' and method 'onViewClicked'");
    target.llDialDerectly = Utils.castView(view, R.id.ll_dial_derectly, "field 'llDialDerectly'", LinearLayout.class);
    viewLlDialDerectly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_kanjia, "method 'onViewClicked'");
    viewLlKanjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvJy = null;
    target.llJy = null;
    target.lvWy = null;
    target.llWy = null;
    target.lvWz = null;
    target.llWz = null;
    target.lvLp = null;
    target.llLp = null;
    target.lvZy = null;
    target.llZy = null;
    target.lvZr = null;
    target.llZr = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.llDialDerectly = null;
    target.llBottom = null;
    target.sv = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, which capture target.
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlDialDerectly.setOnClickListener(null);
    viewLlDialDerectly = null;
    viewLlKanjia.setOnClickListener(null);
    viewLlKanjia = null;

    this.target = null;
  }
}
