/*
 * Runs the settings screen, showing the stored mobile number, the app version and, when a stored
 * flag says an update exists, an update label. Values come from PrefrenceUtil in initialize, which
 * also assigns pf. The logout handler and onActivityResult then read and write through pf. Taps on
 * bound rows all go to onViewClicked, which logs out, opens login or phone management, opens
 * system permission settings, or opens web pages. Both login and phone management use request code
 * 1006, so onActivityResult re-reads the stored number after either returns RESULT_OK.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.DeviceUtil;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.AboatActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.UpdateDialog;
import com.oblarel.NewCloudApp.jiuwei70114.update.UpdateService;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JumpPermissionManagement;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeManager;

import io.rong.imkit.RongIM;

public class MySettingActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_shop_version)
    RelativeLayout rlShopVersion;
    @BindView(R.id.tv_shop_issue)
    TextView tvShopIssue;
    @BindView(R.id.rl_shop_permision)
    RelativeLayout rlShopPermision;
    @BindView(R.id.tv_need_issue)
    TextView tvNeedIssue;
    @BindView(R.id.tv_updata)
    TextView tvUpdata;
    @BindView(R.id.rl_myphone)
    RelativeLayout rlMyphone;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rl_us)
    RelativeLayout rlUs;
    @BindView(R.id.rl_adviser)
    RelativeLayout rlAdviser;
    @BindView(R.id.fr_mine_exit)
    TextView frMineExit;


    /**
     * Preference store assigned in initialize; the logout callback and onActivityResult both
     * depend on it being set.
     */
    private PrefrenceUtil pf;
    private String phone;
    /**
     * Kept as a field so the listener callbacks can close the same dialog instance they belong to.
     */
    private SecNoimgDialog mExitDialog;
    /**
     * Held in a field because the anonymous listener calls close on it; each tap on the update
     * label replaces it with a new dialog.
     */
    private UpdateDialog updateDialog;

    @Override
    protected int contentViewID() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initialize() {
        setTitleBar("设置");
        pf = PrefrenceUtil.getInstance(this);
        phone = pf.getString("MOBILE", "");
        // Absent keys give defaults: no update label, a generic description, and empty version and
        // URL.
        boolean hasUpdata = pf.getBoolean("hasUpdata", false);
        String desUpdata = pf.getString("desUpdata", "请下载最新版");
        String urlUpdata = pf.getString("urlUpdata", "");
        String verUpdata = pf.getString("verUpdata", "");

        tvNeedIssue.setText(phone);
        tvVersion.setText(DeviceUtil.getVersion(this));

        // GONE rather than INVISIBLE, so the hidden label takes no layout space.
        tvUpdata.setVisibility(hasUpdata ? View.VISIBLE : View.GONE);
        // The listener captures the values read here, so preference changes made later are not
        // seen until initialize runs again.
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(verUpdata, desUpdata, urlUpdata);
            }
        });
    }

    /**
     * The message is "最新版本：", then the version, a blank line and the description; for example,
     * version "2.1" and description "fixes" give a version line, an empty line, then "fixes".
     */
    private void showDialog(String verUpdata, String desUpdata, final String urlUpdata) {
        updateDialog = new UpdateDialog(MySettingActivity.this,
                "检测到新版本", "最新版本：" + verUpdata + "\n\n" + desUpdata, "取消", "立即更新",
                new UpdateDialog.DialogListener() {
                    @Override
                    public void onLeft() {
                        updateDialog.close();
                    }

                    // Confirm closes the dialog and starts UpdateService with the stored URL,
                    // which is passed on as is even when the key was absent and it is "".
                    @Override
                    public void onRight() {
                        updateDialog.close();
                        updateDialog.setUpdateVisibale(View.GONE);
                        UpdateService.Builder.create(urlUpdata)
                                .build(MySettingActivity.this);
                    }
                });
        updateDialog.show();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding creates MySettingActivity_ViewBinding, which fills the @BindView fields and
        // routes clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onFialure(String error) {

    }

    @Override
    public void onError(ErrorBean error) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * One handler for five ids, chosen by view id; tv_updata is not listed because initialize
     * gives it its own listener.
     */
    @OnClick({R.id.fr_mine_exit, R.id.rl_myphone, R.id.rl_us, R.id.rl_shop_permision,R.id.rl_adviser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fr_mine_exit:
                // The left button only dismisses; the right button performs the logout below.
                mExitDialog = new SecNoimgDialog(this, "确定要退出登录吗?",
                        "取消", "确定", 0, new SecNoimgDialog.DialogListener() {
                    @Override
                    public void onLeft(int id) {
                        mExitDialog.close();
                    }

                    @Override
                    public void onRight(int id) {
                        // Logout disconnects the IM client, blanks TOKEN, MOBILE and im_token,
                        // zeroes the "message" badge group and IS_SIGNED, then finishes. Keys are
                        // overwritten rather than removed, so later reads get "" or 0.
                        RongIM.getInstance().disconnect();
                        pf.setString("TOKEN", "");
                        pf.setString("MOBILE", "");
                        BadgeManager.getInstance().flushGroup("message", 0);

                        pf.setInt("IS_SIGNED",0);
                        pf.setString("im_token", "");
                        finish();
                    }
                });
                mExitDialog.show();
                break;
            case R.id.rl_myphone:
                // When not logged in, LoadActivity is opened with the same request code 1006, so a
                // successful login also refreshes the number; the return skips phone management.
                if (!LoadUtils.isLoad(context)) {
                    startActivityForResult(new Intent(this, LoadActivity.class), 1006);
                    return;
                }
                startActivityForResult(new Intent(this, PhoneManagerActivity.class), 1006);
                break;
            case R.id.rl_shop_permision:
                JumpPermissionManagement.GoToSetting(this);
                break;
            case R.id.rl_us:
                // AboatActivity receives the page address under the key URL_WEB.
                Bundle bundle = new Bundle();
                bundle.putString("URL_WEB", "http://m.shopvendor.example/user/about");
                startIntent(AboatActivity.class, bundle);
                break;
            case R.id.rl_adviser:
                // BaseWebViewActivity receives both a title (WEB_TITLE) and an address (URL_WEB).
                Bundle bundle1 = new Bundle();
                bundle1.putString("WEB_TITLE", "员工风采");
                bundle1.putString("URL_WEB", "https://m.shopvendor.example/staff/index");
                startIntent(BaseWebViewActivity.class, bundle1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The number is re-read from preferences, not from the result Intent; a cancelled result
        // leaves the displayed text unchanged.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            phone = pf.getString("MOBILE", "");
            tvNeedIssue.setText(phone);
        }
    }

}
