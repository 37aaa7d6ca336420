/*
 * Shows two banner images on the demand page and sizes both from the screen width when the page is
 * initialized. A tap records an analytics event and opens a buy or sell screen, picking a
 * first-time screen when LoadUtils.isLoad returns false. Results from activities started here are
 * passed on to LoadNextUtils.GoLoadNext.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ScreenSizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadNextUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;

/**
 * 需求的fragment页面
 */
public class DemandFrm extends BaseFragment {
    @BindView(R.id.rb_buy)
    ImageView rbBuy;
    @BindView(R.id.rb_sell)
    ImageView rbSell;

    /**
     * 初始化View
     */
    @Override
    protected void initialize() {
        // Both banners go through the same sizing, so they end up with one shared width and height
        // derived from the screen.
        setBannerHeight(rbBuy);
        setBannerHeight(rbSell);
    }

    @OnClick({R.id.rb_buy, R.id.rb_sell})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_buy:
                // The event name differs per banner, so buy and sell taps are counted apart before
                // any screen opens.
                MobclickAgent.onEvent(getActivity(), "DEMAND_ZPBANNER_CLICK");
                // When isLoad returns true the full NeedBuyActivity opens, otherwise
                // NeedBuyFristActivity.
                if (LoadUtils.isLoad(getActivity())) {
                    startIntent(NeedBuyActivity.class);
                } else {
                    startIntent(NeedBuyFristActivity.class);
                }
                break;
            case R.id.rb_sell:
                MobclickAgent.onEvent(getActivity(), "DEMAND_ZHUANPBANNER_CLICK");
                if (LoadUtils.isLoad(getActivity())) {
                    Bundle bundle = new Bundle();
                    // Only the sell path passes extras: jump_tag is the string "3" for
                    // NeedSellActivity, and the first-time sell screen gets no bundle.
                    bundle.putString("jump_tag", "3");
                    startIntent(NeedSellActivity.class, bundle);
                } else {
                    startIntent(NeedSellFristActivity.class);
                }
                break;
        }
    }

    /**
     * 设置Banner的高度
     */
    private void setBannerHeight(ImageView imageView) {
        // The cast needs the ImageView's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        float allRight = ScreenSizeUtils.dp2px(getActivity(), 20);//布局左右的边距
        float bannerWdight = ScreenSizeUtils.getScreenWidth(getActivity()) - allRight;
        // Keeps a 22:15 width-to-height ratio; e.g. a 1080px screen where 20dp converts to 60px
        // gives width 1020 and height 1020*15/22 ≈ 695.45, which the int cast below truncates to
        // 695.
        float bannerHeight = bannerWdight * 15/22;
        layoutParams.height = (int) bannerHeight;
        layoutParams.width = (int) bannerWdight;
    }

    /**
     * 是否绑定EventBus
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * requestCode（发送代号）resultCode（接收代号）
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the request and result codes, not the data intent, after the base class
        // has handled the result.
        LoadNextUtils.GoLoadNext(getActivity(), requestCode, resultCode);
    }

    /**
     * 获取布局文件ID
     */
    @Override
    protected int getContentViewID() {
        return R.layout.frm_demand;
    }

    /**
     * 请求失败并且页面还有效
     */
    @Override
    public void onFialure(String result) {

    }

    /**
     * 用户主动提交返回的错误 提示弹框
     */
    @Override
    public void onError(ErrorBean errorBean) {

    }

}
