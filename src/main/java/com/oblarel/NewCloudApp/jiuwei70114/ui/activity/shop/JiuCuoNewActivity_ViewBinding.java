/*
 * Connects JiuCuoNewActivity's annotated fields to views found under a source view and routes
 * clicks on iv_hb and tv_bt_submit to target.onViewClicked. The constructor looks up each id with
 * Utils.findRequiredViewAsType or findRequiredView, which throw if a view is missing or of the
 * wrong type, and keeps the two clickable views so unbind can detach their listeners. unbind nulls
 * every bound field, both listener views and finally the target, so a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class JiuCuoNewActivity_ViewBinding<T extends JiuCuoNewActivity> implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivHbListenerView;

  private View tvBtSubmitListenerView;

  @UiThread
  public JiuCuoNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvShopDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTag'", LinearLayout.class);
    target.llHb = Utils.findRequiredViewAsType(source, R.id.ll_hb, "field 'llHb'", LinearLayout.class);
    // Found once as a plain View so the same instance is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_hb, "field 'ivHb' and method 'onViewClicked'");
    target.ivHb = Utils.castView(view, R.id.iv_hb, "field 'ivHb'", ImageView.class);
    ivHbListenerView = view;
    // Debounces repeated clicks before forwarding them; onViewClicked picks its branch from the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgFineRes = Utils.findRequiredViewAsType(source, R.id.img_fine_res, "field 'imgFineRes'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.layoutFl = Utils.findRequiredViewAsType(source, R.id.layout_fl, "field 'layoutFl'", FrameLayout.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowTagLayout.class);
    target.etJiucuoContent = Utils.findRequiredViewAsType(source, R.id.et_jiucuo_content, "field 'etJiucuoContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_submit, "field 'tvBtSubmit' and method 'onViewClicked'");
    target.tvBtSubmit = Utils.castView(view, R.id.tv_bt_submit, "field 'tvBtSubmit'", TextView.class);
    tvBtSubmitListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three tag views go into the array in tv_tag1, tv_tag2, tv_tag3 order, which is the index
    // order init uses when filling autotags.
    target.tvTags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTags'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTags'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTags'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and listener views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShopDate = null;
    target.tvAddress = null;
    target.tvShopPrice = null;
    target.tvTitle = null;
    target.llTag = null;
    target.llHb = null;
    target.ivHb = null;
    target.imgFineRes = null;
    target.imgType = null;
    target.layoutFl = null;
    target.flTag = null;
    target.etJiucuoContent = null;
    target.tvBtSubmit = null;
    target.tvTags = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // released target.
    ivHbListenerView.setOnClickListener(null);
    ivHbListenerView = null;
    tvBtSubmitListenerView.setOnClickListener(null);
    tvBtSubmitListenerView = null;

    this.target = null;
  }
}
