/*
 * Confirms that a shopping request was published: it offers the user's request list, a phone call
 * and a web page. Any call to finish first clears the saved draft preferences and sets result code
 * 220.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.view.View;

import butterknife.OnClick;

import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;

public class ShopIssueSucessActivity extends BaseSwipeFrameActivity {

  private PrefrenceUtil pf;

  @Override
  protected int contentViewID() {
    return R.layout.activity_shopissue_sucess;
  }

  @Override
  protected void initialize() {
    setTitleBar("发布完成");
  }

  @Override
  protected boolean isRefreshEnable() {
    return false;
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void finish() {
    // 【购物需求】：发布成功，清除之前保存的数据
    clearSaveParam();
    // Result code 220 is set on every path that goes through finish, including the list button.
    setResult(220);
    super.finish();
  }

  @OnClick({R.id.rl_go_list, R.id.tv_call, R.id.rl_sdzp})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_go_list:
        // finish runs before the list screen starts, so the draft is already cleared and this
        // screen is closing when the list opens.
        finish();
        startIntent(MyIssueShopsActivity.class);
        break;
      case R.id.tv_call:
        SystemUtil.callPhone(this, "4000000000");
        break;
      case R.id.rl_sdzp:
        startWebActivity("60天包转服务", "https://m.shop.example/activity/zhuan/");
        break;
    }
  }

  /**
   * 清除保存的数据
   */
  private void clearSaveParam() {
    pf = PrefrenceUtil.getInstance(this);
    // Setting each of the three preference maps to null drops the saved form keys, form values and
    // photo paths together.
    pf.setMap("SHOP_ISSUE_KEY", null);
    pf.setMap("SHOP_ISSUE_VALUE", null);
    pf.setMap("SHOP_PHOTO_PATH", null);
  }

}
