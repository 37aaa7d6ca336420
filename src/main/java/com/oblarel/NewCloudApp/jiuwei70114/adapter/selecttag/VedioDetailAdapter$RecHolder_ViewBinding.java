/*
 * Fills the recommendation holder's container from its row and releases it; unbind clears the
 * field, then the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class VedioDetailAdapter$RecHolder_ViewBinding<T extends VedioDetailAdapter.RecHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VedioDetailAdapter$RecHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming llRec if the row lacks an ll_rec LinearLayout.
    target.llRec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'llRec'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRec = null;

    this.target = null;
  }
}
