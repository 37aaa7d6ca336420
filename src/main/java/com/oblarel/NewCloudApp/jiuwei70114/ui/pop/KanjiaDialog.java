/*
 * Dialog for entering an offer price with a selectable unit. init pre-fills the amount and decides
 * whether the unit choice row is shown, and checkUnit maps the selected radio plus the style value
 * to the unit label. Committing through commitNew either opens the login screen or passes a type
 * code and the typed amount to the listener via postCommit and closes. A second path (commit,
 * sendCode, load) adds amount and phone checks, a code request and a login before posting.
 * sendCode and load share the PHPSESSID preference.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RegistPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.KanjiaPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.LoadPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 砍价
 */
public class KanjiaDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_des_money)
    TextView tvDesMoney;
    @BindView(R.id.tv_radio1)
    TextView tvRadio1;
    @BindView(R.id.tv_radio2)
    TextView tvRadio2;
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

    /**
     * When this is non-empty the unit choice row is shown.
     */
    private String transMoney;
    /**
     * Initial amount placed in the input with the cursor moved to its end.
     */
    private String money;
    /**
     * 0 preselects the first radio, and any other value preselects the second.
     */
    private int checkIndex;
    /**
     * Chooses the second radio's unit: 0 is 元 and 1 is 元/m². Any other value leaves the unit text
     * unchanged.
     */
    private int style;

    private BaseActivity context;
    private Window dialogWindow;
    private KanjiaPresent p_commit;
    private LoadPresenter p_load;
    private PrefrenceUtil pf;

    public KanjiaDialog(@NonNull BaseActivity context, int style, int checkIndex, String money, String transMoney) {
        super(context);
        this.transMoney = transMoney;
        this.money = money;
        this.checkIndex = checkIndex;
        this.style = style;
        this.context = context;
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        p_commit = new KanjiaPresent(context, context);
        p_load = new LoadPresenter(context, context);
        pf = PrefrenceUtil.getInstance(context);
        init();
    }

    @Override
    protected int getAnimalStyle() {
        return super.getAnimalStyle();
    }

    private void init() {
        if (!TextUtils.isEmpty(this.money)) {
            etMoney.setText(this.money);
            etMoney.setSelection(this.money.length());
        }
        // Without transMoney the row is hidden and the second radio is forced on, so the unit
        // always comes from style.
        if (!TextUtils.isEmpty(this.transMoney)) {
            llStyle.setVisibility(View.VISIBLE);
            tvRadio1.setSelected(checkIndex == 0);
            tvRadio2.setSelected(checkIndex != 0);
            checkUnit();
        } else {
            llStyle.setVisibility(View.GONE);
            tvRadio1.setSelected(false);
            tvRadio2.setSelected(true);
            checkUnit();
        }
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The unit label is refreshed on every edit, then ViewUtils.judgeNumber is applied
                // to the text with the limit 6.
                checkUnit();
                ViewUtils.judgeNumber(s, 6);
            }
        });
    }

    /**
     * The first radio always means 万, whatever the style. Otherwise the style decides the unit,
     * e.g. style 1 shows 元/m².
     */
    private void checkUnit() {
        if (tvRadio1.isSelected()) {
            tvUnit.setText("万");
        } else {
            if (style == 0) {
                tvUnit.setText("元");
            } else if (style == 1) {
                tvUnit.setText("元/m²");
            }
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.dialog_kanjia;
    }

    /**
     * Radio clicks keep exactly one option selected and refresh the unit. There is no case for
     * tv_send_code.
     */
    @OnClick({R.id.iv_close, R.id.tv_radio1, R.id.tv_radio2, R.id.tv_commit, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_radio1:
                tvRadio1.setSelected(true);
                tvRadio2.setSelected(false);
                checkUnit();
                break;
            case R.id.tv_radio2:
                tvRadio1.setSelected(false);
                tvRadio2.setSelected(true);
                checkUnit();
                break;
            case R.id.tv_commit:
                commitNew();
                break;
        }
    }

    /**
     * When the user is logged out, the login screen opens and the dialog stays up. When logged in,
     * the offer is posted and the dialog closes. This path posts without checking the amount.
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
     * Visibility drives three steps. While the phone row shows, the amount and phone are checked,
     * but only a valid 11-character phone advances to the code row and requests a code, even if
     * the amount is empty. While the code row shows, a non-empty code logs in. When neither row is
     * visible, a non-empty amount is posted.
     */
    private void commit() {
        if (rlPhone.getVisibility() == View.VISIBLE) {
            boolean checkPhone = false;
            if (TextUtils.isEmpty(DecimalUtil.getNumbers(etMoney.getText().toString()))) {
                tvDesMoney.setText("意向价为空");
                tvDesMoney.setVisibility(View.VISIBLE);
            } else {
                tvDesMoney.setVisibility(View.INVISIBLE);
            }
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
            if (TextUtils.isEmpty(DecimalUtil.getNumbers(etMoney.getText().toString()))) {
                tvDesMoney.setText("意向价为空");
                tvDesMoney.setVisibility(View.VISIBLE);
            } else {
                postCommit();
            }
        }

    }

    /**
     * Needs the PHPSESSID stored by sendCode. On success it saves the login data, broadcasts event
     * 20 and posts the offer.
     */
    private void load() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String sessionID = pf.getString("PHPSESSID", "");
        p_load.onLoginAndZp(phone, code, sessionID, "1", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String results) {
                LoadBean bean = new Gson().fromJson(results, LoadBean.class);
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
     * Type code sent with the offer. It is only updated when a radio matches, so with the second
     * radio and a style other than 0 or 1 it keeps its previous value, which starts at 0.
     */
    private int type;

    /**
     * Type 1 is the first radio. Type 2 or 3 is the second radio under style 0 or 1. The amount
     * goes out exactly as typed, without digit extraction.
     */
    private void postCommit() {
        if (tvRadio1.isSelected()) {
            type = 1;
        } else if (tvRadio2.isSelected()) {
            if (style == 0) {
                type = 2;
            } else if (style == 1) {
                type = 3;
            }
        }
        if (listener != null) {
            listener.onClickType(0, new ClickBean(type + "", etMoney.getText().toString()));
        }
    }

    private boolean isCanSend;

    private CountDownTimer sendCodeTimer;

    /**
     * Stores the PHPSESSID from the response so that load can send it, and disables the send
     * button.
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
