/*
 * Binds a WebView, the root layout, the img_tel image and the tv_commit text into an
 * ActySignActivity, and sends clicks on the last two to onClick(View). Each clickable view is
 * looked up once and used for both its field and its listener. The binding keeps its own reference
 * to each one, so unbind can detach the listener after the target's fields are nulled.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ActySignActivity_ViewBinding<T extends ActySignActivity> implements Unbinder {
  protected T target;

  private View imgTelView;

  private View tvCommitView;

  @UiThread
  public ActySignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This class binds web itself and implements Unbinder directly rather than extending
    // BaseWebViewActivity_ViewBinding, so web is cleared in its own unbind.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    imgTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;
    target.root = null;
    target.imgTel = null;
    target.tvCommit = null;

    imgTelView.setOnClickListener(null);
    imgTelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
