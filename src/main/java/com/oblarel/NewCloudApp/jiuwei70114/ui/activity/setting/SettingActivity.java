/*
 * Shows the app version and stored mobile, and routes to profile, phone, staff, about and feedback
 * screens. The account rows and the logout button are shown only when a TOKEN is stored. Logout
 * opens a confirmation dialog whose callbacks come back to this class. The right button clears the
 * stored login data and the badge group, then finishes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeManager;

public class SettingActivity extends BaseActivity implements SecNoimgDialog.DialogListener{

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_load_out)
    TextView tvLoadOut;
    /**
     * Created anew on each logout tap; the dialog callbacks close the most recent one.
     */
    private SecNoimgDialog dialog;
    @BindView(R.id.rl_set_info)
    RelativeLayout rlSetInfo;
    @BindView(R.id.rl_set_phone)
    RelativeLayout rlSetPhone;

    @Override
    protected void initialize() {
        setTitleBar("设置");

        // Visibility is set once here, so it reflects the token as stored when the screen was
        // initialized.
        showMobile();
        tvVersion.setText(getVersion());
        tvPhone.setText(PrefrenceUtil.getInstance(getApplicationContext()).getString("MOBILE",""));
    }

    /**
     * Reads versionName for this package; any exception, such as the package not being found,
     * yields an empty string shown as a blank version.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @OnClick({R.id.tv_load_out, R.id.rl_set_info, R.id.rl_set_phone,R.id.rl_staff,
            R.id.rl_set_aboat,R.id.rl_set_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_set_info:
                startIntent(UserInfoActivity.class);
                break;
            case R.id.rl_set_phone:
                startIntent(DisMobileActivity.class);
                break;
            case R.id.tv_load_out:
                // The flag 0 comes back unchanged in onLeft and onRight; this class ignores it.
                dialog = new SecNoimgDialog(this, "确定要退出登录吗?", "取消", "确定", 0, this);
                dialog.show();
                break;
            case R.id.rl_staff:
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", "员工风采");
                // The title and page address travel in the bundle under WEB_TITLE and URL_WEB for
                // the web view screen.
                bundle.putString("URL_WEB","http://m.storefront.example/staff/index");
                startIntent(BaseWebViewActivity.class,bundle);
                break;
            case R.id.rl_set_aboat:
                Bundle bundle2 = new Bundle();
                // Only URL_WEB is passed here; no title extra is sent.
                bundle2.putString("URL_WEB","http://m.storefront.example/user/about");
                startIntent(AboatActivity.class,bundle2);
                break;
            case R.id.rl_set_feedback:
                startIntent(FeedBackActivity.class);
                break;
        }
    }

    private void showMobile(){
        String mobile = PrefrenceUtil.getInstance(getApplicationContext())
                .getString("TOKEN", "");
        // Despite the local name, this holds the token. Any non-empty value shows the three
        // account controls, and an empty value hides them with GONE so they take no space.
        if(!TextUtils.isEmpty(mobile)){
            rlSetInfo.setVisibility(View.VISIBLE);
            rlSetPhone.setVisibility(View.VISIBLE);
            tvLoadOut.setVisibility(View.VISIBLE);
        }else {
            rlSetInfo.setVisibility(View.GONE);
            rlSetPhone.setVisibility(View.GONE);
            tvLoadOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_setting;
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
    public void onError(ErrorBean bean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void onLeft(int flag) {
        // The left button only dismisses the dialog and keeps the user logged in.
        dialog.close();
    }

    @Override
    public void onRight(int flag) {
        // The dialog is closed before the stored data is cleared, then the screen finishes, so the
        // cleared state is seen on the next screen.
        if(dialog != null){
            dialog.close();
        }
        exitUser();
        finish();
    }

    /**
     * 清除登录信息
     */
    private void exitUser() {
        // Blanking TOKEN is what makes showMobile and BuyPhoneActivity treat the user as logged
        // out.
        PrefrenceUtil.getInstance(context.getApplicationContext()).setString("TOKEN","");
        PrefrenceUtil.getInstance(context.getApplicationContext()).setString("MOBILE","");
        // Clears the "message" badge group to 0 and resets IS_SIGNED, along with the token and
        // mobile.
        BadgeManager.getInstance().flushGroup("message", 0);
        PrefrenceUtil.getInstance(context.getApplicationContext()).setInt("IS_SIGNED", 0);
    }
}
