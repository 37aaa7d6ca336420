/*
 * Connects a RecommActivity to its layout. The left, right, quit and share icons are stored on the
 * activity, and each gets a debounced listener that calls onViewClicked. The view pager and root
 * layout are stored as plain fields. unbind nulls the six fields, removes the four listeners and
 * clears target, so a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class RecommActivity_ViewBinding<T extends RecommActivity> implements Unbinder {
  protected T target;

  /**
   * The four fields below keep the clickable icons reachable for unbind. Their declaration order
   * differs from the binding order, which changes nothing.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivShareView;

  private View ivQuitView;

  @UiThread
  public RecommActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // All four icons share onViewClicked, so the activity has to branch on the view passed in, for
    // example by its id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onViewClicked'");
    target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
    ivQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The non-clickable lookups come last. They still throw if the id is absent or the class
    // differs.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.ivRight = null;
    target.ivQuit = null;
    target.ivShare = null;
    target.vp = null;
    target.root = null;

    // Each listener is removed before its reference is dropped. Nulling first would lose the only
    // handle on a view whose activity field is already null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivQuitView.setOnClickListener(null);
    ivQuitView = null;

    this.target = null;
  }
}
