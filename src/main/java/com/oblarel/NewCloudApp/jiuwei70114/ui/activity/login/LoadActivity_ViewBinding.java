/*
 * Wires the login screen. The constructor finds the code and phone inputs, the reminder text, the
 * check row and six clickable views in the given view tree. It stores them in the activity's
 * fields and sends every click to the activity's single onClick method. The six clickable views
 * are also kept in this class so unbind can detach their listeners. unbind then clears all ten
 * fields and may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LoadActivity_ViewBinding<T extends LoadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the other five View fields below serve
   * the same purpose.
   */
  private View tvSendCodeView;

  private View tvLoadView;

  private View tvFindView;

  private View loginFindshopView;

  private View tvSellView;

  private View loginSellshopView;

  /**
   * Must run on the UI thread after the layout is inflated; each required lookup throws if an id
   * is missing from source or the view found is of another type.
   */
  @UiThread
  public LoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, saved here and given a listener.
    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not fire twice; the anonymous class captures target, which is why the parameter is
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this handler, so onClick must branch on the passed view's id.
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // findShop and sellShop are bound as Button while the other clickable views are TextView; a
    // different view type under these ids makes the cast throw.
    view = Utils.findRequiredView(source, R.id.login_findshop, "field 'findShop' and method 'onClick'");
    target.findShop = Utils.castView(view, R.id.login_findshop, "field 'findShop'", Button.class);
    loginFindshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onClick'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onClick'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sellshop, "field 'sellShop' and method 'onClick'");
    target.sellShop = Utils.castView(view, R.id.login_sellshop, "field 'sellShop'", Button.class);
    loginSellshopView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views.
    target.etCode = null;
    target.tvSendCode = null;
    target.tvLoad = null;
    target.etPhone = null;
    target.tvRemind = null;
    target.llCheck = null;
    target.findShop = null;
    target.tvFind = null;
    target.tvSell = null;
    target.sellShop = null;

    // Removing the listeners breaks the link from each view back to the target captured by its
    // anonymous listener.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    loginFindshopView.setOnClickListener(null);
    loginFindshopView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    loginSellshopView.setOnClickListener(null);
    loginSellshopView = null;

    this.target = null;
  }
}
