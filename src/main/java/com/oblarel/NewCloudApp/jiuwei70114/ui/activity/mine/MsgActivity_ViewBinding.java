/*
 * Fills the message screen's fields from the given view tree: an image under img_clear, the
 * load-more list under rv_uppay, the empty-state row and the swipe layout; no clicks are wired
 * here.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class MsgActivity_ViewBinding<T extends MsgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Ids and field names differ here, img_clear going into mSettImgBt and rv_uppay into
    // mRecycleView, so renaming either side needs the other checked.
    target.mSettImgBt = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'mSettImgBt'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_uppay, "field 'mRecycleView'", LoadMoreRecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", BaseSwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSettImgBt = null;
    target.mRecycleView = null;
    target.llNoContent = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
