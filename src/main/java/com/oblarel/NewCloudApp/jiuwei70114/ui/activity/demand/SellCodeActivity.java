/*
 * Checks the seller's phone number with an SMS code before the sell flow goes on. Mobile and shop
 * id come from the extras, and the number is shown highlighted. Sending a code starts a one-second
 * countdown that re-posts itself on mHandler. Submitting logs in with the number and the code. A
 * successful login requests recommended shops for the shop id, and getRecShop then opens the
 * recommendation screen. Back and the toolbar arrow ask for confirmation first.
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.LoginContrant;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DemandDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.DemandPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.LoginPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * 卖铺验证
 */

public class SellCodeActivity extends BaseActivity implements LoginContrant.ILoginView, DemandContract.IDemandView,DemandDialog.DialogListener {

    /**
     * Passed as the type to getShopRec after login.
     */
    private static final int RECSELL_TYPE = 1;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.tv_phoneNumber)
    TextView tvNumberMsg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String mobile;
    private String shopId;
    private LoginContrant.ILoginPresenter iLoginPresenter;
    private DemandContract.IDemandPresenter iDemandPresenter;
    /**
     * Delay before the first countdown tick only; later ticks use a fixed 1000 ms.
     */
    private long interval = 1000;
    /**
     * Remaining countdown seconds, shared by sendCode and the runnable, and reset to 60 when it
     * reaches zero.
     */
    private int second = 60;
    private Handler mHandler = new Handler();
    private DemandDialog demandDialog;
    /**
     * Each run lowers second by one, shows it in the resend text and re-posts itself after 1000
     * ms, e.g. the first run turns 60 into 59. The run after the one that shows 0 resets second to
     * 60, re-enables the button and restores the send text.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (second == 0) {
                second = 60;
                tvSendCode.setEnabled(true);
                mHandler.removeCallbacks(this);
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

    private void showDialog() {
        Resources resources = getResources();
        demandDialog = new DemandDialog(this, resources.getString(R.string.demand_dialog_title_code_sell),
                resources.getString(R.string.demand_dialog_msg_code_sell),
                resources.getString(R.string.demand_dialog_left_code_sell),
                resources.getString(R.string.demand_dialog_right_code_sell), this);
        demandDialog.show();
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Missing extras fall back to "", so the empty checks below cover both absent and blank
        // values.
        mobile = bundle.getString("MOBILE", "");
        shopId = bundle.getString("SHOP_ID", "");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_code;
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
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("闪电转铺");
        initView();
        MobclickAgent.onEvent(SellCodeActivity.this, "ENTRUST_YZSJ_PV");
        iLoginPresenter = new LoginPresenter(this, this);
        iDemandPresenter = new DemandPresenter(this, this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    @Override
    public void onError(ErrorBean bean) {
        // Code 101 opens SellTelActivity and finishes; unlike the sell form, no TOKEN check is
        // made here.
        if (bean.getCode() == 101) {
            startIntent(SellTelActivity.class);
            finish();
        } else {
            ToastUtil.show(this, bean.getMsg());
        }
    }

    @Override
    public void onFialure(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void editBuyShop(EditBuyBean bean) {

    }

    @Override
    public void editSellShop(EditSellBean bean) {

    }

    @Override
    public void getBuy(String shopId) {

    }

    @Override
    public void getSell(String shopId) {

    }


    /**
     * 调用系统后退，将键盘隐藏
     */
    @Override
    public void finish() {
        // Runs on every exit path here, including onLeft and after getRecShop, so the keyboard is
        // always hidden first.
        SystemUtil.closeSoftware(this);
        super.finish();
    }

    @OnClick({R.id.tv_send_code, R.id.tv_commit, R.id.tv_tell, R.id.img_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                MobclickAgent.onEvent(SellCodeActivity.this, "ENTRUST_YZSJ_TJBUTTON");
                // With no mobile, no code is requested and no countdown starts.
                if (!TextUtils.isEmpty(mobile)) {
                    iLoginPresenter.getCode(mobile);
                }
                break;
            case R.id.tv_commit:
                MobclickAgent.onEvent(SellCodeActivity.this, "ENTRUST_YZSJ_YZMBUTTON");
                String code = etCode.getText().toString().trim();
                // Both mobile and code are required; otherwise a prompt is shown in tvMsg. On
                // success the old message is cleared before login.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
                    tvMsg.setText("");
                    iLoginPresenter.login(mobile, code, 0);
                } else {
                    tvMsg.setText(getResources().getString(R.string.input_code));
                }
                break;
            // The phone text and the icon share one path; nothing happens when no service number
            // is stored.
            case R.id.tv_tell:
            case R.id.img_tel:
                MobclickAgent.onEvent(SellCodeActivity.this, "ENTRUST_YZSJ_PHONE_CLICK");
                String phone = PrefrenceUtil.getInstance(getApplication()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(phone)) {
                    SystemUtil.callPhone(this, phone);
                }

                break;


        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(mobile)) {
            String phoneTip6 = getResources().getText(R.string.buy_code_tip_six).toString();
            String phoneTip9 = getResources().getText(R.string.buy_code_tip_nine).toString();
            // The number is wrapped in a red font tag between two tip strings and rendered by
            // Html.fromHtml; with an empty mobile the view keeps its layout text.
            String phoneStr = phoneTip6 + "<font color='#ff0000'>" + mobile + "</font>" + phoneTip9;
            tvNumberMsg.setText(Html.fromHtml(phoneStr));

        }

    }

    @Override
    public void sendCode(String msg) {
        // Disables the button at once and removes any pending tick, so repeated calls never run
        // two loops. second is not reset, so a repeat continues from the current count.
        tvSendCode.setEnabled(false);
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, interval);

    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so the runnable never touches views after destroy.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void login(String msg) {
        // The login message is ignored; success moves straight on to recommended shops for shopId.
        iDemandPresenter.getShopRec(RECSELL_TYPE, shopId);
    }

    @Override
    public void getImgurl(String url, int type) {

    }

    @Override
    public void getRecShop(List<FineShopsBean> fineShops, List<ListBean> recShops) {
        // Unlike the sell form, the list is not checked, so SellRecActivity opens even when it is
        // null or empty.
        Bundle bundle = new Bundle();
        bundle.putSerializable("REC_SHOP_BEEN", (Serializable) recShops);
        startIntent(SellRecActivity.class, bundle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super; the dialog decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return false;
        }

        return super.onKeyDown(keyCode, event);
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
