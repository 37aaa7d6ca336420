package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DigitLayout;

/**
 * 闪电转铺：已登记过转铺信息（服务端返回101）时的联系页面。
 * SellActivity and SellCodeActivity open it when the server answers code 101, meaning this user's
 * shop is already with an adviser, so no new form is taken. The page shows the transfer counter
 * like SellPhoneActivity and offers a direct call to the service number (SERVICE_TEL), a look at
 * the user's own transfer listings, and sharing.
 */
public class SellTelActivity extends BaseActivity {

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
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.root)
    LinearLayout root;
    private BuySharePopup buySharePopup;

    @Override
    protected void initialize() {
        setTitleBar("闪电转铺");
        imgTel.setImageResource(R.drawable.ic_share_24dp);
        // Same counter as SellPhoneActivity, "0" until the home page has stored one.
        setDigitLayout(PrefrenceUtil.getInstance(getApplication()).getString("ZHUANPU_NUM", "0"));
        tvMsg.setText("您的转铺信息已由顾问跟进，如需加急请直接致电顾问");
        tvMobile.setText("拨打电话联系顾问");
        tvLook.setText("查看我的转铺");
        String title = getResources().getString(R.string.sell_shared_title);
        String content = getResources().getString(R.string.sell_shared_content);
        SharedBean sharedBean = new SharedBean("http://m.storefront.example/zhuanpu/", title, content, R.mipmap.icon);
        buySharePopup = new BuySharePopup(this, sharedBean);
    }

    private void setDigitLayout(String zhuanpuNum) {
        tvFore.setText(getResources().getString(R.string.sell_phone_tip_zero));
        digitLayout.setText(zhuanpuNum);
        tvEnd.setText(getResources().getString(R.string.sell_phone_tip_one));
        String str = getResources().getString(R.string.remind);
        // Like SellPhoneActivity, the phrase is redrawn in red; a remind text without it is shown
        // as it is.
        String[] strs = str.split("北京、上海");
        if (strs.length > 1) {
            tvRemind.setText(DecimalUtil.formatStrColorSize(strs[0], " 北京、上海 ", strs[1], getResources().getColor(R.color.font_red), 15));
        } else {
            tvRemind.setText(str);
        }
    }

    @OnClick({R.id.tv_mobile, R.id.img_tel, R.id.tv_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mobile:
                MobclickAgent.onEvent(this, "ENTRUST_PHONE_CLICK");
                // The service number is stored by the home page; without it the tap does nothing.
                String tel = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(tel)) {
                    SystemUtil.callPhone(this, tel);
                }
                break;
            case R.id.img_tel:
                MobclickAgent.onEvent(this, "ENTRUST_SHARE_CLICK");
                DialogUtils.showPop(buySharePopup, Gravity.BOTTOM, root);
                break;
            case R.id.tv_look:
                startIntent(SellShopsActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_tel;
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
}
