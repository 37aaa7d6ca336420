/*
 * Fills a SellRecActivity's view fields from its inflated layout and later clears them. The
 * constructor finds each id under source, casts it and stores it in the target. The tel image and
 * the commit button also get a listener that forwards to target.onClick, and each is kept in a
 * field of its own. unbind undoes all of this and may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * Binds SellRecActivity's four views and routes both clicks to its onClick.
 */
public class SellRecActivity_ViewBinding<T extends SellRecActivity> implements Unbinder {
  protected T target;

  private View imgTelClickView;

  private View btnCommitClickView;

  @UiThread
  public SellRecActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_tel, "field 'imgTel' and method 'onClick'");
    target.imgTel = Utils.castView(view, R.id.img_tel, "field 'imgTel'", ImageView.class);
    // Held here because unbind nulls target.imgTel before it clears this listener.
    imgTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listSellRec = Utils.findRequiredViewAsType(source, R.id.list_sell_rec, "field 'listSellRec'", NoSlideListView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTel = null;
    target.listSellRec = null;
    target.web = null;
    target.btnCommit = null;

    imgTelClickView.setOnClickListener(null);
    imgTelClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;

    this.target = null;
  }
}
