/*
 * Binds the fourteen @BindView fields of ShopTGReportActivity from a source view and sends clicks
 * on img_clear, ll_tjkh and ll_zdzx to its onViewClicked, which switches on the view id. The
 * constructor has to run before the activity touches any bound field. unbind reverses it once: it
 * nulls every field, detaches the three listeners and clears target, after which another unbind
 * throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class ShopTGReportActivity_ViewBinding<T extends ShopTGReportActivity> implements Unbinder {
  /**
   * Cleared by unbind and tested there to reject a second call.
   */
  protected T target;

  /**
   * Clickable views are held here as well as on the target because unbind nulls the target's
   * fields before it removes the listeners.
   */
  private View viewImgClear;

  private View viewLlTjkh;

  private View viewLlZdzx;

  @UiThread
  public ShopTGReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if img_clear is absent; castView then
    // checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    viewImgClear = view;
    // The debouncing listener suppresses rapid repeated taps, so one tap reaches onViewClicked
    // once; a quick double tap on a list header, for example, does not open the list and then
    // close it straight away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvNumTjkh = Utils.findRequiredViewAsType(source, R.id.tv_num_tjkh, "field 'tvNumTjkh'", TextView.class);
    target.ivDownTjkh = Utils.findRequiredViewAsType(source, R.id.iv_down_tjkh, "field 'ivDownTjkh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tjkh, "field 'llTjkh' and method 'onViewClicked'");
    target.llTjkh = Utils.castView(view, R.id.ll_tjkh, "field 'llTjkh'", LinearLayout.class);
    viewLlTjkh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZdzx = Utils.findRequiredViewAsType(source, R.id.tv_zdzx, "field 'tvZdzx'", TextView.class);
    target.ivDownZdzx = Utils.findRequiredViewAsType(source, R.id.iv_down_zdzx, "field 'ivDownZdzx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zdzx, "field 'llZdzx' and method 'onViewClicked'");
    target.llZdzx = Utils.castView(view, R.id.ll_zdzx, "field 'llZdzx'", LinearLayout.class);
    viewLlZdzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumCollect = Utils.findRequiredViewAsType(source, R.id.tv_num_collect, "field 'tvNumCollect'", TextView.class);
    target.tvNumSee = Utils.findRequiredViewAsType(source, R.id.tv_num_see, "field 'tvNumSee'", TextView.class);
    // Both lists are bound as plain ListView fields; the activity sets their adapters and toggles
    // their visibility.
    target.lvZdzx = Utils.findRequiredViewAsType(source, R.id.lv_zdzx, "field 'lvZdzx'", ListView.class);
    target.lvTjkh = Utils.findRequiredViewAsType(source, R.id.lv_tjkh, "field 'lvTjkh'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClear = null;
    target.ivTou = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvNumTjkh = null;
    target.ivDownTjkh = null;
    target.llTjkh = null;
    target.tvZdzx = null;
    target.ivDownZdzx = null;
    target.llZdzx = null;
    target.tvNumCollect = null;
    target.tvNumSee = null;
    target.lvZdzx = null;
    target.lvTjkh = null;

    // Detaching before dropping the reference stops the views from keeping the listeners, and
    // through them target, reachable.
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewLlTjkh.setOnClickListener(null);
    viewLlTjkh = null;
    viewLlZdzx.setOnClickListener(null);
    viewLlZdzx = null;

    this.target = null;
  }
}
