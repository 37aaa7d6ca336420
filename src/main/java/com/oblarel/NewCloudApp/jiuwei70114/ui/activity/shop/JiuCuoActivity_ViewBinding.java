/*
 * Butter Knife binding for JiuCuoActivity: the constructor finds each required view by id in the
 * source view, casts it and assigns it to the activity's fields, then routes debounced clicks on
 * the submit button to onClick. unbind reverses this by nulling the fields and removing the click
 * listener, and a second unbind throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class JiuCuoActivity_ViewBinding<T extends JiuCuoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the submit view so unbind can detach its listener after the target's fields are cleared.
   */
  private View view2131297367;

  @UiThread
  public JiuCuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mJcContent = Utils.findRequiredViewAsType(source, R.id.ll_jiucuo_content, "field 'mJcContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_submit, "field 'mSubmitBt' and method 'onClick'");
    target.mSubmitBt = Utils.castView(view, R.id.tv_bt_submit, "field 'mSubmitBt'", TextView.class);
    view2131297367 = view;
    // The debouncing listener drops a second click that arrives within the same frame, so a double
    // tap does not post the error report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJcText = Utils.findRequiredViewAsType(source, R.id.tv_jiucuo_tip, "field 'mJcText'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.et_jiucuo_content, "field 'mEditContent'", EditText.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mscro, "field 'mScrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJcContent = null;
    target.mSubmitBt = null;
    target.mJcText = null;
    target.mEditContent = null;
    target.mScrollview = null;

    view2131297367.setOnClickListener(null);
    view2131297367 = null;

    this.target = null;
  }
}
