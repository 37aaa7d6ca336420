/*
 * Binds InfoFrm's six view fields to their views by id and clears them again on unbind. The
 * constructor is marked for the UI thread and needs a source view whose layout contains every id.
 * Utils.findRequiredViewAsType throws if an id is missing or its view has another type. unbind
 * nulls the fields and the target, so a second unbind throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class InfoFrm_ViewBinding<T extends InfoFrm> implements Unbinder {
  protected T target;

  /**
   * Each description string names the field in the exception message if its lookup fails.
   */
  @UiThread
  public InfoFrm_ViewBinding(T target, View source) {
    this.target = target;

    target.listBusiness = Utils.findRequiredViewAsType(source, R.id.list_business, "field 'listBusiness'", NoSlideListView.class);
    target.listLocation = Utils.findRequiredViewAsType(source, R.id.list_location, "field 'listLocation'", NoSlideListView.class);
    target.listBuild = Utils.findRequiredViewAsType(source, R.id.list_build, "field 'listBuild'", NoSlideListView.class);
    target.listLinpu = Utils.findRequiredViewAsType(source, R.id.list_linpu, "field 'listLinpu'", NoSlideListView.class);
    target.llNearShop = Utils.findRequiredViewAsType(source, R.id.ll_near_shop, "field 'llNearShop'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listBusiness = null;
    target.listLocation = null;
    target.listBuild = null;
    target.listLinpu = null;
    target.llNearShop = null;
    target.llRoot = null;

    this.target = null;
  }
}
