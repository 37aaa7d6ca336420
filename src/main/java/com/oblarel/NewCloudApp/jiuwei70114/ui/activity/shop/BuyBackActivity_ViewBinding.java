/*
 * Connects BuyBackActivity's view fields to the layout and routes its clicks. The constructor
 * finds each view by id in source, casts it to the field's type and assigns it on target. The
 * commit button, the arrow and both top radio buttons also get a click listener that forwards to
 * target.onViewClicked. Those four views are kept in fields so unbind can detach their listeners.
 * unbind then clears every target field and the target itself, and a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BuyBackActivity_ViewBinding<T extends BuyBackActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View btnCommitView;

  private View ivShowView;

  private View rbSeeView;

  private View rbNoseeView;

  @UiThread
  public BuyBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view has another type. The
    // quoted text names the field in that exception's message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view with a click handler is looked up once, then cast and stored, so the field and the
    // listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.btn_commit, "field 'tvCommit'", TextView.class);
    btnCommitView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled, which damps double taps on the commit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    ivShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIssee = Utils.findRequiredViewAsType(source, R.id.ll_issee, "field 'llIssee'", LinearLayout.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.llsee = Utils.findRequiredViewAsType(source, R.id.ll_see, "field 'llsee'", LinearLayout.class);
    target.llNosee = Utils.findRequiredViewAsType(source, R.id.ll_nosee, "field 'llNosee'", LinearLayout.class);
    target.tvBackDes = Utils.findRequiredViewAsType(source, R.id.tv_back_des, "field 'tvBackDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_see, "field 'rb_see' and method 'onViewClicked'");
    target.rb_see = Utils.castView(view, R.id.rb_see, "field 'rb_see'", RadioButton.class);
    rbSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_nosee, "field 'rb_nosee' and method 'onViewClicked'");
    target.rb_nosee = Utils.castView(view, R.id.rb_nosee, "field 'rb_nosee'", RadioButton.class);
    rbNoseeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    // Array order follows the id order, rb_1 to rb_5. BuyBackActivity uses these indexes to choose
    // the label wording and to order the submitted ratings.
    target.mRatingBars = Utils.arrayOf(
        Utils.<MaterialRatingBar>findRequiredViewAsType(source, R.id.rb_1, "field 'mRatingBars'", MaterialRatingBar.class),
        Utils.<MaterialRatingBar>findRequiredViewAsType(source, R.id.rb_2, "field 'mRatingBars'", MaterialRatingBar.class),
        Utils.<MaterialRatingBar>findRequiredViewAsType(source, R.id.rb_3, "field 'mRatingBars'", MaterialRatingBar.class),
        Utils.<MaterialRatingBar>findRequiredViewAsType(source, R.id.rb_4, "field 'mRatingBars'", MaterialRatingBar.class),
        Utils.<MaterialRatingBar>findRequiredViewAsType(source, R.id.rb_5, "field 'mRatingBars'", MaterialRatingBar.class));
    target.textViews_des = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_des_1, "field 'textViews_des'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_des_2, "field 'textViews_des'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_des_3, "field 'textViews_des'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_des_4, "field 'textViews_des'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_des_5, "field 'textViews_des'", TextView.class));
    // The index of each button here, 0 to 3, decides which reason code commit sends.
    target.radioButtons_nosee = Utils.arrayOf(
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_nosee_1, "field 'radioButtons_nosee'", RadioButton.class),
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_nosee_2, "field 'radioButtons_nosee'", RadioButton.class),
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_nosee_3, "field 'radioButtons_nosee'", RadioButton.class),
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_nosee_4, "field 'radioButtons_nosee'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so that activity code running after unbind no longer reaches the bound
    // views.
    target.ivImg = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvTime = null;
    target.tvCommit = null;
    target.ivShow = null;
    target.llIssee = null;
    target.llCommit = null;
    target.llsee = null;
    target.llNosee = null;
    target.tvBackDes = null;
    target.rb_see = null;
    target.rb_nosee = null;
    target.tvDistrict = null;
    target.tvAdress = null;
    target.mRatingBars = null;
    target.textViews_des = null;
    target.radioButtons_nosee = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
    rbSeeView.setOnClickListener(null);
    rbSeeView = null;
    rbNoseeView.setOnClickListener(null);
    rbNoseeView = null;

    // Cleared last; this null is what the check at the top of unbind sees on a repeated call.
    this.target = null;
  }
}
