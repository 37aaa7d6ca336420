/*
 * Bargaining dialog for a listed price. The constructor splits the price text into a number and a
 * unit, the seek bar picks a percentage of that number, and onChange keeps a floating label above
 * the thumb showing the resulting amount. Pressing commit goes through commitNew: when the user is
 * not logged in it opens the login screen, and otherwise it hands the label's digits to the
 * listener through postCommit and closes. A second path (commit, sendCode, load) checks a phone
 * number, requests a code, logs in with it and then calls postCommit. sendCode stores the session
 * id in preferences, and load reads it back.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ClickBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RegistPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.KanjiaPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.LoadPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ArithUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 砍价
 */
public class JjiaDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_zrf)
    TextView tvZrf;
    @BindView(R.id.tv_sbnum)
    TextView tvSbnum;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_des_phone)
    TextView tvDesPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_des_code)
    TextView tvDesCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;


    private BaseActivity context;
    private Window dialogWindow;
    private KanjiaPresent p_commit;
    private LoadPresenter p_load;
    private PrefrenceUtil pf;

    /**
     * Numeric part of the listed price as returned by DecimalUtil.getNumbers. onChange parses it
     * with Double.valueOf, so text that does not parse (an empty string, for instance) throws
     * NumberFormatException when the bar moves.
     */
    private String price;
    /**
     * Whatever is left of the space-stripped price once the numeric part is removed, appended to
     * every amount shown.
     */
    private String unit;

    public JjiaDialog(@NonNull BaseActivity context, String price) {
        super(context);
        // Spaces are stripped first so the unit comes out without them. For example, "20 万"
        // becomes "20万", and if getNumbers returns "20" the unit is "万". The replace removes every
        // occurrence of the number text, not just the first.
        String p = price.replaceAll(" ", "");
        this.price = DecimalUtil.getNumbers(p);
        this.unit = p.replace(this.price, "");

        this.context = context;
        // The window is pinned to the top of the screen before any content is shown.
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        p_commit = new KanjiaPresent(context, context);
        p_load = new LoadPresenter(context, context);
        pf = PrefrenceUtil.getInstance(context);
        // init uses the bound views and the presenters, so it runs last in the constructor.
        init();
    }

    @Override
    protected int getAnimalStyle() {
        return super.getAnimalStyle();
    }

    private void init() {
        // The grey prefix is HTML-styled, and the price and unit follow in the default colour.
        tvNum.setText(Html.fromHtml("<font color='#999999'>店主标价：</font>" + this.price + this.unit));

        // Zero padding makes the track span the view's full width, which is what onChange assumes
        // when it uses getWidth as the track length.
        seekbar.setPadding(0, 0, 0, 0);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Sixty-second countdown ticking once a second. Each tick writes the remaining whole
        // seconds into the resend label, and onFinish re-enables the button and sets isCanSend.
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(String.format(context.getResources().getString(R.string.resend), String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("重新发送");
                tvSendCode.setEnabled(true);
                isCanSend = true;
            }
        };
        // The start value of 50 is set on show rather than in init, so the label positioning in
        // onChange runs once the dialog is displayed instead of during construction, when views
        // can still report zero width.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                seekbar.setProgress(50);
            }
        });
    }

    /**
     * Moves the amount label to sit centred over the thumb and updates its text. The thumb's x
     * offset is width / max × progress. For example, a 600 px bar with max 100 at progress 50
     * gives 300. With a 100 px label the left margin is 300 − 50 = 250.
     */
    private void onChange(SeekBar seekBar, int progress) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvSbnum.getLayoutParams();
        int width = (int) ((float) seekbar.getWidth() / (float) seekbar.getMax() * (float) seekBar.getProgress());
        // Near the left edge the label is clamped to margin 0. Near the right edge, where less
        // than half the label's width remains, no branch applies and the margin keeps its previous
        // value, so the label stops moving rather than overflowing.
        if (width < tvSbnum.getWidth() / 2) {
            params.leftMargin = 0;
        } else if (seekbar.getWidth() - width > tvSbnum.getWidth() / 2) {
            params.leftMargin = width - tvSbnum.getWidth() / 2;
        }
        tvSbnum.setLayoutParams(params);
        // Amount is price × progress / 100, with 1 passed as ArithUtils.div's third argument. For
        // example, price 20 at progress 50 gives 10 before formatting, and the unit is appended
        // afterwards.
        tvSbnum.setText(ArithUtils.div(ArithUtils.mul(Double.valueOf(price), Double.valueOf(progress)), 100, 1) + this.unit);
    }

    @Override
    protected int contentViewID() {
        return R.layout.dialog_jjia;
    }

    /**
     * Only the close, web-page and commit ids have cases, so a click on tv_send_code does nothing
     * here.
     */
    @OnClick({R.id.iv_close, R.id.tv_zrf, R.id.tv_commit, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_zrf:
                // Opens the in-app web page, passing its title and address in a Bundle under the
                // WEB_TITLE and URL_WEB keys.
                Intent intent = new Intent(context, BaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", "好店“0”转让费服务");
                bundle.putString("URL_WEB", "https://m.storefront.example/activity/application/");
                intent.putExtras(bundle);
                context.startActivity(intent, bundle);
                break;
            case R.id.tv_commit:
                commitNew();
                break;
        }
    }

    /**
     * The login check decides between two outcomes. When the user is logged out, the login screen
     * opens and the dialog stays up, so the user can come back and commit again. When logged in,
     * the amount is posted and the dialog is dismissed.
     */
    private void commitNew() {
        boolean isLoad = LoadUtils.isLoad(context);
        if (!isLoad) {
            Intent intent = new Intent(context, LoadActivity.class);
            context.startActivity(intent);
        } else {
            postCommit();
            dismiss();
        }
    }

    /**
     * Three-step flow driven by which row is visible. While the phone row shows, an 11-character
     * number swaps in the code row and requests a code. While the code row shows, a non-empty code
     * triggers load. When neither row is visible, the amount is posted directly.
     */
    private void commit() {
        if (rlPhone.getVisibility() == View.VISIBLE) {
            boolean checkPhone = false;
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                tvDesPhone.setText("手机号为空");
                tvDesPhone.setVisibility(View.VISIBLE);
            } else {
                if (etPhone.getText().toString().length() == 11) {
                    checkPhone = true;
                    tvDesPhone.setVisibility(View.INVISIBLE);
                } else {
                    tvDesPhone.setText("手机号有误");
                    tvDesPhone.setVisibility(View.VISIBLE);
                }
            }
            if (checkPhone) {
                rlPhone.setVisibility(View.GONE);
                rlCode.setVisibility(View.VISIBLE);
                sendCode();
            }
        } else if (rlCode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etCode.getText().toString())) {
                tvDesCode.setText("验证码为空");
                tvDesCode.setVisibility(View.VISIBLE);
            } else {
                tvDesCode.setVisibility(View.INVISIBLE);
                load();
            }
        } else {
            postCommit();
        }

    }

    /**
     * Logs in with the typed phone, the typed code and the PHPSESSID saved by sendCode, so
     * sendCode must have succeeded first or an empty session id is sent.
     */
    private void load() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String sessionID = pf.getString("PHPSESSID", "");
        p_load.onLoginAndZp(phone, code, sessionID, "1", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String results) {
                LoadBean bean = new Gson().fromJson(results, LoadBean.class);
                // The login result is written to preferences under the same keys for both the
                // mobile cache entries, the user id, the token and the VIP level.
                pf.setString("MOBILE", bean.getData().getMobile());
                pf.setString("login_phone_cache", bean.getData().getMobile());
                pf.setString("USER_ID", bean.getData().getUser_id());
                pf.setString("TOKEN", bean.getData().getCookie_user_id());
                pf.setInt("VIP_LEVEL", bean.getData().getLevel());
                new RegistPresenter(context).postJpush(false);
                //登录成功
                EventBus.getDefault().post(new BaseMsgEvent<>(null, 20));
                postCommit();
            }
        });
    }

    /**
     * Only the digits of the label text are sent, so the unit is dropped. For example, a label of
     * "10.0万" is reduced by getNumbers before being wrapped as type "1". Nothing is sent when no
     * listener is set.
     */
    private void postCommit() {
        String des = DecimalUtil.getNumbers(tvSbnum.getText().toString());
        if (listener != null) {
            listener.onClickType(0, new ClickBean("1", des));
        }
    }

    private boolean isCanSend;

    private CountDownTimer sendCodeTimer;

    /**
     * On success the server's PHPSESSID is stored for load, and the send button is disabled until
     * the countdown finishes.
     */
    private void sendCode() {
        p_load.sendCode(etPhone.getText().toString(), new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String results) {
                SendCodeBean bean = new Gson().fromJson(results, SendCodeBean.class);
                pf.setString("PHPSESSID", bean.getData().getPHPSESSID());
                tvSendCode.setEnabled(false);
                sendCodeTimer.start();
            }
        });
    }
}
