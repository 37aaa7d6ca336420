/*
 * Screen with a single action: tapping tv_phone reads the SERVICE_TEL preference and, if it is
 * non-empty, dials it through SystemUtil.callPhone. It sends no network requests, so both error
 * callbacks are empty.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

public class BuyShopPayActivity extends BaseActivity {
    @Override
    protected void initialize() {
        setTitleBar("\u4e50\u94fa\u5f00\u5e97\u5b9d");
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_shop_pay;
    }


    @OnClick({R.id.tv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                // A missing preference returns the empty default, and the isEmpty check then skips
                // the call.
                String Phone = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(Phone)) {
                    SystemUtil.callPhone(this, Phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String s) {

    }
}
