/*
 * Phone-number and SMS-code login screen. initialize fills the phone field, loads the service-area
 * notice, and creates the presenter and the resend timer. It also attaches watchers that call
 * checkPhone whenever an 11-character phone is present; the phone-check reply decides whether the
 * customer/merchant choice (llCheck) is shown and how the login button looks. sendCode stores the
 * PHPSESSID that Load later sends with the phone, code and chosen role. A successful login saves
 * the user data in preferences and starts push and IM setup, then finishes or shows a dialog
 * depending on the "load_tag" extra.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CheckPhoneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.Imtokenbean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RegistPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.LoadPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ConfigUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
public class LoadActivity extends BaseActivity {


    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    private LoadPresenter p;
    private String loadfromTag;//登录来源
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Last code text read from etCode; the code watcher, checkPhone's callback and Load each
     * refresh it before use.
     */
    private String code;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    /**
     * The notice text split around the city names: index 0 is the text before them, index 1 the
     * text after.
     */
    private String[] reminds;
    /**
     * Created in initialize, started after a successful sendCode, and cancelled in onDestroy.
     */
    private CountDownTimer sendCodeTimer;
    private PrefrenceUtil pf;
    private long interval = 1000;
    private int second = 60;
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (second != 0) {
                --second;
                mHandler.postDelayed(this, interval);
                tvSendCode.setEnabled(false);
                tvSendCode.setText(String.format(getResources().getString(R.string.resend), String.valueOf(second)));
            } else {
                second = 60;
                tvSendCode.setEnabled(true);
                mHandler.removeCallbacks(this);
                tvSendCode.setEnabled(true);
                tvSendCode.setText(getResources().getString(R.string.send_code));
            }
        }
    };
    private String telNum;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.login_findshop)
    Button findShop;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.login_sellshop)
    Button sellShop;
    private int demand;//身份 1--我是顾客  2--我是商家
    /**
     * The phone watcher overwrites this with the current trimmed field text, so after setup it
     * follows what the user typed.
     */
    private String def_phone;//缓存的手机号
    private LoadBean bean;
    /**
     * Latest phone-check reply; it stays null until a check succeeds, and Load's tag "1" branch
     * then just finishes.
     */
    private CheckPhoneBean checkPhoneBean;//检验手机号

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public boolean isFinishCancleNet() {
        return false;
    }

    @Override
    public void onError(ErrorBean bean) {
        ToastUtil.show(this, bean.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * Calls SystemUtil.closeSoftware before the normal finish; every finish in this screen,
     * including the login-success branches, passes through here.
     */
    @Override
    public void finish() {
        SystemUtil.closeSoftware(this);
        super.finish();
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_load;
    }

    /**
     * Fetches the IM token, stores it under "im_token" and connects with it; a failed request is
     * ignored, so no IM connection is attempted then.
     */
    private void getIMToken() {
        HttpManager.getInstance(getApplicationContext())
                .getUserToken(new HttpListener() {
                    @Override
                    public void onHttpSuccess(String string) {
                        Imtokenbean tokenbean= (Imtokenbean) GsonUtils.fromJson(string,Imtokenbean.class);
                        String token=tokenbean.getData().getToken();
                        //保存IMToken
                        PrefrenceUtil.getInstance(getApplicationContext())
                                .setString("im_token",token);
                       connect(token);
                    }

                    @Override
                    public void onHttpFailure(Object exception) {

                    }
                });
    }

    /**
     * Scans the running processes for this pid and returns its name, or null when none matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void connect(String token) {

        // Connects only when the current process name equals the package name, i.e. in the app's
        // main process; a null process name fails the equals check, so no connection is made.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    ToastUtil.show(context,"连接失败，token错误！");
                }

                /**
                 * 连接融云成功
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    System.out.println("--onSuccess"+userid);
                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    System.out.println("reToken occur error ErrorCode =" + errorCode.getMessage());
                }
            });
        }

    }

    /**
     * Fills the phone field from the "tel" extra when present, otherwise from the cached login
     * phone. A cached 11-character number is checked only when no tel extra is given.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initialize() {
        setTitleBar(getResources().getString(R.string.load));
        loadfromTag = getIntent().getStringExtra("load_tag");
        telNum = getIntent().getStringExtra("tel");
        pf = PrefrenceUtil.getInstance(getApplicationContext());
        //获取缓存的手机号
        def_phone = pf.getString("login_phone_cache", "");

        if (!TextUtils.isEmpty(telNum)) {
            etPhone.setText(telNum);
            checkPhone(telNum);
        } else {
            etPhone.setText(def_phone);
        }
        if (TextUtils.isEmpty(telNum) && !TextUtils.isEmpty(def_phone) && def_phone.length() == 11) {
            checkPhone(def_phone);
        }
        // Places the cursor at the end of the displayed text.
        etPhone.setSelection(etPhone.getText().length());
        // The listener builds the notice with the city names highlighted.
        new ConfigUtil(this).getCitys(new ConfigUtil.GetCitysListener() {
            @Override
            public String getCitys(final String cityStr) {
                final String srt = "温馨提示：喵,乐铺当前仅开通" + cityStr + "地区服务，其他城市即刻开通，请持续关注噢～";
                reminds = srt.split(cityStr);
                // The label update is posted to the UI thread, so it works whichever thread
                // invokes the listener.
                LoadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvRemind.setText(DecimalUtil.formatStrColorSize(reminds[0], cityStr, reminds[1], getResources().getColor(R.color.font_red), 15));
                    }
                });
                return cityStr;
            }
        });

        // The presenter must exist before sendCode or Load runs; both are only reachable through
        // clicks after initialize.
        p = new LoadPresenter(this, this);

        //验证码倒计时
        initCodeTimer();

        etPhone.addTextChangedListener(new TextWatcher() {
            @SuppressLint("ResourceType")
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit. A length other than 11 shows the error border; exactly 11
                // characters shows the normal border and triggers a new phone check.
                def_phone = etPhone.getText().toString().trim();
                if (def_phone.length() != 11) {
                    etPhone.setBackgroundResource(R.drawable.mine_joinus_border);
                } else {
                    etPhone.setBackgroundResource(R.drawable.bg_edittext_white);

                    if (!TextUtils.isEmpty(def_phone) && def_phone.length() == 11) {
                        checkPhone(def_phone);
                    }
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void afterTextChanged(Editable editable) {
                // Each change to the code re-runs the phone check because the login button's look
                // is decided in checkPhone's callback, which compares the code length with
                // llCheck's visibility.
                if (!TextUtils.isEmpty(def_phone) && def_phone.length() == 11) {
                    checkPhone(def_phone);
                }
                code = etCode.getText().toString().trim();
                // Six characters is the only accepted code length, matching Load's check.
                if (code.length() != 6) {
                    etCode.setBackgroundResource(R.drawable.mine_joinus_border);
                } else {
                    etCode.setBackgroundResource(R.drawable.bg_edittext_white);
                }
            }
        });
    }

    /**
     * Asks the server about the mobile number and updates the role choice and login button from
     * the reply; an empty reply, an unparsable one or a failed request leaves the screen
     * unchanged.
     */
    @SuppressLint("ResourceType")
    public void checkPhone(String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpManager.getInstance(this).getMobileCheck(params, new HttpListener() {
            @Override
            public void onHttpSuccess(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }

                checkPhoneBean = (CheckPhoneBean) GsonUtils.fromJson(msg, CheckPhoneBean.class);
                if (checkPhoneBean == null || checkPhoneBean.getData() == null) {
                    return;
                }
                // show_demands == 1 means the user must pick a role before Load will proceed.
                if (checkPhoneBean.getData().getShow_demands() == 1) {
                    llCheck.setVisibility(View.VISIBLE);
                } else {
                    llCheck.setVisibility(View.GONE);
                }
                code = etCode.getText().toString().trim();
                // The login button looks active only when a 6-character code is entered and no
                // role choice is needed; while llCheck is visible the button keeps its default
                // look even with a valid code.
                if (!TextUtils.isEmpty(code) && code.length() == 6 && llCheck.getVisibility() == View.GONE) {
                    tvLoad.setBackgroundResource(R.drawable.bg_load_btn);
                } else {
                    tvLoad.setBackgroundResource(R.drawable.bg_load_btn_default);
                }

            }

            @Override
            public void onHttpFailure(Object exception) {

            }
        });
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
    protected void onDestroy() {
        // Stops further onTick calls, which would otherwise keep updating tvSendCode after the
        // screen is gone.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        // Runs on every destroy and stores the trimmed phone text shown in the field, but only
        // when it has 11 characters.
        String phone = etPhone.getText().toString().trim();
        if (phone.length() == 11) {
            pf.setString("login_phone_cache", phone);
        }
        super.onDestroy();
    }

    /**
     * Each role button and its label share one handler, so tapping either toggles the same choice.
     */
    @OnClick({R.id.tv_send_code, R.id.tv_load, R.id.tv_find, R.id.login_findshop, R.id.tv_sell, R.id.login_sellshop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:   //获取验证码
                MobclickAgent.onEvent(this, "LOGIN_YZM_CLICK");
                sendCode();
                break;
            case R.id.tv_load:  //登录
                MobclickAgent.onEvent(this, "LOGIN_DL_CLICK");
                Load();
                break;
            case R.id.login_findshop:
            case R.id.tv_find:
                findShop.setBackgroundResource(R.drawable.selector_check);
                // The other role is set to the opposite state, so after any tap exactly one role
                // is selected. From nothing selected, one tap on find gives find on and sell off;
                // a second tap gives find off and sell on.
                findShop.setSelected(!findShop.isSelected());
                sellShop.setSelected(!findShop.isSelected());
                // Always true after the toggle above, so the login button switches to its active
                // look on the first role tap.
                if (findShop.isSelected() || sellShop.isSelected()) {
                    tvLoad.setBackgroundResource(R.drawable.bg_load_btn);
                }
                break;
            case R.id.tv_sell:
            case R.id.login_sellshop:
                sellShop.setBackgroundResource(R.drawable.selector_check);
                sellShop.setSelected(!sellShop.isSelected());
                findShop.setSelected(!sellShop.isSelected());
                if (findShop.isSelected() || sellShop.isSelected()) {
                    tvLoad.setBackgroundResource(R.drawable.bg_load_btn);
                }
                break;
        }
    }

    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        // Only the length is checked; no request is sent unless the trimmed text has exactly 11
        // characters.
        if (phone.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号");
            etPhone.setBackgroundResource(R.drawable.mine_joinus_border);
            return;
        } else {
            etPhone.setBackgroundResource(R.drawable.bg_edittext_white);
            p.sendCode(phone, new BasePresenter.BaseHttpListener() {
                @Override
                public void onSuccess(String bean) {
                    if (!TextUtils.isEmpty(bean)) {

                        try {
                            Gson gson = new Gson();
                            SendCodeBean sendCodeBean = gson.fromJson(bean, SendCodeBean.class);
                            if (sendCodeBean == null) {
                                return;
                            }
                            // The session id is kept in preferences because Load sends it with the
                            // code. A null data object throws inside this try and is caught, so
                            // the timer does not start then.
                            pf.setString("PHPSESSID", sendCodeBean.getData().getPHPSESSID());
                            // The button stays disabled until the timer's onFinish re-enables it.
                            tvSendCode.setEnabled(false);
                            sendCodeTimer.start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    private void initCodeTimer() {
        // Counts down 60 seconds with a tick every second.
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds; for example 59000 displays as 59, and
                // 500 would display as 0.
                tvSendCode.setText(String.format(getResources().getString(R.string.resend), String.valueOf(l / 1000)));
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables sending once the full 60 seconds have passed.
                tvSendCode.setText("获取验证码");
                tvSendCode.setEnabled(true);
            }
        };
    }

    /**
     * 登录
     */
    private void Load() {
        // Unlike sendCode, the phone text is not trimmed here, so surrounding spaces count toward
        // the 11-character check.
        String phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        // Defaults to an empty string when sendCode never succeeded.
        String PHPSESSID = pf.getString("PHPSESSID", "");
        // Checks run in order (phone, then code, then role), and each failure marks only its own
        // field before returning.
        if (phone.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号");
            etPhone.setBackgroundResource(R.drawable.mine_joinus_border);
            return;
        }
        etPhone.setBackgroundResource(R.drawable.bg_edittext_white);
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.show(this, "请输入正确验证码");
            etCode.setBackgroundResource(R.drawable.mine_joinus_border);
            return;
        }
        etCode.setBackgroundResource(R.drawable.bg_edittext_white);
        // When the role choice is shown, a selection is required; both role buttons get the tip
        // background and nothing is sent.
        if (llCheck.getVisibility() == View.VISIBLE && !findShop.isSelected() && !sellShop.isSelected()) {
            findShop.setBackgroundResource(R.mipmap.login_check_tip);
            sellShop.setBackgroundResource(R.mipmap.login_check_tip);
            return;
        }
        // With no role selected (choice hidden) the demand sent is 2; only a selected find button
        // gives 1.
        demand = findShop.isSelected() ? 1 : 2;
        p.onLogin(phone, code, demand, PHPSESSID, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String bean) {
                ToastUtil.show(LoadActivity.this, "登录成功");
                // The parsed response is kept in the field and its data fills the stored mobile,
                // cached login phone, user id, token and VIP level.
                LoadActivity.this.bean = new Gson().fromJson(bean, LoadBean.class);
                pf.setString("MOBILE", LoadActivity.this.bean.getData().getMobile());
                //缓存手机号
                pf.setString("login_phone_cache", LoadActivity.this.bean.getData().getMobile());
                //将用户数据保存在本地
                pf.setString("USER_ID", LoadActivity.this.bean.getData().getUser_id());
                pf.setString("TOKEN", LoadActivity.this.bean.getData().getCookie_user_id());
                pf.setInt("VIP_LEVEL", LoadActivity.this.bean.getData().getLevel());
                //上传极光ID
                new RegistPresenter(LoadActivity.this).postJpush(false);
                //获取IMToken
                getIMToken();

                // Announces the login to EventBus subscribers with event code 20 and no payload.
                EventBus.getDefault().post(new BaseMsgEvent<>(null, 20));

                // Result code 1000 is set before any finish, so the calling screen receives it on
                // every success path.
                setResult(1000);
                // Without a load_tag, or with the merchant role selected, the screen simply
                // finishes. Tags other than "1", "2" and "3" leave it open.
                if (!TextUtils.isEmpty(loadfromTag) && !sellShop.isSelected()) {
                    switch (loadfromTag) {
                        case "1":
                            // Tag "1" shows the success dialog, passing whether the account is new
                            // and the phone-check's be_show value. It finishes directly when no
                            // phone-check reply is available.
                            if (checkPhoneBean != null && checkPhoneBean.getData() != null) {
                                DialogUtils.showLoadSucDialog(LoadActivity.this, p, (LoadActivity.this.bean.getData().getIsnew() == 1), checkPhoneBean.getData().getBe_show());
                            } else {
                                LoadActivity.this.finish();
                            }
                            break;
                        // Tag "2" neither finishes nor shows a dialog, so the login screen stays
                        // open.
                        case "2":
                            break;
                        case "3":
                            // Tag "3" shows the sell dialog only when both has_customer_d and
                            // has_shop_d are "0"; any other combination finishes the screen.
                            if (LoadActivity.this.bean.getData().getHas_customer_d().equals("0") && LoadActivity.this.bean.getData().getHas_shop_d().equals("0")) {
                                DialogUtils.showSellDialog(LoadActivity.this);
                            } else {
                                LoadActivity.this.finish();
                            }
                            break;
                    }
                } else {
                    LoadActivity.this.finish();
                }

            }
        });

    }

}
