/*
 * Edits the shop-basics draft stored as a string map under "NEED_SELL_K_1": address, districts
 * key, area, money, cost and cost_out. On start it reads the current city's name from a cached
 * city config and restores the draft. It also rebuilds the district label from a cached config.
 * The commit button stays enabled only while five text fields are non-empty. Tapping the
 * commercial field fetches config through ConfigPresent and opens ShopSellAreaPop, whose
 * selectArea callback sets the label and the districts key. Commit checks the address length,
 * stores the map and finishes, while back goes through a confirm dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopSellAreaPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ConfigUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.SimpleTextWatcher;

import java.util.List;
import java.util.Map;

/**
 * 类说明： 填写商铺基本信息
 */
public class NeedSellDetailActivity extends BaseSwipeFrameActivity implements ShopSellAreaPop.AreaListener {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private PrefrenceUtil pf;
    /**
     * The draft map, read in initialize and written back whole by saveParams.
     */
    private Map<String, String> params_key;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    private String needTouUrl;
    private String needTouName;
    @BindView(R.id.ll_district)
    LinearLayout llDistrict;
    @BindView(R.id.ll_commercial)
    LinearLayout llCommercial;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;
    @BindView(R.id.et_district)
    EditText etDistrict;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_cost)
    EditText etCost;
    @BindView(R.id.sb_trans)
    SwitchButton sbTrans;
    @BindView(R.id.tv_money_unit)
    TextView tvMoneyUnit;
    @BindView(R.id.tv_cost_unit)
    TextView tvCostUnit;
    @BindView(R.id.tv_area_unit)
    TextView tvAreaUnit;
    @BindView(R.id.et_commercial)
    EditText etCommercial;
    private ConfigPresent configPresent;
    /**
     * An area key and a district key joined by "-", where district "0" stands for the whole area.
     * It is set by selectArea or restored from the draft, and reaches the map only in saveParams.
     */
    private String districts;
    /**
     * The label shown in etCommercial. selectArea also stores it under its own preference key,
     * "districts_name".
     */
    private String districts_name;
    /**
     * Filled by getCity's cache callback, and read when reLoadData and selectArea build labels.
     */
    private String city_zh;
    @BindView(R.id.tv_citys)
    TextView tv_citys;


    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        needTouName = bundle.getString("needTouName");
        needTouUrl = bundle.getString("needTouUrl");
    }

    @Override
    protected void initialize() {
        setTitleBar("填写商铺信息");
        pf = PrefrenceUtil.getInstance(this);
        params_key = pf.getMap("NEED_SELL_K_1");
        configPresent = new ConfigPresent();
        // getCity starts before reLoadData so that city_zh can be set in time for the
        // label-building callbacks. Both depend on the timing of the FileCacheUtil.readObject
        // callbacks.
        getCity();
        // Watchers are attached before the restore, so each restored setText on these four fields
        // re-runs checkCanSub.
        initEdit();
        reLoadData();
        initBackDialog();

        tvName.setText(needTouName);

        new ConfigUtil(this).getCitys(new ConfigUtil.GetCitysListener() {
            @Override
            public String getCitys(final String cityName) {
                // The listener's thread is not guaranteed here, so the text update is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_citys.setText("*目前只开通" + cityName + "地区");
                    }
                });
                return cityName;
            }
        });

        Glide.with(this)
                .load(needTouUrl)
                .asBitmap()
                .placeholder(R.mipmap.ic_toux)
                .error(R.mipmap.ic_toux)
                .into(ivTou);

        tvDes.setText(DecimalUtil.getSpannableStringBuilder(this, " 您商铺的基本信息，每个找店人都会关注哦 "));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sell_detail;
    }

    private void initEdit() {
         // These four fields re-run checkCanSub on typing; etCommercial changes come through
         // selectArea, which calls checkCanSub itself.
         checkEdit(etDistrict);
         checkEdit(etArea);
         checkEdit(etCost);
         checkEdit(etMoney);
    }

    private void checkEdit(EditText editText) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkCanSub();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_commit, R.id.et_commercial, R.id.ll_commercial,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the commercial field and its row open the area picker.
            case R.id.et_commercial:
            case R.id.ll_commercial:
                askConfig();
                break;
            case R.id.tv_commit:
                MobclickAgent.onEvent(this, "NEWSHOP_SAVEBASIC");
                saveParams();
                break;
        }
    }

    private void askConfig() {
        configPresent.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(final ConfigBean configBean) {
                // The popup is built and shown on the UI thread only when a config arrives.
                // onFailure does nothing, so on failure no popup appears.
                if (configBean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShopSellAreaPop pop = new ShopSellAreaPop(NeedSellDetailActivity.this, configBean.getCityBean(), NeedSellDetailActivity.this);
                            showPop(pop, Gravity.BOTTOM);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void showPop(PopupWindow pop, int location) {
        // Ignores a popup that is already showing. Otherwise the popup is anchored to
        // baseSwipeLayout at the given gravity with no offset.
        if (pop.isShowing()) {
            return;
        }
        pop.showAtLocation(baseSwipeLayout, location, 0, 0);
    }


    private void saveParams() {
        // This is stricter than checkCanSub, which only needs a non-empty address. A 4-character
        // address therefore enables the button but shows the toast here, and nothing is saved or
        // finished.
        if (etDistrict.getText().toString().length() < 5) {
            ToastUtil.show(this, "请输入5个字以上详细地址");
            return;
        }
        params_key.put("address", etDistrict.getText().toString());
        // districts is set by selectArea or restored from the saved draft in reLoadData.
        params_key.put("districts", districts);
        params_key.put("shop_area", etArea.getText().toString());
        params_key.put("money", etMoney.getText().toString());
        params_key.put("cost", etCost.getText().toString());
        // A checked switch is stored as "-1" and an unchecked one as "0". reLoadData turns "-1"
        // back into a checked switch.
        params_key.put("cost_out", sbTrans.isChecked() ? "-1" : "0");
        pf.setMap("NEED_SELL_K_1", params_key);
        finish();
    }

    private void reLoadData() {
        // The label comes first from the separate "districts_name" preference. If the cached
        // config resolves the saved districts key, the callback below may replace it.
        districts_name = pf.getString("districts_name","");
        if (!TextUtils.isEmpty(districts_name))
            etCommercial.setText(districts_name);
        districts = params_key.get("districts");
        try {
            // The cache is read only when the draft holds a districts key.
            if (!TextUtils.isEmpty(params_key.get("districts")))
                //缓存获取
                FileCacheUtil.getInstance(context).readObject("ConfigModel", new FileCacheUtil.FileListener() {
                    @Override
                    public void onEnd(Object object) {
                        ConfigBean configBean = (ConfigBean) object;
                        if (configBean != null) {
                            districts = params_key.get("districts");
                            // The key is split at "-", with sd[0] as the area id and sd[1] as the
                            // district id, both matched against getId(). The label becomes city_zh
                            // plus the area name, plus the district name when that district is
                            // found. If no area matches, the label from preferences is kept.
                            String[] sd = districts.split("-");
                            String districtsArea = sd[0];
                            String districtsCommercial = sd[1];
                            for (AreaBean areaBean : configBean.getCityBean().getAreaBeen()) {
                                if (districtsArea.equals(areaBean.getId())) {
                                    districts_name = city_zh + " " + areaBean.getName();
                                    for (DistrictBean districtBean : areaBean.getDistrictBeen()) {
                                        if (districtsCommercial.equals(districtBean.getId())) {
                                            districts_name += " " + districtBean.getName();
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        // Runs even when the cached config is null, and then shows the label read
                        // from preferences.
                        etCommercial.setText(districts_name);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each field is set only when its stored value is non-empty, so the layout's defaults
        // remain otherwise.
        if (!TextUtils.isEmpty(params_key.get("shop_area")))
            etArea.setText(params_key.get("shop_area"));

        if (!TextUtils.isEmpty(params_key.get("address")))
            etDistrict.setText(params_key.get("address"));

        if (!TextUtils.isEmpty(params_key.get("money")))
            etMoney.setText(params_key.get("money"));

        if (!TextUtils.isEmpty(params_key.get("cost")))
            etCost.setText(params_key.get("cost"));

        if (!TextUtils.isEmpty(params_key.get("cost_out")))
            sbTrans.setChecked("-1".equals(params_key.get("cost_out")));

        // Runs once after restore, since etCommercial has no watcher and setText on it does not
        // update the button.
        checkCanSub();
    }

    private void checkCanSub() {
        // All five text fields must be non-empty for the button to be enabled. The sbTrans switch
        // has no effect on it.
        boolean canSub = true;

        if (TextUtils.isEmpty(etDistrict.getText().toString()))
            canSub = false;

        if (TextUtils.isEmpty(etCommercial.getText().toString()))
            canSub = false;

        if (TextUtils.isEmpty(etArea.getText().toString()))
            canSub = false;

        if (TextUtils.isEmpty(etMoney.getText().toString()))
            canSub = false;

        if (TextUtils.isEmpty(etCost.getText().toString()))
            canSub = false;

        tvCommit.setEnabled(canSub);
    }

    private ZFDialog backDialog;

    private void initBackDialog() {
        backDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        backDialog.setTitle("温馨提醒")
                .setMsg("老板~ 您不想转店了吗？\n<font color='#999999'>留下来完善信息吧</font>")
                .setCancelable(false)
                .setLeftBtn("狠心离开")
                .setRightBtn("继续留下")
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int which) {
                        // Leaves without storing the map. The "districts_name" label that
                        // selectArea already stored still persists.
                        finish();
                    }

                    @Override
                    public void onRight(int which) {
                        backDialog.close();
                    }
                });
        //给toolbar复位按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写onKeyDown，当物理返回键按下时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog.show();
            return true;//注意这里需要返回true,否则会继续向下执行按下事件,当返回键没消耗掉处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void selectArea(AreaBean area, List<DistrictBean> districtBeen) {
        // Loops over every bean, and the last bean decides the key. An id of "0" appends the area
        // name and gives the key "areaKey-0". Any other id replaces the label with "area district"
        // and gives the key "areaKey-districtKey". For example, a single bean with id "0" gives
        // the label city_zh + "  " + the area name, with a double space.
        String district = "", districtKey = "";
        for (DistrictBean districtBean : districtBeen) {
            if ("0".equals(districtBean.getId())) {
                district += " " + area.getName();
                districtKey = area.getKey() + "-0";
            } else {
                district = area.getName() + " " + districtBean.getName();
                districtKey = area.getKey() + "-" + districtBean.getKey();
            }
        }
        district = city_zh+" "+district;
        etCommercial.setText(district);
        // The label is stored at once, separately from the draft map, so it outlasts a leave
        // without commit.
        pf.setString("districts_name", district);
        districts = districtKey;
        checkCanSub();
    }

    /**
     * 获取城市
     */
    public void getCity() {
        // Reads the cached city config. A null result returns early and leaves city_zh unset.
        FileCacheUtil.getInstance(context).readObject("CityConfigBean", new FileCacheUtil.FileListener() {
            @Override
            public void onEnd(Object object) {
                if (object == null) {
                    return;
                }
                CityConfigBean cityConfigBean = (CityConfigBean) object;
                List<CityConfigBean.DataBean.AllCityBean> allCityBeanList = cityConfigBean.getData().getAll_city();
                // The "city" preference defaults to 1. city_zh is set only when a listed city has
                // that id, and stays as it was if none does.
                int cityId = PrefrenceUtil.getInstance(context).getInt("city", 1);
                for (CityConfigBean.DataBean.AllCityBean ss : allCityBeanList) {
                    if (cityId == ss.getCity_id()) {
                        city_zh = ss.getCity_zh();
                        break;
                    }
                }
            }
        });
    }
}
