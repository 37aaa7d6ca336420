/*
 * Asks for a verification code for the mobile number passed in the launching bundle, then opens
 * BuyActivity with the same shop id. Sending a code and submitting both go through LoginPresenter,
 * which calls back into this view. sendCode() starts a countdown on the send button, login() moves
 * on, and onError or onFialure shows a toast. Leaving through the toolbar arrow or the back key
 * first opens DemandDialog, and only that dialog's left button finishes the screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.LoginContrant;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DemandDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.LoginPresenter;

public class BuyCodeActivity extends BaseActivity implements LoginContrant.ILoginView, DemandDialog.DialogListener {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_phoneNumber)
    TextView tvNumberMsg;
    /**
     * Both default to an empty string when the bundle lacks them; an empty mobile blocks both
     * sending and submitting.
     */
    private String mobile, shopId;
    private LoginContrant.ILoginPresenter iLoginPresenter;
    private long interval = 1000;
    private int second = 60;
    private Handler mHandler = new Handler();
    /**
     * Countdown tick, first posted by sendCode after interval. Each tick decrements second and
     * reposts itself, so the button shows 59, 58, and so on down to 0 at about 60 seconds. The
     * next tick sees 0, resets second to 60 and re-enables the button.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (second == 0) {
                second = 60;
                tvSendCode.setEnabled(true);
                mHandler.removeCallbacks(runnable);
                tvSendCode.setEnabled(true);
                tvSendCode.setText(getResources().getString(R.string.send_code));
            } else {
                second--;
                mHandler.postDelayed(this, 1000);
                tvSendCode.setEnabled(false);
                tvSendCode.setText(String.format(getResources().getString(R.string.resend), String.valueOf(second)));
            }
        }
    };

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_code;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        mobile = bundle.getString("MOBILE", "");
        shopId = bundle.getString("SHOP_ID", "");
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("极速找铺");
        MobclickAgent.onEvent(this, "DISCOVER_YZSJ_PV");
        initView();
        iLoginPresenter = new LoginPresenter(this, this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Shows the mobile number in red between two string resources. It relies on getExtraEvent
     * having already filled mobile, and leaves the layout's own text when no number was passed.
     */
    private void initView() {
        if (!TextUtils.isEmpty(mobile)) {
            String text1 = getResources().getText(R.string.buy_code_tip_six).toString();
            String text2 = getResources().getText(R.string.buy_code_tip_nine).toString();
            tvNumberMsg.setText(Html.fromHtml(text1 + "<font color='#e22222'>" + mobile + "</font>" + text2));
        }
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void onError(ErrorBean errorBean) {
        ToastUtil.show(this, errorBean.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * tv_tell and img_tel share one branch. If no service number has been stored in preferences,
     * the click only records the analytics event.
     */
    @OnClick({R.id.img_tel, R.id.tv_mobile, R.id.tv_send_code, R.id.tv_tell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tell:
            case R.id.img_tel:
                MobclickAgent.onEvent(this, "DISCOVER_YZSJ_PHONE_CLICK");
                String tel = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(tel)) {
                    SystemUtil.callPhone(this, tel);
                }
                break;
            case R.id.tv_mobile:
                MobclickAgent.onEvent(this, "DISCOVER_YZSJ_TJBUTTON");
                String code = etCode.getText().toString().trim();
                // Submitting needs both the passed mobile and a non-blank code. Otherwise the
                // prompt is shown in tvMsg and no request is made.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
                    tvMsg.setText(getResources().getString(R.string.input_code));
                    return;
                }
                tvMsg.setText("");
                iLoginPresenter.login(mobile, code, 0);
                break;
            case R.id.tv_send_code:
                MobclickAgent.onEvent(this, "DISCOVER_YZSJ_YZMBUTTON");
                if (!TextUtils.isEmpty(mobile)) {
                    iLoginPresenter.getCode(mobile);
                }
                break;
        }
    }

    @Override
    public void finish() {
        SystemUtil.closeSoftware(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick, so the countdown never touches tvSendCode after the activity is
        // destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void sendCode(String code) {
        tvSendCode.setEnabled(false);
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, interval);
    }

    @Override
    public void login(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("SHOP_ID", shopId);
        startIntent(BuyActivity.class, bundle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not forwarded to super.onKeyDown. Instead, the confirmation dialog
        // decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private DemandDialog demandDialog;

    /**
     * Builds a new dialog on every call. The field keeps the latest one so that onLeft and onRight
     * can close it.
     */
    private void showDialog() {
        Resources resources = getResources();
        demandDialog = new DemandDialog(this,
                resources.getString(R.string.demand_dialog_title_code),
                resources.getString(R.string.demand_dialog_msg_code),
                resources.getString(R.string.demand_dialog_left_code),
                resources.getString(R.string.demand_dialog_right_code), this);
        demandDialog.show();
    }

    @Override
    public void onLeft() {
        demandDialog.close();
        finish();
    }

    @Override
    public void onRight() {
        demandDialog.close();
    }
}
