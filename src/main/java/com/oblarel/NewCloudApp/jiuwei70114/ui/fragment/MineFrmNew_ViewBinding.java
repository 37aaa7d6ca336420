/*
 * Binds the MineFrmNew layout into the fragment: twenty-five view fields, mostly text views and
 * rows, plus seventeen views whose clicks all go to onClick(View). The seventeen click targets are
 * found by literal int ids instead of R.id constants. Each one is stored in a field named after
 * that same number, which unbind later uses to remove its listener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

public class MineFrmNew_ViewBinding<T extends MineFrmNew> implements Unbinder {
  protected T target;

  /**
   * Each view field here exists only so unbind can reach a view whose listener this binding set;
   * nothing else reads them.
   */
  private View view2131297495;

  private View view2131297455;

  private View view2131297843;

  private View view2131297470;

  private View view2131297449;

  private View view2131297452;

  private View view2131297462;

  private View view2131297464;

  private View view2131297675;

  private View view2131297487;

  private View view2131297486;

  private View view2131297472;

  private View view2131296796;

  private View view2131298076;

  private View view2131296581;

  private View view2131296732;

  private View view2131297956;

  /**
   * The target is final because each anonymous listener captures it; that captured reference is
   * what unbind breaks by removing the listeners.
   */
  @UiThread
  public MineFrmNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_rigth, "field 'tvRight'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // mbadge must be the app's BadgeView or a subclass of it, otherwise castView throws.
    target.mbadge = Utils.findRequiredViewAsType(source, R.id.mbadge, "field 'mbadge'", BadgeView.class);
    // These two use findRequiredView alone, so no cast happens and any view class in the layout is
    // accepted; the target fields must be typed to accept a plain View.
    target.mNotLoginLayout = Utils.findRequiredView(source, R.id.fr_mine_layout_not, "field 'mNotLoginLayout'");
    target.mLoadinglayout = Utils.findRequiredView(source, R.id.fr_mine_layout_loading, "field 'mLoadinglayout'");
    target.frMineTel = Utils.findRequiredViewAsType(source, R.id.fr_mine_tel, "field 'frMineTel'", TextView.class);
    target.frMineTelphone = Utils.findRequiredViewAsType(source, R.id.fr_mine_telphone, "field 'frMineTelphone'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // joinUs is filled from rl_join_us. The field name and the id need not match, because the
    // description string carries the field name into error messages.
    target.joinUs = Utils.findRequiredViewAsType(source, R.id.rl_join_us, "field 'joinUs'", RelativeLayout.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.rlNeedIssue = Utils.findRequiredViewAsType(source, R.id.rl_need_issue, "field 'rlNeedIssue'", RelativeLayout.class);
    target.rlShopCollect = Utils.findRequiredViewAsType(source, R.id.rl_shop_collect, "field 'rlShopCollect'", RelativeLayout.class);
    target.rlShopIssue = Utils.findRequiredViewAsType(source, R.id.rl_shop_issue, "field 'rlShopIssue'", RelativeLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvNeedIssue = Utils.findRequiredViewAsType(source, R.id.tv_need_issue, "field 'tvNeedIssue'", TextView.class);
    target.tvShopCollect = Utils.findRequiredViewAsType(source, R.id.tv_shop_collect, "field 'tvShopCollect'", TextView.class);
    target.tvShopIssue = Utils.findRequiredViewAsType(source, R.id.tv_shop_issue, "field 'tvShopIssue'", TextView.class);
    // ivVipLv must be an ImageView, and tv_vip_des, tv_vip_time and tv_more_time must be
    // TextViews; the class check happens here at bind time, not on first use.
    target.ivVipLv = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLv'", ImageView.class);
    target.tv_vip_des = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tv_vip_des'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.tv_more_time = Utils.findRequiredViewAsType(source, R.id.tv_more_time, "field 'tv_more_time'", TextView.class);
    // The literal int is matched against the view ids in source exactly as an R.id constant would
    // be. If no view carries it, findRequiredView throws with only "method 'onClick'" in its
    // message, because no field is named.
    view = Utils.findRequiredView(source, 2131297495, "method 'onClick'");
    view2131297495 = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances, so quick taps on
    // several of these seventeen views within the same frame give a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each block reuses the single local variable view, storing it in its own field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, 2131297455, "method 'onClick'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297843, "method 'onClick'");
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297470, "method 'onClick'");
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297449, "method 'onClick'");
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297452, "method 'onClick'");
    // The listener bodies are identical for all seventeen views; which one was tapped reaches
    // onClick only through its argument.
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297462, "method 'onClick'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297464, "method 'onClick'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297675, "method 'onClick'");
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297487, "method 'onClick'");
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297486, "method 'onClick'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297472, "method 'onClick'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296796, "method 'onClick'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298076, "method 'onClick'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296581, "method 'onClick'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296732, "method 'onClick'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup, in the same order as the fields are declared. If it throws, the
    // earlier listeners stay attached, and no Unbinder is returned through which they could be
    // detached.
    view = Utils.findRequiredView(source, 2131297956, "method 'onClick'");
    view2131297956 = view;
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
    // The guard makes unbind single-use: the first call clears target, so a second one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-five fields are nulled so the fragment keeps no reference to this layout's views
    // afterwards.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSeeNum = null;
    target.tvHint = null;
    target.mbadge = null;
    target.mNotLoginLayout = null;
    target.mLoadinglayout = null;
    target.frMineTel = null;
    target.frMineTelphone = null;
    target.iv_back = null;
    target.joinUs = null;
    target.rlHelp = null;
    target.rlMsg = null;
    target.rlNeedIssue = null;
    target.rlShopCollect = null;
    target.rlShopIssue = null;
    target.tvCall = null;
    target.tvMsg = null;
    target.tvNeedIssue = null;
    target.tvShopCollect = null;
    target.tvShopIssue = null;
    target.ivVipLv = null;
    target.tv_vip_des = null;
    target.tv_vip_time = null;
    target.tv_more_time = null;

    // Each stored view has its listener removed and is then dropped, which ends the chain of
    // references from view to listener to fragment.
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;

    // Set last, after every listener is gone, so a later call stops at the guard.
    this.target = null;
  }
}
