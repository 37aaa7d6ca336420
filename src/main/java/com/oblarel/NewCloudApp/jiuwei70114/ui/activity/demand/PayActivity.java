/*
 * Chooses between two payment routes for one order and shows the amount from the "price" extra
 * divided by 100. The enabled state of ivWx and ivZfb works as the selection flag, and pay() reads
 * it to ask PayNewPresenter for order data on the chosen route. The ivZfb route reports back
 * through mHandler; results with codes 20 and 21 arrive as EventBus events. On success several
 * EventBus codes are broadcast and the screen closes. On failure other codes are broadcast and the
 * screen stays open for another try.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AliBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WXNewBean;
import com.oblarel.NewCloudApp.jiuwei70114.pay.alipay.PayResult;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.PayNewPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.BigDecimalUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseSwipeFrameActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private String price;
    private double money;
    private String order_id;
    private PayNewPresenter p;
    private ZFDialog backDialog;

    public static final int SDK_PAY_FLAG = 1;


    @Override
    public void onEvent(BaseMsgEvent msgEvent) {
        super.onEvent(msgEvent);
        switch (msgEvent.getEventCode()) {
            case 20:
                paySuc();
                break;
            case 21:
                payFail();
                break;
        }
    }

    /**
     * Posts codes 6 and 26 but does not finish, so the user can retry or leave through the back
     * dialog.
     */
    private void payFail() {
        ToastUtil.show(this, "支付失败");
        EventBus.getDefault().post(new BaseMsgEvent<>(null, 6));
        EventBus.getDefault().post(new BaseMsgEvent<>(null, 26));
    }

    /**
     * Posts codes 6, 5 and 25 for other screens, then closes this one.
     */
    private void paySuc() {
        ToastUtil.show(this, "支付成功");
        EventBus.getDefault().post(new BaseMsgEvent<>(null, 6));
        EventBus.getDefault().post(new BaseMsgEvent<>(null, 5));
        EventBus.getDefault().post(new BaseMsgEvent<>(null, 25));
        finish();
    }

    @Override
    protected void getExtraEvent(Bundle extra) {
        super.getExtraEvent(extra);
        price = extra.getString("price");
        // Parses price as a double and divides it by 100 through BigDecimalUtil.div with 2 as its
        // last argument, so "1990" displays as 19.9; a null or non-numeric price throws here.
        money = BigDecimalUtil.div(Double.parseDouble(price), 100, 2);
        order_id = extra.getString("order_id");
    }

    @Override
    protected void initialize() {
        setTitleBar("选择支付方式");

        // Starts with the ivWx route selected; exactly one of the two icons is enabled at any
        // time.
        ivWx.setEnabled(true);
        ivZfb.setEnabled(false);
        // Html.fromHtml renders the font tag so the amount shows in color.
        tvMoney.setText(Html.fromHtml("您需要支付<font color='#de4b4f'>" + money + "</font>元"));
        tvPay.setText(Html.fromHtml("立即支付 " + money + "元"));

        p = new PayNewPresenter(this, this);
        initBackDialog();
    }

    private void initBackDialog() {
        backDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        backDialog.setTitle("确定要放弃支付").setMsg("<font color='#666666'>您与VIP会员只差一步之遥\n更多独享特权尽在乐铺VIP会员</font>").setCancelable(false).setLeftBtn("确认离开").setRightBtn("继续支付").setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int from) {
                finish();
            }

            @Override
            public void onRight(int from) {
                backDialog.close();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.show();
            }
        });
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public boolean isFinishCancleNet() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                ivWx.setEnabled(true);
                ivZfb.setEnabled(false);
                break;
            case R.id.ll_zfb:
                ivWx.setEnabled(false);
                ivZfb.setEnabled(true);
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, msg);
    }

    private void pay() {
        // The ivWx icon's enabled state decides the route; if it is disabled, the ivZfb route is
        // used.
        if (ivWx.isEnabled()) {
            p.getWxInfo(order_id, new BasePresenter.BaseHttpListener() {
                @Override
                public void onSuccess(String people) {
                    WXNewBean wx = new Gson().fromJson(people, WXNewBean.class);
                    p.wxPay(wx.getData());
                    // The button text changes only after the order data has been fetched and
                    // handed to the payment call.
                    tvPay.setText("正在支付");
                }
            });
        } else {
            p.getAliInfo(order_id, new BasePresenter.BaseHttpListener() {
                @Override
                public void onSuccess(String people) {
                    AliBean aliBean = new Gson().fromJson(people, AliBean.class);
                    // mHandler is passed in so the result comes back as an SDK_PAY_FLAG message.
                    p.aliPay(aliBean.getData().getResult(), mHandler);
                    tvPay.setText("正在支付");
                }
            });
        }
    }

    /**
     * Created on the main thread during construction, so handleMessage runs on the UI thread and
     * can show toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 支付宝返回 9000 表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuc();
                    } else {
                        payFail();
                    }

                    break;
                }
            }
        }
    };

}
