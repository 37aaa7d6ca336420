package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

/**
 * 推送设置：系统通知开关状态，以及推荐、选址、活动、推广四类消息的接收开关。
 * The four choices are kept on the device under the PUSH_* keys below and default to on. The
 * status row only reports whether the system lets this app post notifications; tapping it opens
 * the app's page in the system settings, where that is changed.
 */
public class PushSettingActivity extends BaseActivity {

    public static final String PUSH_TUIJIAN = "PUSH_TUIJIAN";
    public static final String PUSH_XUANZHI = "PUSH_XUANZHI";
    public static final String PUSH_HUODONG = "PUSH_HUODONG";
    public static final String PUSH_TUIGUANG = "PUSH_TUIGUANG";

    @BindView(R.id.tv_pushset_1_status)
    TextView mPushStatusTv;
    @BindView(R.id.rl_set_tj)
    View mTuijianView;
    @BindView(R.id.rl_set_info)
    View mGoInfoView;
    @BindView(R.id.cb_set_tj)
    CheckBox mTuijianCb;
    @BindView(R.id.cb_set_xz)
    CheckBox mXuanzhiCb;
    @BindView(R.id.cb_set_action)
    CheckBox mHuodongCb;
    @BindView(R.id.cb_set_tg)
    CheckBox mTuiguangCb;

    private PrefrenceUtil pf;

    @Override
    protected int contentViewID() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void initialize() {
        setTitleBar("推送设置");
        pf = PrefrenceUtil.getInstance(this);
        mTuijianCb.setChecked(pf.getBoolean(PUSH_TUIJIAN, true));
        mXuanzhiCb.setChecked(pf.getBoolean(PUSH_XUANZHI, true));
        mHuodongCb.setChecked(pf.getBoolean(PUSH_HUODONG, true));
        mTuiguangCb.setChecked(pf.getBoolean(PUSH_TUIGUANG, true));
        // The rows take the taps, so the boxes only show the state.
        mTuijianCb.setClickable(false);
        mXuanzhiCb.setClickable(false);
        mHuodongCb.setClickable(false);
        mTuiguangCb.setClickable(false);
        mGoInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, since the user may have changed it in the system settings.
        showPushStatus();
    }

    private void showPushStatus() {
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mPushStatusTv.setText(enabled ? "已开启" : "未开启");
        mPushStatusTv.setSelected(enabled);
    }

    private void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    @OnClick({R.id.rl_set_tj, R.id.rl_set_xz, R.id.rl_set_action, R.id.rl_set_tg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_set_tj:
                toggle(mTuijianCb, PUSH_TUIJIAN);
                break;
            case R.id.rl_set_xz:
                toggle(mXuanzhiCb, PUSH_XUANZHI);
                break;
            case R.id.rl_set_action:
                toggle(mHuodongCb, PUSH_HUODONG);
                break;
            case R.id.rl_set_tg:
                toggle(mTuiguangCb, PUSH_TUIGUANG);
                break;
        }
    }

    /**
     * Flips the box and saves the new state at once, so leaving the screen needs no extra step.
     */
    private void toggle(CheckBox checkBox, String key) {
        boolean checked = !checkBox.isChecked();
        checkBox.setChecked(checked);
        pf.setBoolean(key, checked);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }
}
