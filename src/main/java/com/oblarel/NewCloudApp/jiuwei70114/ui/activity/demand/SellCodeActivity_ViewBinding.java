/*
 * Binds seven view fields of SellCodeActivity to the views of its layout and sends clicks on
 * tvTell, imgTel, tvSendCode and tvCommit to the activity's onClick(View). The constructor finds
 * and type-checks each view by id and keeps the four clickable ones in its own fields. unbind()
 * nulls the target's fields, removes the four listeners through the saved views and drops the
 * target, and it can succeed only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SellCodeActivity_ViewBinding<T extends SellCodeActivity> implements Unbinder {
  /**
   * Non-null only between the constructor and the end of unbind().
   */
  protected T target;

  /**
   * This field and the three below keep the clickable views so unbind() can remove their listeners
   * after the target's fields are null.
   */
  private View tvSendCodeView;

  private View tvCommitView;

  private View tvTellView;

  private View imgTelView;

  @UiThread
  public SellCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_tell, "field 'tvTell' and method 'onClick'");
    target.tvTell = Utils.castView(view, R.id.tv_tell, "field 'tvTell'", TextView.class);
    tvTellView = view;
    // All four clickable views share one handler, which receives the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    imgTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tvNumberMsg is paired with the id tv_phoneNumber, so the two names differ; a
    // change to either side must keep this pairing.
    target.tvNumberMsg = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvNumberMsg'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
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
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTell = null;
    target.imgTel = null;
    target.tvNumberMsg = null;
    target.tvMsg = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvCommit = null;

    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvTellView.setOnClickListener(null);
    tvTellView = null;
    imgTelView.setOnClickListener(null);
    imgTelView = null;

    this.target = null;
  }
}
