/*
 * Binds eleven view fields of SellActivity to the views of its layout and sends clicks on six of
 * them, imgTel, tvLonlat, tvLoad, imgCenter, imgLeft and imgRight, to the activity's
 * onClick(View). The constructor looks up and type-checks each view by id and keeps each clickable
 * view in a field of its own. unbind() clears the target's fields, detaches all six listeners
 * through those saved fields and drops the target. The constructor runs on the UI thread, and
 * unbind() succeeds only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SellActivity_ViewBinding<T extends SellActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled last in unbind(), which makes a second unbind() detectable.
   */
  protected T target;

  /**
   * The six fields here keep the clickable views so their listeners can be removed after the
   * target's copies are nulled.
   */
  private View tvLoadView;

  private View tvLonlatView;

  private View imgCenterView;

  private View imgLeftView;

  private View imgRightView;

  private View imgTelView;

  @UiThread
  public SellActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is absent; castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    imgTelView = view;
    // Every clickable view on this screen goes to the same onClick, with the clicked view passed
    // as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFlagArea = Utils.findRequiredViewAsType(source, R.id.tv_flag_area, "field 'tvFlagArea'", TextView.class);
    target.etShopArea = Utils.findRequiredViewAsType(source, R.id.et_shop_area, "field 'etShopArea'", EditText.class);
    target.tvFlagAddress = Utils.findRequiredViewAsType(source, R.id.tv_flag_address, "field 'tvFlagAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // A TextView made clickable; it is wired like the image buttons and reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_lonlat, "field 'tvLonlat' and method 'onClick'");
    target.tvLonlat = Utils.castView(view, R.id.tv_lonlat, "field 'tvLonlat'", TextView.class);
    tvLonlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvLoad' and method 'onClick'");
    target.tvLoad = Utils.castView(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
    tvLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is a plain LinearLayout lookup with no listener; it fails if the layout lacks that id.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_center, "field 'imgCenter' and method 'onClick'");
    target.imgCenter = Utils.castView(view, R.id.img_center, "field 'imgCenter'", ImageView.class);
    imgCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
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
    // A repeated unbind() throws here, before any null saved view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTel = null;
    target.tvFlagArea = null;
    target.etShopArea = null;
    target.tvFlagAddress = null;
    target.etAddress = null;
    target.tvLonlat = null;
    target.tvLoad = null;
    target.root = null;
    target.imgCenter = null;
    target.imgLeft = null;
    target.imgRight = null;

    // Listeners are removed in a different order from binding; each pair touches only its own
    // view, so the order has no effect.
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    tvLonlatView.setOnClickListener(null);
    tvLonlatView = null;
    imgCenterView.setOnClickListener(null);
    imgCenterView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgTelView.setOnClickListener(null);
    imgTelView = null;

    // Cleared last so the guard at the top catches any later call.
    this.target = null;
  }
}
