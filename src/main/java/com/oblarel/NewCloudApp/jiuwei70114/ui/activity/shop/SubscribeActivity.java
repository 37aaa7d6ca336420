/*
 * Lets the user create or edit a shop subscription made of three conditions: district, rent and
 * shop area. The subId from the launching bundle decides the mode. After the config request
 * succeeds, askConfig builds the three popups, and in edit mode it loads the stored subscription
 * into two parallel maps. The popups report each choice back through the listener methods below,
 * which keep both maps and the inputs in step. Save posts params_key through SubShopPresenter and,
 * on success, replaces this screen with SaveSXActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SubEditBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueCostPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.SubShopPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both popup listener interfaces so the three popups can report selections straight
 * back to this activity.
 */
public class SubscribeActivity extends BaseSwipeFrameActivity implements ShopNeedAreaPopup.AreaListener, AssignSXPopListener {

    private ConfigPresent configPresent;
    private ConfigBean mConfig;
    /**
     * Values sent to the server on save, keyed by request field name; checkCommit passes this map
     * whole.
     */
    private Map<String, String> params_key;
    /**
     * Display text for the same fields, read back only by reLoadData to fill the inputs; nothing
     * here is submitted.
     */
    private Map<String, String> params_value;
    private ShopNeedAreaPopup districtPopup;
    private IssueCostPopup moneyPopup;
    private List<KeyValue> moneyList;
    private IssueAreaPopup areaPopup;
    private List<KeyValue> areaList;
    private SubShopPresenter subShopPresenter;
    /**
     * Empty or absent means a new subscription; otherwise the stored one is fetched once the
     * config arrives, and its id is passed again on save.
     */
    private String subId;
    private SubEditBean editBean;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        subId = bundle.getString("subId");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar(TextUtils.isEmpty(subId) ? "添加" : "修改");
        params_key = new HashMap<>();
        params_value = new HashMap<>();
        configPresent = new ConfigPresent();
        subShopPresenter = new SubShopPresenter(this, this);
        // The popups exist only after this config call succeeds. Until then, taps on the three
        // fields only request the config again.
        askConfig();
    }

    private void askConfig() {
        configPresent.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean bean) {
                mConfig = bean;
                // The money and area popups get their option lists without the "不限" entry; the
                // district popup gets the city data unfiltered.
                moneyList = removeBuXian(bean.getMoneyBeen());
                areaList = removeBuXian(bean.getShopAreaBeen());
                //对行政区 进行popup
                districtPopup = new ShopNeedAreaPopup(SubscribeActivity.this, bean.getCityBean(), SubscribeActivity.this);
                //对金额进行popup
                moneyPopup = new IssueCostPopup(SubscribeActivity.this, moneyList, SubscribeActivity.this);
                areaPopup = new IssueAreaPopup(SubscribeActivity.this, areaList, SubscribeActivity.this);
                // The stored subscription is fetched only after the config succeeds, so the popups
                // already exist by the time the loaded keys are handed to them on the next tap.
                if (!TextUtils.isEmpty(subId)) {
                    askEditDes();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(SubscribeActivity.this, errorMsg);
            }
        });
    }

    private void askEditDes() {
        subShopPresenter.getSubInfo(subId, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                editBean = new Gson().fromJson(result, SubEditBean.class);
                // Keys come from shop_condition and display strings from the list entry itself;
                // the range bounds get keys only, and start_rent/end_rent are filled from
                // start_money/end_money.
                params_key.put("districts", editBean.getData().getList().getShop_condition().getDistricts());
                params_value.put("districts", editBean.getData().getList().getDistricts());
                params_key.put("money", editBean.getData().getList().getShop_condition().getMoney());
                params_value.put("money", editBean.getData().getList().getMoney());
                params_value.put("shop_area", editBean.getData().getList().getShop_area());
                params_key.put("shop_area", editBean.getData().getList().getShop_condition().getShop_area());
                params_key.put("start_area", editBean.getData().getList().getShop_condition().getStart_area());
                params_key.put("end_area", editBean.getData().getList().getShop_condition().getEnd_area());
                params_key.put("start_rent", editBean.getData().getList().getShop_condition().getStart_money());
                params_key.put("end_rent", editBean.getData().getList().getShop_condition().getEnd_money());
                reLoadData();
            }

        });
    }

    private void reLoadData() {
        // A missing or empty display value leaves that input showing whatever it already had.
        if (!TextUtils.isEmpty(params_value.get("districts"))) {
            etDistrict.setText(params_value.get("districts"));
        }
        if (!TextUtils.isEmpty(params_value.get("money"))) {
            etMoney.setText(params_value.get("money"));
        }
        if (!TextUtils.isEmpty(params_value.get("shop_area"))) {
            etArea.setText(params_value.get("shop_area"));
        }
    }

    private List<KeyValue> removeBuXian(List<? extends KeyValue> moneyBeen) {
        List<KeyValue> list = new ArrayList<>();
        // Keeps the original order, and an empty input gives an empty list. Example: values ["不限",
        // "1000", "2000"] become ["1000", "2000"].
        for (KeyValue keyValue : moneyBeen) {
            if (!keyValue.getValue().equals("不限")) {
                list.add(keyValue);
            }
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click method below; the input fields are null until
        // this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void selectDistrict(AreaBean provinceBeans, List<DistrictBean> cityBeans, String keyName) {
    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> map, String keyName) {
    }

    @OnClick({R.id.et_district, R.id.et_area, R.id.et_money, R.id.tv_save})
    public void onViewClicked(View view) {
        // Save is left out of this check, so it posts whatever params_key holds even before the
        // config has loaded; for other taps the popups are still null, so the switch shows
        // nothing.
        if (mConfig == null && view.getId() != R.id.tv_save) {
            askConfig();
        }
        switch (view.getId()) {
            case R.id.et_district:
                if (districtPopup != null) {
                    // Each popup is handed the current params_key just before it is shown.
                    districtPopup.setBackData(params_key);
                    showPop(districtPopup, Gravity.BOTTOM);
                }

                break;
            case R.id.et_area:
                if (areaPopup != null) {
                    areaPopup.setBackData(params_key);
                    showPop(areaPopup, Gravity.BOTTOM);
                }
                break;
            case R.id.et_money:
                if (moneyPopup != null) {
                    moneyPopup.setDayMoney(false);
                    moneyPopup.setBackData(params_key);
                    showPop(moneyPopup, Gravity.BOTTOM);
                }
                break;
            case R.id.tv_save:
                checkCommit();
                break;
        }
    }

    private void checkCommit() {
        // No local check happens first: params_key goes out as it is, and subId is empty for a new
        // subscription. Only a successful response leaves the screen.
        subShopPresenter.saveSub(subId, params_key, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                startIntent(SaveSXActivity.class);
                finish();
            }
        });
    }

    @BindView(R.id.et_district)
    EditText etDistrict;
    @BindView(R.id.ll_district)
    LinearLayout llDistrict;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_save)
    TextView tvSave;

    // 区县
    @Override
    public void selectArea(AreaBean strings, List<DistrictBean> cityBeans) {
        String area = "";
        String key = "";
        for (DistrictBean bean : cityBeans) {
            if ("0".equals(bean.getId())) {
                area += "," + strings.getName();
            } else {
                area += "," + bean.getName();
            }
            // This changes the passed province bean itself. Once a district with a non-"0" key
            // appears, the province key stays "1" for that pair and every later one.
            if (strings.getKey().equals("0") && !bean.getKey().equals("0")) {
                strings.setKey("1");
            }
            key += "," + strings.getKey() + "-" + bean.getKey();
        }
        // Each part was added with a leading comma, so the first character is dropped. With no
        // districts both strings stay empty, and the input and the district key are set to "".
        if (!TextUtils.isEmpty(area)) {
            area = area.substring(1);
        }
        if (!TextUtils.isEmpty(key)) {
            key = key.substring(1);
        }
        etDistrict.setText(area);
        params_key.put("districts", key);
        params_value.put("districts", area);
    }

    @Override
    public void selectArea(ShopAreaBean strings) {
        etArea.setText(strings.getValue());
        params_key.put("shop_area", strings.getKey());
        params_value.put("shop_area", strings.getValue());
        params_key.put("start_area", "");
        params_value.put("start_area", "");
        params_key.put("end_area", "");
        params_value.put("end_area", "");
    }

    @Override
    public void selectFee(TranspayBean moneyBeen) {
    }

    @Override
    public void onRange(KeyValue strings, KeyValue strings2) {
        if (strings.getClsName().equals("money_area")) {
            etMoney.setText(strings.getValue() + "-" + strings2.getValue() + "元");
            params_value.put("money", strings.getValue() + "-" + strings2.getValue() + "元");
            params_key.put("money", "");
            params_key.put("start_money", strings.getValue());
            params_key.put("end_money", strings2.getValue());
            params_key.put("start_rent", strings.getValue());
            params_value.put("start_rent", strings.getValue());
            params_key.put("end_rent", strings2.getValue());
            params_value.put("end_rent", strings2.getValue());
        } else {
            // Blanking the fixed shop_area key means a range and a fixed area option are never
            // both in params_key.
            params_key.put("shop_area", "");
            params_value.put("shop_area", strings.getValue() + "-" + strings2.getValue() + "㎡");
            params_key.put("start_area", strings.getValue());
            params_value.put("start_area", strings.getValue());
            params_key.put("end_area", strings2.getValue());
            params_value.put("end_area", strings2.getValue());
            etArea.setText(strings.getValue() + "-" + strings2.getValue() + "㎡");
        }
    }

    @Override
    public void selectMoney(MoneyBean moneyBean) {
        // 租金
        etMoney.setText(moneyBean.getValue());
        // The reverse of onRange: a fixed rent option clears the start/end rent range in both
        // maps.
        params_key.put("start_rent", "");
        params_value.put("start_rent", "");
        params_key.put("end_rent", "");
        params_value.put("end_rent", "");
        params_key.put("money", moneyBean.getKey());
        params_value.put("money", moneyBean.getValue());
    }

    @Override
    public void selectMoneyType(int key) {
        // 租金类型
        params_key.put("money_type", key + "");
    }
}
