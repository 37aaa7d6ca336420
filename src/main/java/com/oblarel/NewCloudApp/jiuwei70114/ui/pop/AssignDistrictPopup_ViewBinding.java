/*
 * ButterKnife binding for AssignDistrictPopup. The constructor looks up the five ListViews by id
 * in the inflated source view and assigns them to the popup's fields, and unbind sets them back to
 * null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class AssignDistrictPopup_ViewBinding<T extends AssignDistrictPopup> implements Unbinder {
  protected T target;

  @UiThread
  public AssignDistrictPopup_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not a ListView, and names
    // the field in the message.
    target.listParentType = Utils.findRequiredViewAsType(source, R.id.list_parent_type, "field 'listParentType'", ListView.class);
    target.listChildType = Utils.findRequiredViewAsType(source, R.id.list_child_type, "field 'listChildType'", ListView.class);
    target.listChildItem = Utils.findRequiredViewAsType(source, R.id.list_child_item, "field 'listChildItem'", ListView.class);
    target.listChildLoop = Utils.findRequiredViewAsType(source, R.id.list_child_loop, "field 'listChildLoop'", ListView.class);
    target.listChildNear = Utils.findRequiredViewAsType(source, R.id.list_child_near, "field 'listChildNear'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listParentType = null;
    target.listChildType = null;
    target.listChildItem = null;
    target.listChildLoop = null;
    target.listChildNear = null;

    this.target = null;
  }
}
