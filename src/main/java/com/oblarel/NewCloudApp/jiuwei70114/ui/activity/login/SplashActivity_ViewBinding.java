/*
 * Fills SplashActivity's image and skip-text fields from the inflated layout and routes debounced
 * clicks on the skip text to onViewClicked. unbind reverses this by clearing both fields and the
 * listener, and calling it a second time throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the target's own field has been
   * cleared.
   */
  private View tvPassView;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, naming the field in its message.
    target.ivSpalash = Utils.findRequiredViewAsType(source, R.id.iv_spalash, "field 'ivSpalash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tvPassView = view;
    // Debouncing drops clicks that arrive in quick succession, so a rapid double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpalash = null;
    target.tvPass = null;

    tvPassView.setOnClickListener(null);
    tvPassView = null;

    this.target = null;
  }
}
