/*
 * A ButterKnife binding that fills StepView's @BindView fields from a source view and clears them
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which throws when a
 * view is missing or of the wrong type. unbind sets the fields to null and then drops target, so a
 * second unbind throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class StepView_ViewBinding<T extends StepView> implements Unbinder {
  protected T target;

  @UiThread
  public StepView_ViewBinding(T target, View source) {
    this.target = target;

    target.rbCir1 = Utils.findRequiredViewAsType(source, R.id.rb_step_cir_1, "field 'rbCir1'", RadioButton.class);
    target.rbCir2 = Utils.findRequiredViewAsType(source, R.id.rb_step_cir_2, "field 'rbCir2'", RadioButton.class);
    target.rbCir3 = Utils.findRequiredViewAsType(source, R.id.rb_step_cir_3, "field 'rbCir3'", RadioButton.class);
    target.rbCir4 = Utils.findRequiredViewAsType(source, R.id.rb_step_cir_4, "field 'rbCir4'", RadioButton.class);
    target.rgDes = Utils.findRequiredViewAsType(source, R.id.rg_des, "field 'rgDes'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbCir1 = null;
    target.rbCir2 = null;
    target.rbCir3 = null;
    target.rbCir4 = null;
    target.rgDes = null;

    this.target = null;
  }
}
