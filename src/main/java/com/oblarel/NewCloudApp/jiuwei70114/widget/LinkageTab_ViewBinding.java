/*
 * Binding that ButterKnife.bind uses for LinkageTab: the constructor looks up five ListViews under
 * the source view by id and stores them in the tab's fields, and unbind sets those fields back to
 * null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LinkageTab_ViewBinding<T extends LinkageTab> implements Unbinder {
  protected T target;

  @UiThread
  public LinkageTab_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a ListView, so a layout lacking
    // any of the five fails here.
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
    // Unbind works once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listParentType = null;
    target.listChildType = null;
    target.listChildItem = null;
    target.listChildLoop = null;
    target.listChildNear = null;

    this.target = null;
  }
}
