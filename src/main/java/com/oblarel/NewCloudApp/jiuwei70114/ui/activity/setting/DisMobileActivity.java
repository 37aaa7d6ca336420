/*
 * First step of changing the bound phone. It shows the stored MOBILE value, then asks
 * SettingPresenter.checkMobile to verify the number the user types. When setResult arrives, it
 * opens ChangeMobileActivity, and this screen stays beneath it on the back stack.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;

import java.util.List;

/**
 * 解绑手机号
 */
public class DisMobileActivity extends BaseActivity implements SettingContract.ISetView {
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    private SettingContract.ISetPresenter iSetPresenter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_dis_mobile;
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
    protected void initialize() {
        setTitleBar("解绑手机号");
        iSetPresenter = new SettingPresenter(this, this);
        // Shows an empty label if no number has been saved.
        tvMobile.setText(PrefrenceUtil.getInstance(getApplicationContext()).getString("MOBILE", ""));
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onFialure(String str) {

    }

    @OnClick({R.id.tv_disconnect, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                disMobile();
                break;
            // Hides only the label row; this handler leaves the edit row's visibility as it is.
            case R.id.tv_disconnect:
                llLabel.setVisibility(View.GONE);
                break;

        }
    }

    private void disMobile() {
        String mobile = etMobile.getText().toString().trim();

        // An empty entry stops here with a hint, before any request is sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(this, getResources().getString(R.string.dis_mobile_input_hint));
            return;
        }

        iSetPresenter.checkMobile(mobile);
    }


    @Override
    public void setResult(String result) {
        // The reply text is not read: any call to setResult moves on to the next screen.
        startIntent(ChangeMobileActivity.class);
    }

    @Override
    public void getFeedBacks(List<FeedBackBean> feedBacks) {

    }

    @Override
    public void getErrorMsg(String msg) {

    }

    @Override
    public void onError(ErrorBean error) {

    }
}
