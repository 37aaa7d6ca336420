/*
 * Changes the account's phone number in two steps: sendCode requests a verification code for the
 * new number, then commit submits the number together with the code. A successful send stores the
 * returned PHPSESSID in preferences and starts a 60-second countdown. During the countdown
 * isCanSend is false and the send button stays disabled. A successful change writes the new number
 * under MOBILE, returns RESULT_OK to the caller and closes the screen. The send button is enabled
 * only when the new-number field is non-empty and isCanSend is true.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.PhoneManagerPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ClickUtils;

public class PhoneManagerActivity extends BaseSwipeFrameActivity {
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private String oldPhone;
    private PrefrenceUtil pf;
    private PhoneManagerPresenter p;
    private CountDownTimer sendCodeTimer;
    /**
     * False while the resend countdown runs. The text watcher checks it, so typing cannot
     * re-enable the send button mid-countdown.
     */
    private boolean isCanSend = true;

    @Override
    protected void initialize() {
        setTitleBar("更换手机");
        pf = PrefrenceUtil.getInstance(getApplicationContext());
        // The current number comes from preferences and is empty if none was stored.
        oldPhone = pf.getString("MOBILE", "");
        tvOldPhone.setText(oldPhone);
        p = new PhoneManagerPresenter(this, this);
        etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && isCanSend) {
                    tvSendCode.setEnabled(true);
                } else {
                    tvSendCode.setEnabled(false);
                }
            }
        });
        // Runs 60000 ms in total with a tick every 1000 ms. Each tick shows the remaining whole
        // seconds through the resend string format; for example, 59500 ms left shows 59.
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvSendCode.setText(String.format(getResources().getString(R.string.resend), String.valueOf(l / 1000)));
            }

            @Override
            public void onFinish() {
                // The button is re-enabled whatever the field holds; the watcher only checks the
                // field again on the next edit.
                tvSendCode.setText("获取验证码");
                tvSendCode.setEnabled(true);
                isCanSend = true;
            }
        };
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_phone_manager;
    }

    @OnClick({R.id.tv_send_code, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // ClickUtils.isNotFast(1000) gates repeated taps; when it returns false, the tap
                // is ignored.
                if (!ClickUtils.isNotFast(1000)) {
                    return;
                }
                String newPhoneVersion = etNewPhone.getText().toString();
                String oldPhoneVersion = tvOldPhone.getText().toString();
                // The comparison is with the displayed old number, which is the MOBILE preference
                // loaded in initialize. An exact string match is refused before any request is
                // sent.
                if (oldPhoneVersion.equals(newPhoneVersion)) {
                    ToastUtil.show(this, "新手机号不能与旧手机号相同");
                    return;
                }
                sendCode();
                break;
            case R.id.tv_ok:
                if (!ClickUtils.isNotFast(1000)) {
                    return;
                }
                commit();
                break;
        }
    }

    /**
     * Checks locally that both the number and the code are filled in, then posts them. Only the
     * success path is handled here.
     */
    private void commit() {
        final String newPhoneVersion = etNewPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(newPhoneVersion)) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        p.postChangeMobile(newPhoneVersion, code, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String jsonData) {
                ToastUtil.show(PhoneManagerActivity.this, "修改成功");
                // Storing the new number means tvOldPhone shows it the next time this screen
                // opens.
                pf.setString("MOBILE", newPhoneVersion);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    private void sendCode() {
        String newPhoneVersion = etNewPhone.getText().toString();
        if (TextUtils.isEmpty(newPhoneVersion)) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }
        p.sendCode(newPhoneVersion, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String jsonData) {
                SendCodeBean bean = new Gson().fromJson(jsonData, SendCodeBean.class);
                // Both the parsed bean and its getData() are used without null checks.
                pf.setString("PHPSESSID", bean.getData().getPHPSESSID());
                isCanSend = false;
                tvSendCode.setEnabled(false);
                sendCodeTimer.start();
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating tvSendCode after the screen is destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
