/*
 * Shows an animated splash, reports the installed version name to the server and uses the reply to
 * decide on an update dialog, a city-list refresh and when to move on. The postVersion callbacks
 * drive navigation. onError and onFailure schedule goNext after 2.5 s. onSuccess stores the update
 * details and shows a dialog whose buttons either continue, exit, or keep the screen open with a
 * progress bar fed by UPDATE_PROGRESS events. When the server's city_version differs from the
 * stored one, the city config is fetched and cached to file. If no city id is stored yet, the
 * device is then located once to pick a matching city. goNext sends first-time users to
 * GuideActivity and everyone else to MainActivity, along with any url from the launch extras.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.UpdateDialog;
import com.oblarel.NewCloudApp.jiuwei70114.update.UpdateService;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_spalash)
    ImageView ivSpalash;
    @BindView(R.id.tv_pass)
    TextView tvPass;

    /**
     * Milliseconds between the version reply and the automatic goNext.
     */
    private static final long DELAY_TIME = 2500;
    /**
     * Nulled in onDestroy. The delayed posts check for null, so a reply that arrives after destroy
     * schedules no navigation.
     */
    private Handler mHander;
    private PrefrenceUtil prefrenceUtil;
    /**
     * Forwarded unchanged to MainActivity. It stays null when the launch carried no extras.
     */
    private String open_url;
    private UpdateDialog updateDialog;
    private String up_version;
    private String up_desc;
    private String apkUrl = "";
    /**
     * Read once in initialize and compared with the server's city_version. Any difference triggers
     * requestCityConfig.
     */
    private String local_city_version;
    private LocationClient mLocationClient;
    /**
     * One shared instance is used by the delayed timeout and the dialog buttons, so the
     * removeCallbacks in onDestroy can cancel whichever post is pending.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };

    @Override
    protected int contentViewID() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isTranparent() {
        return true;
    }

    @Override
    protected boolean isSetSystemBar() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void initialize() {
        Glide.with(this).load(R.mipmap.spalsh_anima).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSpalash);
        prefrenceUtil = PrefrenceUtil.getInstance(getApplication());
        local_city_version = prefrenceUtil.getString("city_version", "");
        mHander = new Handler();
        // The version request starts at once. Nothing navigates until its reply arrives or the
        // skip button is pressed.
        updateVersion();
        StatService.start(this);
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        try {
            // Wrapped in try so that a missing bundle leaves open_url null instead of crashing
            // startup.
            open_url = bundle.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goNext() {
        // IS_FRIST defaults to true, so a device that never stored it goes to the guide.
        if (prefrenceUtil.getBoolean("IS_FRIST", true)) {
            startIntent(GuideActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", open_url);
            IntentUtil.startIntent(this, MainActivity.class, bundle);
        }
        // finish removes the splash, so Back from the next screen does not return here.
        finish();
    }

    private void initLocation(final CityConfigBean configBean) {
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setAddrType("all");// 返回的定位结果包含地址信息
        option.setPriority(2);
        option.setPriority(1);
        option.disableCache(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // An empty city leaves the listener registered, so later fixes are still examined.
                if (TextUtils.isEmpty(bdLocation.getCity())) return;
                String currentCity = bdLocation.getCity();
                List<CityConfigBean.DataBean.AllCityBean> list = configBean.getData().getAll_city();
                // The first match wins. The located name only has to contain a city's Chinese
                // name, so a located name with a suffix still matches the bare name.
                for (CityConfigBean.DataBean.AllCityBean city : list) {
                    if (currentCity.contains(city.getCity_zh())) {
                        PrefrenceUtil.getInstance(SplashActivity.this).setInt("city",city.getCity_id());
                        break;
                    }
                }
                // Unregistering after the first non-empty city stops further callbacks to this
                // listener.
                mLocationClient.unRegisterLocationListener(this);
            }
        });
        mLocationClient.start();
    }

    private void requestCityConfig() {
        HttpManager.getInstance(context).getCityConfigData(new HttpHandler() {
            @Override
            public void onSuccess(String json) {
                CityConfigBean configBean =new Gson().fromJson(json,CityConfigBean.class);
                // Cached to file under the key "CityConfigBean", even when no location lookup
                // follows.
                FileCacheUtil.getInstance(SplashActivity.this).writeObject(configBean,"CityConfigBean");
                int city_id=PrefrenceUtil.getInstance(SplashActivity.this).getInt("city",0);
                // A stored city id of 0 means no city has been chosen yet, and only then is the
                // device located.
                if(city_id==0){
                    initLocation(configBean);
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    private void updateVersion() {
        String version = SplashActivity.this.getVersion();
        HttpManager.getInstance(getApplicationContext()).postVersion(version, new HttpHandler() {

            @Override
            public void onError(ErrorBean errorBean) {
                // This path records that no update is pending, but it still reads
                // data.city_version from the error body to decide on a city refresh.
                PrefrenceUtil.getInstance(getApplicationContext()).setBoolean("hasUpdata", false);
                String json = errorBean.getResult_json();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject object = jsonObject.getJSONObject("data");
                    String cityVersion = object.optString("city_version", "");
                    if (!cityVersion.equals(local_city_version)) {
                        requestCityConfig();
                    }
                } catch (JSONException e) {
                    // A missing or malformed data object lands here, but the delayed navigation
                    // below still runs.
                    e.printStackTrace();
                }
                if (mHander != null) {
                    mHander.postDelayed(runnable, DELAY_TIME);
                }
            }

            @Override
            public void onFailure(String code) {
                // A network failure skips both the update check and the city check and just
                // continues after the delay.
                if (mHander != null) {
                    mHander.postDelayed(runnable, DELAY_TIME);
                }
            }

            @Override
            public void onSuccess(String msg) {
                try {
                    JSONObject json = new JSONObject(msg);
                    String note = json.optString("note");
                    JSONObject json1 = json.getJSONObject("data");
                    int code = json1.optInt("code", 0);
                    // A value of 0 makes the dialog optional, and any other value makes it forced.
                    // A missing field counts as 0.
                    int update = json1.optInt("force", 0);
                    apkUrl = json1.optString("download", "");
                    up_desc = json1.optString("desc", "");
                    up_version = json1.optString("version", "");
                    String fileVersion = json1.optString("city_version", "");
                    if (!fileVersion.equals(local_city_version)) {
                        requestCityConfig();
                    }
                    PrefrenceUtil.getInstance(getApplicationContext()).setBoolean("hasUpdata", true);
                    PrefrenceUtil.getInstance(getApplicationContext()).setString("desUpdata", up_desc);
                    PrefrenceUtil.getInstance(getApplicationContext()).setString("urlUpdata", apkUrl);
                    PrefrenceUtil.getInstance(getApplicationContext()).setString("verUpdata", up_version);
                    // Skipped (or left) while the check ran: no dialog on a closed screen.
                    if (!isFinishing())
                        showDialog(up_version, up_desc, update);
                } catch (Exception e) {
                    // Any parse error falls back to timed navigation, because the normal path here
                    // posts nothing and leaves navigation to the dialog buttons.
                    if (mHander != null) {
                        mHander.postDelayed(runnable, DELAY_TIME);
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHander != null) {
            // Drops a pending goNext so that a destroyed splash does not start the next screen.
            mHander.removeCallbacks(runnable);
            // Nulling the handler lets the callbacks' null checks detect that the activity has
            // been destroyed.
            mHander = null;
        }
    }

    /**
     * 获取本地版本号
     */
    public String getVersion() {
        // Returns the versionName, or an empty string if the lookup throws.
        String version = "";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    private void showDialog(String version, String note, final int update) {
        // The left button is labelled cancel for an optional update and exit for a forced one. The
        // note is shown under the version line.
        updateDialog = new UpdateDialog(this, "检测到新版本", ("最新版本：" + version + "\n\n" + note),
                update == 0 ? "取消" : "退出", "立即更新", new UpdateDialog.DialogListener() {

            @Override
            public void onRight() {
                if (update == 0) {
                    // For an optional update, start the download, hide the progress bar and
                    // continue to the next screen at once.
                    UpdateService.Builder.create(apkUrl).build(SplashActivity.this);
                    updateDialog.setUpdateVisibale(View.GONE);
                    mHander.post(runnable);
                } else {
                    // For a forced update, start the download and show the progress bar. The
                    // screen stays open while onEvent moves the progress.
                    UpdateService.Builder.create(apkUrl).build(SplashActivity.this);
                    updateDialog.setUpdateVisibale(View.VISIBLE);
                }
            }

            @Override
            public void onLeft() {
                if (update == 0) {
                    closeDialog();
                    mHander.post(runnable);
                } else {
                    closeDialog();
                    // Declining a forced update closes the splash without navigating anywhere.
                    finish();
                }
            }
        });
        updateDialog.show();
    }

    private void closeDialog() {
        if (updateDialog != null) {
            updateDialog.close();
        }
    }

    private void goToMarket(String pakagename, String name) {
        // Opens the store page for the given package through a chooser. If no store app can handle
        // it, this falls back to the server's download url.
        Uri uri = Uri.parse("market://details?id=" + pakagename);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(Intent.createChooser(goToMarket, "请选择要查看的市场软件"));
        } catch (ActivityNotFoundException e) {

            goToWebMarket(apkUrl);
            e.printStackTrace();
        }
    }

    private void goToWebMarket(String url) {
        // A server url is opened only when it starts with http; otherwise a fixed download page is
        // used.
        if (url.startsWith("http")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://m.shopapp.example/app/down");
            intent.setData(content_url);
            startActivity(intent);
        }

    }

    @Override
    public void onEvent(BaseMsgEvent baseMsgEvent) {
        super.onEvent(baseMsgEvent);
        // Only UPDATE_PROGRESS is handled, and its payload must be an Integer for the cast to
        // succeed.
        if (baseMsgEvent.getEventCode() == EventBusSetting.UPDATE_PROGRESS) {
            if (updateDialog != null) {
                Integer value = (Integer) baseMsgEvent.getBean();
                updateDialog.setUpdateProgress(value);
            }
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String code) {

    }

    @OnClick(R.id.tv_pass)
    public void onViewClicked() {
        // Navigates immediately. The finish inside goNext leads to onDestroy, which removes the
        // still-pending delayed goNext.
        goNext();
    }
}
