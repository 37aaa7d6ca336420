/*
 * ButterKnife view binding for ConsumeActivity. The constructor looks up four views in source by
 * id and stores them in the activity's @BindView fields. findRequiredViewAsType throws if a view
 * is missing or has the wrong type. unbind clears those fields and the target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class ConsumeActivity_ViewBinding<T extends ConsumeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConsumeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listRecord = Utils.findRequiredViewAsType(source, R.id.list_record, "field 'listRecord'", LoadMoreRecyclerView.class);
    target.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listRecord = null;
    target.imgFace = null;
    target.tvMsg = null;
    target.llNoContent = null;

    this.target = null;
  }
}
