/*
 * Collects a mobile number, checks it locally and hands it to PhonePresenter with request type
 * ZHAOPU. The presenter answers through the IPhoneView callbacks implemented here. initialize
 * fills the counter banner from the stored KANDIANREN_NUM preference, creates the presenter and
 * builds the share popup. A successful post arrives in the two-argument getResult, which picks the
 * next screen by whether a TOKEN is stored and then closes this one.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.RegexUtil;
import com.lp.library.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PhoneContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PhonePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

/**
 * Screen for submitting a mobile number with request type ZHAOPU. Failures reported by the presenter
 * are shown in the message line; error beans are ignored here, unlike SellPhoneActivity, which shows
 * them as toasts.
 */
public class BuyPhoneActivity extends BaseActivity implements PhoneContract.IPhoneView {

    /**
     * Created in initialize; commitMobile uses it for every valid submission.
     */
    private PhoneContract.IPhonePresenter iPhonePresenter;
    /**
     * Request type code passed with each post from this screen; SellPhoneActivity sends "1"
     * instead.
     */
    private static final String ZHAOPU = "2";
    @BindView(R.id.ll_digit)
    DigitLayout digitLayout;
    @BindView(R.id.tv_fore)
    TextView tvFore;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Built once in initialize and reused by showPop, so repeated share taps act on the same popup
     * instance.
     */
    private BuySharePopup buySharePopup;

    @Override
    protected void initialize() {
        setTitleBar("极速找铺");
        imgTel.setImageResource(R.drawable.ic_share_24dp);
        // A default of "0" makes the digit layout show zero when no count has been stored yet.
        setDigitLayout(PrefrenceUtil.getInstance(getApplication()).getString("KANDIANREN_NUM", "0"));
        iPhonePresenter = new PhonePresenter(this, this);
        String title = getResources().getString(R.string.buy_shared_title);
        String content = getResources().getString(R.string.buy_shared_content);
        // Share payload pairs a fixed page address with the localized title and content strings
        // and the app icon.
        SharedBean sharedBean = new SharedBean("http://m.storefront.example/zhaopu/", title, content, R.mipmap.icon);
        buySharePopup = new BuySharePopup(this, sharedBean);
    }


    @Override
    public void onError(ErrorBean bean) {

    }

    @Override
    public void onFialure(String msg) {
        // Presenter failures reuse the inline message line that commitMobile fills with validation
        // errors, so they replace any earlier text.
        tvMsg.setText(msg);
    }

    @OnClick({R.id.tv_mobile,R.id.img_tel})
    public void onClick(View view){
        // Only the two ids listed in @OnClick reach this switch.
        switch (view.getId()){
            case R.id.tv_mobile:
                // The analytics event is logged before validation, so it counts every tap,
                // including ones with blank or malformed input.
                MobclickAgent.onEvent(this, "DISCOVER_TJBUTTON_CLICK");
                commitMobile();
                break;
            case R.id.img_tel:
                MobclickAgent.onEvent(this, "DISCOVER_SHARE_CLICK");
                showPop(buySharePopup,Gravity.BOTTOM);
                break;
        }
    }

    /**
     * 找铺推荐
     */
    private void setDigitLayout(String kddrnum){
        // The banner is built from three pieces in order: the leading tip, the digit count, then
        // the trailing tip.
        tvFore.setText(getResources().getString(R.string.buy_phone_tip_three));
        digitLayout.setText(kddrnum);
        tvEnd.setText(getResources().getString(R.string.buy_phone_tip_four));
        String str= getResources().getString(R.string.remind);
        // Splitting on the city pair removes it, e.g. "A北京、上海B" gives ["A", "B"]. The pair is then
        // put back padded with spaces, in font_red at size 15. This relies on the remind string
        // having text after the pair so that strs[1] exists.
        String[] strs = str.split("北京、上海");
        tvRemind.setText(DecimalUtil.formatStrColorSize(strs[0], " 北京、上海 ", strs[1],getResources().getColor(R.color.font_red),15));
    }

    /**
     * 提交手机号码
     */
    private void commitMobile(){
        // Trimming lets input with surrounding spaces pass the mobile check.
        String mobile = etMobile.getText().toString().trim();
        // The blank check comes first, so empty input gets msg_one rather than the format message.
        if(TextUtils.isEmpty(mobile)){
            tvMsg.setText(getResources().getString(R.string.buy_phone_msg_one));
            return;
        }else if(!RegexUtil.isMobile(mobile)){
            tvMsg.setText(getResources().getString(R.string.buy_phone_msg_two));
            return;
        }else{
            // Clears any earlier error before posting; the outcome arrives later through the
            // presenter callbacks.
            tvMsg.setText("");
            iPhonePresenter.postPhone(mobile,ZHAOPU);
        }
    }

    @Override
    public void getResult(String shopCount) {

    }

    @Override
    public void getResult(String resultCode, String shopId) {
        // No stored token sends the user to BuyCodeActivity with the shop id and the mobile
        // re-read from the field; otherwise the user goes straight to BuyActivity.
        String token = PrefrenceUtil.getInstance(getApplicationContext())
                .getString("TOKEN", "");
        if(TextUtils.isEmpty(token)){
            String mobile = etMobile.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID",shopId);
            bundle.putString("MOBILE", mobile);
            startIntent(BuyCodeActivity.class,bundle);
        }else{
            startIntent(BuyActivity.class);
        }
        // Runs on both paths, through the overridden finish below.
        finish();
    }

    private void showPop(PopupWindow popupWindow, int gravity) {
        // Skips the call while the popup is already showing, so a second tap does nothing.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(root, gravity, 0, 0);
    }

    @Override
    public void finish() {
        // Runs SystemUtil.closeSoftware on every finish, including the one after navigation,
        // before the base class finishes.
        SystemUtil.closeSoftware(this);
        super.finish();
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_phone;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
