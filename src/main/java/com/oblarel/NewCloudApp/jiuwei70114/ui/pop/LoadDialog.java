/*
 * Phone-and-code login dialog pinned to the top of the screen. The phone field is prefilled from
 * the caller or from the cached login_phone_cache preference. Requesting a code validates the
 * number, asks LoadPresenter for an SMS code, stores the returned PHPSESSID and starts a 60-second
 * resend countdown. Submitting validates both fields and logs in with the PHPSESSID that sendCode
 * last saved. On success the user data goes into preferences, device info is uploaded, an event
 * with code 20 is posted, the optional LoadListener is told and the dialog closes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class LoadDialog extends BaseDialog {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_des_code)
    TextView tvDesCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_des_phone)
    TextView tvDesPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    private BaseActivity context;
    private PrefrenceUtil pf;
    private LoadPresenter p;
    /**
     * Number to prefill; when null or empty, init() replaces it with the cached login_phone_cache
     * value.
     */
    private String def_phone;
    private String phone;
    /**
     * Created once in init() and restarted by each successful code request; it drives the resend
     * button's text and enabled state.
     */
    private CountDownTimer sendCodeTimer;
    /**
     * Optional; when null, a successful login only closes the dialog.
     */
    private LoadListener loadListener;

    /**
     * Order matters: initDialog() adjusts the window, then init() writes into etPhone, so the
     * bound views have to exist by the time the constructor body runs.
     */
    public LoadDialog(@NonNull BaseActivity context) {
        super(context);
        this.context = context;
        initDialog();
        init();
    }

    public LoadDialog(@NonNull BaseActivity context, String def_phone) {
        super(context);
        this.context = context;
        this.def_phone = def_phone;
        initDialog();
        init();
    }

    /**
     * The cached number lets the last successful login be offered again; setSelection puts the
     * cursor after the prefilled text, e.g. an 11-character number gives position 11.
     */
    private void init() {
        pf = PrefrenceUtil.getInstance(context);
        p = new LoadPresenter(context, context);
        if (TextUtils.isEmpty(def_phone)) {
            def_phone = pf.getString("login_phone_cache", "");
        }
        initCodeTimer();
        etPhone.setText(def_phone);
        etPhone.setSelection(def_phone.length());
    }

    @Override
    protected int contentViewID() {
        return R.layout.dialog_load;
    }

    /**
     * Gravity.TOP anchors the window to the top edge instead of the default centre;
     * setCancelable(true) lets the back key dismiss it.
     */
    private void initDialog() {
        Window window = getWindow();
        //外部属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口的外部属性
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        setCancelable(true);
    }


    @OnClick({R.id.iv_close, R.id.tv_send_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_commit:
                Load();
                break;
        }
    }

    /**
     * Both checks always run, so a tap with an empty phone and an empty code shows both error
     * labels at once; canSubmit stays true only when neither check fails.
     */
    private void Load() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String phpsessid = pf.getString("PHPSESSID", "");
        boolean canSubmit = true;
        if (TextUtils.isEmpty(phone)) {
            canSubmit = false;
            tvDesPhone.setText("手机号为空");
            tvDesPhone.setVisibility(View.VISIBLE);
        } else {
            // Only the character count is checked: "1380013800" (10 characters) is rejected, while
            // any 11-character text passes.
            if (phone.length() == 11) {
                tvDesPhone.setVisibility(View.INVISIBLE);
            } else {
                canSubmit = false;
                tvDesPhone.setText("手机号有误");
                tvDesPhone.setVisibility(View.VISIBLE);
            }
        }
        if (TextUtils.isEmpty(code)) {
            canSubmit = false;
            tvDesCode.setText("验证码为空");
            tvDesCode.setVisibility(View.VISIBLE);
        } else {
            tvDesCode.setVisibility(View.INVISIBLE);
        }
        if (!canSubmit) {
            return;
        }
        // phpsessid is read again on every tap, so it is whatever the last successful sendCode
        // stored.
        p.onLoginAndZp(phone, code, phpsessid, "1", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.show(context, "登录成功");
                LoadBean bean = new Gson().fromJson(response, LoadBean.class);
                // The mobile is written under both MOBILE and login_phone_cache; the latter is
                // what init() prefills in the next dialog.
                pf.setString("MOBILE", bean.getData().getMobile());
                pf.setString("login_phone_cache", bean.getData().getMobile());
                pf.setString("USER_ID", bean.getData().getUser_id());
                pf.setString("TOKEN", bean.getData().getCookie_user_id());
                pf.setInt("VIP_LEVEL", bean.getData().getLevel());
                new RegistPresenter(context).postJpush(false);//上传一次设备信息
                // Other screens subscribed to EventBus receive a BaseMsgEvent with null data and
                // code 20, after the session values are stored and before the dialog closes.
                EventBus.getDefault().post(new BaseMsgEvent<>
                        (null, 20));
                if (loadListener != null) {
                    loadListener.onSuccess(bean);
                }
                dismiss();
            }
        });
    }

    /**
     * Repeats Load's phone checks but stops at the first failure and ignores the code field.
     */
    private void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            tvDesPhone.setText("手机号为空");
            tvDesPhone.setVisibility(View.VISIBLE);
            return;
        }
        if (phone.length() != 11) {
            tvDesPhone.setText("手机号有误");
            tvDesPhone.setVisibility(View.VISIBLE);
            return;
        }
        tvDesPhone.setVisibility(View.INVISIBLE);
        p.sendCode(phone, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                SendCodeBean bean = new Gson().fromJson(response, SendCodeBean.class);
                // Saved so the next Load sends the same session id; the button is disabled only
                // after success, so a failed request leaves it tappable.
                pf.setString("PHPSESSID", bean.getData().getPHPSESSID());
                tvSendCode.setEnabled(false);
                sendCodeTimer.start();
            }
        });
    }


    private void initCodeTimer() {
        // 60000 ms in total, ticking every 1000 ms; onTick shows whole seconds left by integer
        // division, e.g. 42700 ms left shows 42.
        sendCodeTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(String.format(context.getResources().getString(R.string.resend),
                        String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label resets and the button is enabled for another
                // request.
                tvSendCode.setText("重新发送");
                tvSendCode.setEnabled(true);
            }
        };
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Receives the parsed LoadBean, typed as Object.
     */
    public interface LoadListener {
        void onSuccess(Object obj);
    }
}
