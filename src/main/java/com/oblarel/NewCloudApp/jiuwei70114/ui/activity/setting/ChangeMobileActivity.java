/*
 * Binds a new phone number in two steps: request a one-time code, then submit the number and code.
 * The send-code button goes through LoginPresenter; when its sendCode callback arrives, the button
 * is disabled and a Handler countdown ticks once per second and updates the label. Commit goes
 * through SettingPresenter.changeMobile with a session string built from stored preferences, and
 * the reply is shown as a toast. onDestroy removes pending callbacks so the countdown stops
 * touching the view.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.LoginContrant;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.LoginPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;

import java.util.List;

/**
 * 绑定新手机号
 */
public class ChangeMobileActivity extends BaseActivity implements LoginContrant.ILoginView, SettingContract.ISetView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    /**
     * Both presenters get this activity as context and as view, so their results come back through
     * sendCode, setResult and onError below.
     */
    private LoginContrant.ILoginPresenter iLoginPresenter;
    private SettingContract.ISetPresenter iSetPresenter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }


    @Override
    protected void initialize() {
        setTitleBar("绑定新手机号");
        iLoginPresenter = new LoginPresenter(this, this);
        iSetPresenter = new SettingPresenter(this, this);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onFialure(String str) {

    }

    @OnClick({R.id.tv_commit, R.id.tv_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                String phone = etPhone.getText().toString().trim();
                // Only emptiness is checked; the number's format is not validated here.
                if (!TextUtils.isEmpty(phone)) {
                    iLoginPresenter.getCode(phone);
                } else {
                    ToastUtil.show(this, R.string.input_mobile);
                }
                break;
            case R.id.tv_commit:

                String mobile = etPhone.getText().toString().trim();
                String otpCode = etCode.getText().toString().trim();

                // Joins the stored session id and token with ";". For example, "abc" and "xyz"
                // give "abc;xyz", and a missing session id gives ";xyz".
                String phpSId = PrefrenceUtil.getInstance(getApplicationContext()).getString("PHPSESSID", "") + ";" +
                        PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");
                // If either field is empty, the tap does nothing and no message is shown.
                if (!TextUtils.isEmpty(mobile)
                        && !TextUtils.isEmpty(otpCode))
                    iSetPresenter.changeMobile(mobile, otpCode, phpSId);

                break;

        }
    }

    /**
     * interval is the tick delay in milliseconds; second is the count still to show, reset to 60
     * at the end of a run and on each new send.
     */
    private long interval = 1000;
    private int second = 60;
    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private Runnable runnable = new Runnable() {
        public void run() {
            // sendCode posts the first tick after one second, and each tick decrements before
            // showing. Labels run 59, 58 … 0 at 60 s, and the tick at 61 s takes the else branch
            // and re-enables the button.
            if (second != 0) {
                second--;
                mHandler.postDelayed(this, interval);
                tvSendCode.setText(String.format(getResources().getString(R.string.resend), String.valueOf(second)));

            } else {
                second = 60;
                mHandler.removeCallbacks(this);
                tvSendCode.setEnabled(true);
                tvSendCode.setText(getResources().getString(R.string.send_code));
            }
        }
    };

    @Override
    public void login(String result) {

    }

    @Override
    public void sendCode(String result) {
        // Disabled first, and any running countdown is cleared so only one chain runs.
        tvSendCode.setEnabled(false);
        mHandler.removeCallbacks(runnable);
        second = 60;
        mHandler.postDelayed(runnable, interval);

    }

    @Override
    public void setResult(String result) {
        // Shows the server's reply; the screen stays open.
        ToastUtil.show(this, result);
    }

    @Override
    public void onError(ErrorBean error) {
        // Re-enables the send button so the user can ask for a code again after a failed request.
        tvSendCode.setEnabled(true);
        ToastUtil.show(this, error.getMsg());
    }


    @Override
    public void getFeedBacks(List<FeedBackBean> feedBacks) {

    }

    @Override
    public void getErrorMsg(String msg) {

    }

}
