/*
 * Binds a SelectPicPopup to its layout: tv_album, tv_camera and tv_cancel are each cast to
 * TextView and stored in a target field. Each also gets a debounced listener that calls the
 * target's onClick. Unbind, valid once, nulls the three target fields, detaches the listeners and
 * clears target.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SelectPicPopup_ViewBinding<T extends SelectPicPopup> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.tvAlbum, kept here so its listener can be removed after that
   * field is nulled.
   */
  private View tvAlbumView;

  private View tvCameraView;

  private View tvCancelView;

  @UiThread
  public SelectPicPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing tv_album reports
    // what could not be bound.
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onClick'");
    target.tvAlbum = Utils.castView(view, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    tvAlbumView = view;
    // The wrapper forwards the clicked view. onClick must branch on its id because all three views
    // share the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    // Throws IllegalStateException when an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAlbum = null;
    target.tvCamera = null;
    target.tvCancel = null;

    // Detaching the listeners keeps any later click from reaching the target after its fields are
    // null.
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
