/*
 * Collects a mobile number, checks it locally and posts it to PhonePresenter with request type
 * ZHUANPU, mirroring the buy-side screen. Presenter errors and failures are shown as toasts, not
 * in the message line. initialize builds the banner from two stored counts, ZHUANPU_NUM and
 * ZHAOPU_NUM, and prepares a share popup. A successful post always leads to SellActivity with the
 * shop id and mobile, then closes this screen.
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
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PhoneContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PhonePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

public class SellPhoneActivity extends BaseActivity implements PhoneContract.IPhoneView{

    /**
     * Shows the ZHAOPU_NUM count formatted into the sell_phone_number string.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_fore)
    TextView tvFore;
    @BindView(R.id.ll_digit)
    DigitLayout llDigit;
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
     * Created once in initialize; showPop reuses it, so repeated taps never stack popups.
     */
    private BuySharePopup buySharePopup;

    private PhoneContract.IPhonePresenter iPhonePresenter;

    /**
     * Request type code sent with each post from this screen; BuyPhoneActivity sends "2".
     */
    private static final String ZHUANPU = "1";

    @Override
    protected void initialize() {
        setTitleBar("闪电转铺");
        imgTel.setImageResource(R.drawable.ic_share_24dp);
        // This count feeds the digit layout; the second count is read inside setDigitLayout
        // itself. Both default to "0" when unset.
        setDigitLayout(PrefrenceUtil.getInstance(getApplication()).getString("ZHUANPU_NUM", "0"));
        iPhonePresenter = new PhonePresenter(this, this);
        String title = getResources().getString(R.string.sell_shared_title);
        String content = getResources().getString(R.string.sell_shared_content);
        // The share payload uses this screen's own title and content strings, the app icon and a
        // fixed page address.
        SharedBean sharedBean = new SharedBean("http://m.storefront.example/zhuanpu/", title, content, R.mipmap.icon);
        buySharePopup = new BuySharePopup(this, sharedBean);
    }

    @Override
    public void onError(ErrorBean bean) {
        // Shows the message carried by the error bean as a toast.
        ToastUtil.show(this, bean.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        // Failures go to a toast, while tvMsg stays reserved for local validation messages.
        ToastUtil.show(this, msg);
    }

    @OnClick({R.id.tv_mobile,R.id.img_tel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_mobile:
                // The event is logged before validation, so it counts taps that fail the mobile
                // checks too.
                MobclickAgent.onEvent(this, "ENTRUST_TJBUTTON_CLICK");
                commitMobile();
                break;
            case R.id.img_tel:
                MobclickAgent.onEvent(this, "ENTRUST_SHARE_CLICK");
                showPop(buySharePopup,Gravity.BOTTOM);
                break;
        }
    }

    private void setDigitLayout(String zhuannum){
        String zhaopunum = PrefrenceUtil.getInstance(getApplicationContext()).getString("ZHAOPU_NUM", "0");
        // The stored count is substituted into the string's format placeholder; with nothing
        // stored it reads "0".
        tvNumber.setText(String.format(getResources().getString(R.string.sell_phone_number), zhaopunum));
        tvFore.setText(getResources().getString(R.string.sell_phone_tip_zero));
        llDigit.setText(zhuannum);
        tvEnd.setText(getResources().getString(R.string.sell_phone_tip_one));
        String str= getResources().getString(R.string.remind);
        // Splitting on the city pair, e.g. "A北京、上海B" into ["A", "B"], lets the pair be rebuilt
        // padded with spaces in font_red at size 15. strs[1] exists only when text follows the
        // pair in the resource.
        String[] strs = str.split("北京、上海");
        tvRemind.setText(DecimalUtil.formatStrColorSize(strs[0], " 北京、上海 ", strs[1],getResources().getColor(R.color.font_red),15));
    }

    private void commitMobile(){
        // Uses the same validation order and message strings as the buy screen: blank input first,
        // then format.
        String mobile = etMobile.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)){
            tvMsg.setText(getResources().getString(R.string.buy_phone_msg_one));
            return;
        }else if(!RegexUtil.isMobile(mobile)){
            tvMsg.setText(getResources().getString(R.string.buy_phone_msg_two));
            return;
        }else{
            // Clears any previous message before the asynchronous post.
            tvMsg.setText("");
            iPhonePresenter.postPhone(mobile,ZHUANPU);
        }
    }

    @Override
    public void getResult(String shopCount) {

    }

    @Override
    public void getResult(String resultCode, String shopId) {
        // The mobile is read from the field again, so it matches what was validated only if the
        // text is unchanged since submission.
        String mobile = etMobile.getText().toString().trim();
        Bundle bundle = new Bundle();
        bundle.putString("SHOP_ID",shopId);
        bundle.putString("MOBILE", mobile);
        // Unlike the buy screen, no token check is made; every success goes to SellActivity.
        startIntent(SellActivity.class,bundle);
        finish();
    }

    private void showPop(PopupWindow popupWindow, int gravity) {
        // A popup that is already open is left alone instead of being shown again.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(root, gravity, 0, 0);
    }

    @Override
    public void finish() {
        // SystemUtil.closeSoftware runs before the base finish on every exit, including the one
        // after navigation.
        SystemUtil.closeSoftware(this);
        super.finish();
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_phone;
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
        // Binds views and click handlers once the base onCreate has returned.
        ButterKnife.bind(this);
    }
}
