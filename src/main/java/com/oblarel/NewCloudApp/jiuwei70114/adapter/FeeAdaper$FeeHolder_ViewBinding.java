/*
 * Fills the text field and the check image of a FeeAdaper.FeeHolder from an item view, and clears
 * both on unbind. The binding keeps its holder only until unbind.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class FeeAdaper$FeeHolder_ViewBinding<T extends FeeAdaper.FeeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FeeAdaper$FeeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // The check mark must be an ImageView with this id, or the binding fails as it is built.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFee = null;
    target.ivCheck = null;

    this.target = null;
  }
}
