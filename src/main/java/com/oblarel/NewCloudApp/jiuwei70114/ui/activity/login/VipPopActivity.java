/*
 * Shows a VIP upgrade prompt built from a serialized membership bean passed in the launch bundle.
 * It fills its texts and then asks the server for the member count and the daily view total, which
 * replace placeholder text. Each of three pay buttons requests a new order with a different
 * pay-type code and opens PayActivity with the returned order id and price. When an event bus
 * message with code 25 arrives, a non-cancelable dialog counts down five seconds, then posts code
 * 21 and closes the screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderNewBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipMyInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.PayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.PayNewPresenter;

import org.greenrobot.eventbus.EventBus;

public class VipPopActivity extends BaseSwipeFrameActivity {
    @BindView(R.id.tv_count_des)
    TextView tvCountDes;
    @BindView(R.id.tv_vip_people_num)
    TextView tvVipPeopleNum;
    @BindView(R.id.tv_money_old)
    TextView tvMoneyOld;
    @BindView(R.id.tv_tq_1)
    TextView tvTq1;
    @BindView(R.id.tv_tq_2)
    TextView tvTq2;
    @BindView(R.id.tv_tq_3)
    TextView tvTq3;
    @BindView(R.id.tv_tq_4)
    TextView tvTq4;
    @BindView(R.id.tv_tq_5)
    TextView tvTq5;
    @BindView(R.id.tv_tq_6)
    TextView tvTq6;

    private VipMyInfoBean bean;
    private VipMyInfoBean.VipDescBean hjBean;
    private String title;
    /**
     * Read from the launch bundle with a default of false; it decides whether the daily-limit text
     * in tvCountDes is visible.
     */
    private boolean isNoCount;


    private PayNewPresenter payPresenter;

    private ZFDialog paySucDialog;
    /**
     * Built once in initPaySucTime and started only from onEvent, so initialize must create it and
     * paySucDialog before a code 25 event is handled.
     */
    private CountDownTimer timer;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The bean may be absent from the bundle; init then returns early and the views keep their
        // layout defaults.
        bean = (VipMyInfoBean) bundle.getSerializable("bean");
        isNoCount = bundle.getBoolean("isNoCount", false);
        title = "升级优店VIP会员";
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_vippop;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this, "PAY_ALERT_NUM");

        setTitleBar(title);
        payPresenter = new PayNewPresenter(this, this);
        init();
        // Creates the dialog and timer used by onEvent; init has already sent the count request by
        // this point, and the dialog is only shown once a payment event arrives.
        initPaySucTime();
    }

    private void initPaySucTime() {
        paySucDialog = new ZFDialog(this)
                .setTitle("支付成功")
                .setMsg("支付结果确认中...")
                .setCancelable(false);
        // Ticks every 1000 ms over 5000 ms; onTick receives the remaining milliseconds, and
        // integer division shows whole seconds, e.g. 3999 ms displays 3.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                paySucDialog.setMsg("支付结果确认中..." + l / 1000);
            }

            @Override
            public void onFinish() {
                paySucDialog.close();
                // Notifies other subscribers with code 21 and a null payload before this screen
                // closes.
                EventBus.getDefault().post(new BaseMsgEvent(null, 21));
                finish();
            }
        };
    }

    @Override
    public void onEvent(BaseMsgEvent event) {
        super.onEvent(event);
        // Every event hides the loading indicator, not only code 25.
        dismissDialogLoading();
        if (event.getEventCode() == 25) {
            paySucDialog.show();
            timer.start();

        }
    }

    private void init() {
        if (bean == null) return;
        hjBean = bean.getVip_gold();
        // ORs in the strike-through flag so the flags already set on the paint are kept.
        tvMoneyOld.setPaintFlags(tvMoneyOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvCountDes.setVisibility(isNoCount ? View.VISIBLE : View.GONE);
        // The '-' in this text and in tvTq1 is a placeholder that askVipNum replaces with the
        // server's total once it answers.
        tvCountDes.setText(Html.fromHtml("您今日免费查看次数已用完。现在升级VIP会员，<br/>开店速度提升<font color='#de4b4f'>3倍</font>，立即获得<font color='#de4b4f'>每天-次</font>的查看次数"));
        tvTq1.setText(Html.fromHtml("每天查看<big>-次</big>"));
        tvTq2.setText(Html.fromHtml("开店速度<big>快3倍</big>"));
        tvTq3.setText(Html.fromHtml("<big>6项</big>办照资质审核"));
        tvTq4.setText(Html.fromHtml("防拆迁担保<br/><big>10倍赔</big>"));
        tvTq5.setText(Html.fromHtml("议价<big>最低价</big>担保<br/>高出赔差价"));
        tvTq6.setText(Html.fromHtml("行业专家指导经营<br/><big>赚钱</big>有保障"));

        // Only reached when bean is non-null, so without a bean the counts are never requested.
        askVipNum();
    }

    private void askMark() {
        payPresenter.getVipMark(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String string) {

            }
        });
    }

    private void askVipNum() {
        payPresenter.getVipNum(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String string) {
                // Parses the raw response with Gson; getData() is used without a check, so the
                // response has to contain a data object.
                VipNumBean bean = new Gson().fromJson(string, VipNumBean.class);
                tvVipPeopleNum.setText(Html.fromHtml("已有 <font color='#de4b4f'>" + bean.getData().getNo() + "</font> 名开店人成功升级"));

                // Rebuilds the limit text with the real total, e.g. a total of 5 yields '每天5次' in
                // red.
                tvCountDes.setText(Html.fromHtml("您今日免费查看次数已用完。现在升级VIP会员，<br/>开店速度提升<font color='#de4b4f'>3倍</font>，立即获得<font color='#de4b4f'>每天" + bean.getData().getTotal() + "次</font>的查看次数"));

                tvTq1.setText(Html.fromHtml("每天查看<big>" + bean.getData().getTotal() + "次</big>"));
            }
        });
    }

    private void askOrder(String ticketNo, String payType) {
        payPresenter.getNewVipOrderId(ticketNo, payType, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String string) {
                // Reads order_id and price from the response's data object and passes both as
                // strings to PayActivity.
                OrderNewBean bean = new Gson().fromJson(string, OrderNewBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", bean.getData().getOrder_id());
                bundle.putString("price", bean.getData().getPrice());
                startIntent(PayActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.tv_pay_1, R.id.tv_pay_2, R.id.tv_pay_3, R.id.tv_tqs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_1:
                // All three pay buttons send an empty ticket number; only the pay-type code
                // differs ('4', '1' or '2').
                askOrder("", "4");
                break;
            case R.id.tv_pay_2:
                askOrder("", "1");
                break;
            case R.id.tv_pay_3:
                askOrder("", "2");
                break;
            case R.id.tv_tqs:
                // This button opens the privileges page in a web screen instead of creating an
                // order.
                startWebActivity("升级优店VIP会员，了解专属特权", "https://m.shop.example/activity/vip-level-up-detail");
                break;
        }
    }
}
