/*
 * Edits the user's display name and sex. initialize loads both from preferences into the views and
 * builds a SexPopup, which reports the user's choice back through selectSex. Commit sends sexType
 * and the trimmed name through SettingPresenter.postUserInfo. Only when setResult arrives are they
 * written back to preferences, so the stored values stay the same if the request fails.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SexPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;

import java.util.List;

/**
 * 修改用户信息
 */
public class UserInfoActivity extends BaseActivity implements SexPopup.SexListener, SettingContract.ISetView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private SexPopup sexPopup;
    /**
     * Sex code sent to the server. "1" shows the man label and any other value shows woman.
     * setInfo replaces this initial value from preferences.
     */
    private String sexType = "1";
    private SettingContract.ISetPresenter iSetPresenter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_user_info;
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
        setTitleBar("用户信息");
        iSetPresenter = new SettingPresenter(this, this);
        setInfo();
        // Built after setInfo; it reports the user's choice through selectSex.
        sexPopup = new SexPopup(this, this);
    }

    @Override
    public void selectSex(String SexId, String sex) {
        // The id and the label are kept apart: the id is what gets sent, and the label is only
        // displayed.
        sexType = SexId;
        tvSex.setText(sex);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onFialure(String str) {

    }

    @OnClick({R.id.tv_sex, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                showPop(sexPopup);
                break;
            case R.id.tv_commit:
                postUserInfo();
                break;
        }
    }

    private void showPop(PopupWindow popupWindow) {
        // Returns early if the popup is already open, so repeated taps do not show it again.
        if (popupWindow.isShowing()) return;
        popupWindow.showAsDropDown(tvSex);

    }

    private void postUserInfo() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name))  {
            ToastUtil.show(this, getResources().getString(R.string.userinfo_input_name));
            return;
        }
        // Only an empty id passed by the popup can make this true; the commit then stops without a
        // message.
        if (TextUtils.isEmpty(sexType)) return;
        iSetPresenter.postUserInfo(sexType, name);

    }

    @Override
    public void setResult(String result) {
        ToastUtil.show(this, result);
        // The name is read from the field when the reply arrives, not taken from the value that
        // was sent.
        String name = etName.getText().toString().trim();
        PrefrenceUtil.getInstance(this).setString("USER_SEX", sexType);
        PrefrenceUtil.getInstance(this).setString("USER_NAME", name);

    }


    @Override
    public void getFeedBacks(List<FeedBackBean> feedBacks) {

    }

    public void setInfo() {
        sexType = PrefrenceUtil.getInstance(this).getString("USER_SEX", "1");
        String name = PrefrenceUtil.getInstance(this).getString("USER_NAME", "");
        // Any stored value other than "1", including an unexpected one, shows the woman label.
        if (sexType.equals("1")) tvSex.setText(getResources().getString(R.string.man));
        else tvSex.setText(getResources().getString(R.string.woman));

        etName.setText(name);
    }

    @Override
    public void getErrorMsg(String msg) {

    }

    @Override
    public void onError(ErrorBean error) {
        ToastUtil.show(this, error.getMsg());
    }
}
