/*
 * Shows a card-style summary of one listing from the ShopDetailBean passed in the extras under
 * "bean": description, update time, monthly and daily rent rows, the transfer fee with an optional
 * struck-through old fee, the area, and an installment line. Two panels, llUp and llDown, start
 * invisible and slide in with their own animations. Either a 100 ms delayed post or the first
 * window focus can trigger this, and the visibility checks keep each animation from running twice.
 * Opening fades in and finish() fades out; the close button finishes and the call row dials a
 * fixed number.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DetailPriceAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;

import java.util.ArrayList;

public class FQPopActivity extends BaseSwipeFrameActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_time)
    TextView tvShopTime;
    @BindView(R.id.lv_price)
    ScrollListView lvPrice;
    @BindView(R.id.tv_flag_trans_pay)
    TextView tvFlagTransPay;
    @BindView(R.id.tv_trans_pay)
    TextView tvTransPay;
    @BindView(R.id.tv_old_trans_pay)
    TextView tvOldTransPay;
    @BindView(R.id.tv_flag_area)
    TextView tvFlagArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_cost_fq)
    TextView tvCostFQ;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    private DetailPriceAdapter priceAdapter;
    private ShopDetailBean shopDetailBean;
    private Animation anim_up;
    private Animation anim_down;

    @Override
    public boolean isTrans() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle extra) {
        super.getExtraEvent(extra);
        // initialize() reads this bean without null checks, so the extra must be present, and its
        // money, day-money and cost lists need at least two entries each.
        shopDetailBean = (ShopDetailBean) extra.getSerializable("bean");
    }

    @Override
    protected void initialize() {
        setTitleBar(null);
        anim_up = AnimationUtils.loadAnimation(this, R.anim.pop_up_anim);
        anim_down = AnimationUtils.loadAnimation(this, R.anim.pop_down_anim);
        // Scrolling is turned off on the list, so the two price rows lay out inside the screen's
        // own scroll.
        priceAdapter = new DetailPriceAdapter(this, lvPrice);
        lvPrice.setScrollEnable(false);
        lvPrice.setAdapter(priceAdapter);
        tvCostFQ.setText("每天仅需" + shopDetailBean.getCost_fenqi() + "元，本铺立免转让费！");
        tvTitle.setText(shopDetailBean.getDesc());
        tvShopTime.setText(shopDetailBean.getUpdated_at());
        ArrayList<String> list = new ArrayList<>();
        // The monthly row comes first and the daily row second, each built by joining the first
        // two entries of its list.
        list.add(String.valueOf(shopDetailBean.getMoney().get(0)) + String.valueOf(shopDetailBean.getMoney().get(1)));
        list.add(String.valueOf(shopDetailBean.getDay_money().get(0)) + String.valueOf(shopDetailBean.getDay_money().get(1)));
        priceAdapter.update(list, true);
        String str = String.valueOf((shopDetailBean.getCost().get(0)) + shopDetailBean.getCost().get(1));
        tvTransPay.setText(DecimalUtil.formatNumStrSize(str, 21));
        // The old fee row is shown and struck through only when a previous value exists; otherwise
        // it keeps its layout visibility.
        if (!TextUtils.isEmpty(shopDetailBean.getCost_before_value())) {
            tvOldTransPay.setVisibility(View.VISIBLE);
            tvOldTransPay.setPaintFlags(tvOldTransPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldTransPay.setText(shopDetailBean.getCost_before_value());
        }
        String area;
        // Usage area needs more than two entries, so a list of exactly two takes the plain-area
        // branch and shows getShop_area() under the label "面积".
        if (shopDetailBean.getShop_usage_area() != null && shopDetailBean.getShop_usage_area().size() > 2) {
            tvFlagArea.setText("使用面积");
            area = shopDetailBean.getShop_usage_area().get(0) + shopDetailBean.getShop_usage_area().get(1);
        } else {
            tvFlagArea.setText("面积");
            area = shopDetailBean.getShop_area();
        }
        tvArea.setText(DecimalUtil.formatNumStrSize(area, 21));
        // Both panels are hidden first so that the first trigger to run can make them visible and
        // start the slide-in.
        llUp.setVisibility(View.INVISIBLE);
        llDown.setVisibility(View.INVISIBLE);
        llUp.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the focus path already showed the panel, this delayed task does nothing, so
                // the animation is not restarted.
                if (llUp.getVisibility() == View.VISIBLE) return;
                llUp.setVisibility(View.VISIBLE);
                llUp.startAnimation(anim_up);
            }
        }, 100);

        llDown.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (llDown.getVisibility() == View.VISIBLE) return;
                llDown.setVisibility(View.VISIBLE);
                llDown.startAnimation(anim_down);
            }
        }, 100);
    }

    /**
     * Makes sure the focus-triggered slide-in runs only on the first focus gain.
     */
    private boolean isFrist = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus loss and later focus gains are ignored; the first gain shows whichever panel the
        // delayed posts have not shown yet.
        if (hasFocus && isFrist) {
            if (llUp.getVisibility() != View.VISIBLE) {
                llUp.setVisibility(View.VISIBLE);
                llUp.startAnimation(anim_up);
            }
            if (llDown.getVisibility() != View.VISIBLE) {
                llDown.setVisibility(View.VISIBLE);
                llDown.startAnimation(anim_down);
            }
            isFrist = false;
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_call:
                SystemUtil.callPhone(this, "4000000000");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the fade-in replaces the default opening transition.
        overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the fade-out replaces the default closing
        // transition.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_fqpop;
    }
}
