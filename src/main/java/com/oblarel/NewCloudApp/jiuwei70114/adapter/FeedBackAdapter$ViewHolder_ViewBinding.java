/*
 * Fills the question text, the answer text and the arrow image of a FeedBackAdapter.ViewHolder
 * from a row view, and clears all three on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class FeedBackAdapter$ViewHolder_ViewBinding<T extends FeedBackAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    // The arrow is bound as an ImageView because the adapter switches its selected state to match
    // the open answer.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuestion = null;
    target.tvAnswer = null;
    target.ivArrow = null;

    this.target = null;
  }
}
