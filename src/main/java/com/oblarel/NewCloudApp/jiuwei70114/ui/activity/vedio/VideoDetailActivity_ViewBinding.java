/*
 * Binds VideoDetailActivity's views in ButterKnife's generated style. The constructor finds five
 * views by id and stores them in the activity's fields. It also gives the send and share views
 * debouncing click listeners that both call the activity's onClick. unbind undoes this: it clears
 * the fields and listeners and drops the target, and it can succeed only once.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreRecyclerView;
import com.youku.cloud.player.YoukuPlayerView;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297965;

  private View view2131296781;

  @UiThread
  public VideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the message names the field being bound.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MoreRecyclerView.class);
    target.ykVedio = Utils.findRequiredViewAsType(source, R.id.yk_vedio, "field 'ykVedio'", YoukuPlayerView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131297965 = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view2131296781 = view;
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
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvComment = null;
    target.ykVedio = null;
    target.rlComment = null;
    target.etComment = null;
    target.rl_root = null;

    view2131297965.setOnClickListener(null);
    view2131297965 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;

    this.target = null;
  }
}
