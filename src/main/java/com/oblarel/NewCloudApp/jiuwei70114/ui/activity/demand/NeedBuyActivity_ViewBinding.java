/*
 * Attaches NeedBuyActivity's switch, texts, avatar image, five edit fields with their row layouts,
 * and the commit text to its fields, then hooks seven more views, known only by numeric id, to
 * onViewClicked. Those seven are not stored on the target; the binding keeps each in its own field
 * named after its id so unbind can remove its listener. unbind may run once: it nulls fifteen
 * target fields, clears the seven listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;
import com.suke.widget.SwitchButton;

public class NeedBuyActivity_ViewBinding<T extends NeedBuyActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds one click-bound view until unbind; each name carries the same
   * number that is passed to findRequiredView below.
   */
  private View view2131296499;

  private View view2131296489;

  private View view2131296516;

  private View view2131296486;

  private View view2131296509;

  private View view2131297527;

  private View view2131297695;

  @UiThread
  public NeedBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each click-bound lookup in turn, and each value is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class, failing with the
    // quoted field name if the id is absent or the type differs.
    target.sbTrans = Utils.findRequiredViewAsType(source, R.id.sb_trans, "field 'sbTrans'", SwitchButton.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'etDistrict'", EditText.class);
    target.llDistrict = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'llDistrict'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.etProperty = Utils.findRequiredViewAsType(source, R.id.et_property, "field 'etProperty'", EditText.class);
    target.llProperty = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'llProperty'", LinearLayout.class);
    target.etBusiness = Utils.findRequiredViewAsType(source, R.id.et_business, "field 'etBusiness'", EditText.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    // tvCommit is only stored; this binding attaches no click handler to it.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // These seven views are found by literal id, and their failure messages name only the method,
    // since they are clicked but not stored on the target.
    view = Utils.findRequiredView(source, 2131296499, "method 'onViewClicked'");
    view2131296499 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296489, "method 'onViewClicked'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296516, "method 'onViewClicked'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296486, "method 'onViewClicked'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296509, "method 'onViewClicked'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297527, "method 'onViewClicked'");
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297695, "method 'onViewClicked'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local first, so the null check and the clearing work on the same
    // value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbTrans = null;
    target.tvDes = null;
    target.ivTou = null;
    target.tvName = null;
    target.etDistrict = null;
    target.llDistrict = null;
    target.etMoney = null;
    target.llMoney = null;
    target.etArea = null;
    target.llArea = null;
    target.etProperty = null;
    target.llProperty = null;
    target.etBusiness = null;
    target.llBusiness = null;
    target.tvCommit = null;

    // Listeners are removed and each reference is then nulled, so the binding no longer holds the
    // view.
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;

    // Nulling target last makes a second unbind fail the check above instead of touching the
    // nulled fields.
    this.target = null;
  }
}
