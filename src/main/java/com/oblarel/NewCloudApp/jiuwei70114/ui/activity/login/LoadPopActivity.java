/*
 * Shows a phone-and-code sign-in screen: the send-code button asks the presenter for an SMS code,
 * saves the returned PHPSESSID and starts a 60-second lockout, and the sign-in button sends the
 * phone, the code and that saved session id to the presenter. A successful sign-in writes the user
 * fields to preferences and tells other screens through EventBus and a result code. The screen
 * then either closes or first opens VipPopActivity. sendCode has to succeed before Load for the
 * session id to be filled; otherwise Load sends the preference default instead.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RegistPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.LoadPresenter;

import org.greenrobot.eventbus.EventBus;

public class LoadPopActivity extends BaseSwipeFrameActivity {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    private PrefrenceUtil prefs;
    private String def_phone;
    private String vip_title;
    private LoadPresenter loadPresenter;
    /**
     * Built once in initialize and reused for every send. onDestroy cancels it so that ticks stop
     * touching the views once the screen is gone.
     */
    private CountDownTimer sendCodeTimer;
    /**
     * Set from the sign-in response, and startVip reads it, so it only holds data after a
     * successful Load.
     */
    private LoadBean bean;


    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this, "LOGIN_ALWER_NUM");
        setTitleBar(null);
        initCodeTimer();
        prefs = PrefrenceUtil.getInstance(getApplicationContext());
        // Prefills the phone from the last successful sign-in, which Load saves under this same
        // key.
        def_phone = prefs.getString("login_phone_cache", "");
        loadPresenter = new LoadPresenter(this, this);
        etPhone.setText(def_phone);
        // Puts the cursor after the prefilled text, for example at position 11 for a cached
        // 11-digit number.
        etPhone.setSelection(def_phone.length());
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Only forwarded to VipPopActivity in startVip. It stays null when the launcher did not
        // supply it.
        vip_title = bundle.getString("vip_title");
    }

    private void initCodeTimer() {
        // Runs 60000 ms in total with a tick every 1000 ms. Each tick shows the whole seconds left
        // by integer division, so 45300 ms left displays 45.
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(String.format(getResources().getString(R.string.resend),
                        String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("获取验证码");
                // The button comes back only here after sendCode disabled it.
                tvSendCode.setEnabled(true);
            }
        };
    }


    @OnClick({R.id.iv_close, R.id.tv_load, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_load:
                Load();
                break;
        }
    }

    private void Load() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String session_id = prefs.getString("PHPSESSID", "");
        // Only the length is checked. Any 11-character input passes, and anything shorter or
        // longer stops before a request is made.
        if (phone.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        loadPresenter.onLogin(phone, code, 1, session_id, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String json) {
                ToastUtil.show(LoadPopActivity.this, "登录成功");
                bean = new Gson().fromJson(json, LoadBean.class);
                prefs.setString("MOBILE", bean.getData().getMobile());
                // Saving the mobile under the prefill key makes the next opening of this screen
                // show it.
                prefs.setString("login_phone_cache", bean.getData().getMobile());
                prefs.setString("USER_ID", bean.getData().getUser_id());
                prefs.setString("TOKEN", bean.getData().getCookie_user_id());
                prefs.setInt("VIP_LEVEL", bean.getData().getLevel());
                new RegistPresenter(LoadPopActivity.this).postJpush(false);
                // Event code 20 with a null payload notifies subscribers of the sign-in.
                // setResult(1000) lets a caller that started this screen for a result react as
                // well.
                EventBus.getDefault().post(new BaseMsgEvent<String>(null, 20));
                setResult(1000);
                // The VIP screen is offered only when both flags are exactly "0". Any other value
                // on either flag just closes the screen.
                if (!bean.getData().getHas_customer_d().equals("0") || !bean.getData().getHas_shop_d().equals("0")) {
                    finish();
                } else {
                    // startVip runs before finish, so the new activity is launched while this one
                    // still exists.
                    startVip();
                    finish();
                }

            }
        });
    }

    private void startVip() {
        Intent intent = new Intent(this, VipPopActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("bean", bean.getData().getUser_info());
        b.putSerializable("vip_title", vip_title);
        intent.putExtras(b);
        startActivity(intent);
    }

    private void sendCode() {
        String phone = etPhone.getText().toString();
        if (phone.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号");
            return;
        }
        loadPresenter.sendCode(phone, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String json) {
                SendCodeBean bean = new Gson().fromJson(json, SendCodeBean.class);
                // Stored so that the following Load can send it. Each new send overwrites the
                // previous session id.
                prefs.setString("PHPSESSID", bean.getData().getPHPSESSID());
                // The button stays disabled until the timer's onFinish, which blocks repeat sends
                // for 60 seconds.
                tvSendCode.setEnabled(false);
                sendCodeTimer.start();
            }
        });
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isFinishCancleNet() {
        return false;
    }

    @Override
    public boolean isTrans() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Activity入场使用淡入动画
        overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onDestroy() {
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        //Activity出场使用淡出动画
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_loadpop;
    }
}
