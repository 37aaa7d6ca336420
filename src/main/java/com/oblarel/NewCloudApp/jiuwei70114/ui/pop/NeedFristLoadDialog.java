/*
 * Code-only login dialog for a phone number fixed by the caller and only displayed, not editable.
 * Sending a code asks LoadPresenter for one, stores the returned PHPSESSID and, through a Handler,
 * disables the button and starts a 60-second countdown. The right button logs in with that number,
 * the entered code and the stored PHPSESSID, while the left button just closes. A successful login
 * stores the user data in preferences, uploads device info, posts event code 20, closes the dialog
 * and reports to the BaseDialog listener with type 0.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RegistPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.LoadPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */

public class NeedFristLoadDialog extends BaseDialog {


    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_code)
    EditText etCode;
    private BaseActivity context;
    private PrefrenceUtil pf;
    private LoadPresenter p;
    private String phone;
    private CountDownTimer sendCodeTimer;
    /**
     * Created in init() on the constructing thread, so runnableUi runs on that thread's looper.
     */
    private Handler handler;

    public NeedFristLoadDialog(@NonNull BaseActivity context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
        init();
    }

    /**
     * The phone number is never validated; whatever was passed is shown and sent as is.
     */
    private void init() {
        pf = PrefrenceUtil.getInstance(context);
        p = new LoadPresenter(context, context);
        tvPhone.setText(phone);

        initCodeTimer();
        handler = new Handler();
    }

    @Override
    protected int contentViewID() {
        return R.layout.dialog_need_frist_load;
    }


    @OnClick({R.id.rb_right, R.id.tv_send_code, R.id.rb_left})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                dismiss();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.rb_right:
                Load();
                break;
        }
    }


    /**
     * Only an empty code is rejected, with a toast instead of an inline label.
     */
    private void Load() {
        String code = etCode.getText().toString();
        String phpsessid = pf.getString("PHPSESSID", "");

        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(context, "验证码为空");
            return;
        }

        p.onLogin(phone, code, 0, phpsessid, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.show(context, "登录成功");
                LoadBean bean = new Gson().fromJson(response, LoadBean.class);
                pf.setString("MOBILE", bean.getData().getMobile());
                pf.setString("login_phone_cache", bean.getData().getMobile());
                pf.setString("USER_ID", bean.getData().getUser_id());
                pf.setString("TOKEN", bean.getData().getCookie_user_id());
                pf.setInt("VIP_LEVEL", bean.getData().getLevel());
                new RegistPresenter(context).postJpush(false);//上传一次设备信息
                EventBus.getDefault().post(new BaseMsgEvent<>
                        (null, 20));
                // Unlike LoadDialog, the dialog is dismissed before the listener is told; the
                // listener gets type 0 and the parsed LoadBean.
                dismiss();
                if (listener != null) {
                    listener.onClickType(0, bean);
                }
            }
        });
    }

    private void sendCode() {
        // The response's PHPSESSID is saved first; the UI change is then posted to the handler
        // rather than done in the callback.
        p.sendCode(phone, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                SendCodeBean bean = new Gson().fromJson(response, SendCodeBean.class);
                pf.setString("PHPSESSID", bean.getData().getPHPSESSID());
                handler.post(runnableUi);
            }
        });
    }

    /**
     * This field initializer runs before the constructor body, but it reads sendCodeTimer only
     * when run, by which time init() has created it.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            tvSendCode.setEnabled(false);
            sendCodeTimer.start();
        }
    };


    private void initCodeTimer() {
        // Same 60-second countdown with 1-second ticks as LoadDialog: 30400 ms left shows 30.
        sendCodeTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(String.format(context.getResources().getString(R.string.resend),
                        String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("重新发送");
                tvSendCode.setEnabled(true);
            }
        };
    }
}
