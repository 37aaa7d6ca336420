/*
 * Collects a shop-site request: district, rent, floor area and facility tags. initialize loads a
 * saved draft from preferences into two maps and requests config through ConfigPresent. onSuccess
 * builds the tag list and the three popups, then offers to restore the draft. Every popup or tag
 * callback writes a code into params_key and a display text into params_value under the same key,
 * then calls checkCanSub, which sets the submit button's enabled state and saves both maps. Submit
 * opens ShopNeedExtraActivity, and a result of 110 from it closes this screen with result 115.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.EquipmentTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueCostPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ShopNeedActivity extends BaseActivity implements ConfigPresent.ConfigListener, AreaPopup.AreaListener, ShopNeedAreaPopup.AreaListener, AssignSXPopListener, OnTagSelectListener {
    @BindView(R.id.tv_shopissue_sub)
    TextView mSubBt;
    @BindView(R.id.tv_need_address_text)
    TextView tvNeedAddressText;
    @BindView(R.id.tv_need_cost_text)
    TextView tvNeedCostText;
    @BindView(R.id.tv_need_area_text)
    TextView tvNeedAreaText;
    @BindView(R.id.fl_equipment)
    FlowTagLayout flEquipment;
    @BindView(R.id.ll_root)
    LinearLayout root;
    /**
     * The three popups stay null until onSuccess runs, so taps on the address, cost or area fields
     * do nothing before config arrives.
     */
    private ConfigPresent configPresent;
    private ShopNeedAreaPopup areaPopup;
    private IssueCostPopup costPopup;
    private IssueAreaPopup mianjiPopup;

    @Override
    protected int contentViewID() {
        return R.layout.activity_shopneed;
    }

    @Override
    public boolean isFinishCancleNet() {
        return false;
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


    private List<KeyValue> equipmentList;
    private EquipmentTagAdapter equipmentTagAdapter;

    private List<KeyValue> moneyList;
    private List<KeyValue> shopAreaList;
    private ConfigBean mConfig;
    private SecNoimgDialog secNoimgDialog;
    private PrefrenceUtil pf;
    /**
     * params_key holds selection codes and params_value the matching display texts under the same
     * keys; both come from preferences in initialize and are written back by saveParams.
     */
    private Map<String, String> params_key;
    private Map<String, String> params_value;

    @Override
    protected void initialize() {
        setTitleBar("发布选址信息");
        pf = PrefrenceUtil.getInstance(this);
        // The maps are loaded before the config request so checkShowDialog can tell whether a
        // draft exists once config arrives.
        params_key = pf.getMap("SHOP_NEED_KEY");
        params_value = pf.getMap("SHOP_NEED_VALUE");
        configPresent = new ConfigPresent();
        // The result comes back through onSuccess or onError, so initEdit wires the views while
        // the popups are still null.
        configPresent.getConfig(this, this);
        initEdit();
    }

    /**
     * The dialog is only shown when either map has entries, and it is not cancelable, so the user
     * must choose between discarding and restoring the draft.
     */
    private void checkShowDialog() {
        secNoimgDialog = new SecNoimgDialog(this,
                "继续发布信息？",
                "继续发布将会自动填充您上次填写的信息，选择重新填写则会清空记录。",
                "重新填写",
                "继续发布",
                1, R.layout.dialog_layout, new SecNoimgDialog.DialogListener() {
            @Override
            public void onLeft(int type) {
                // Clearing and saving the empty maps means the draft is not offered again on the
                // next visit.
                params_key.clear();
                params_value.clear();
                pf.setMap("SHOP_NEED_KEY", params_key);
                pf.setMap("SHOP_NEED_VALUE", params_value);
                secNoimgDialog.close();
            }

            @Override
            public void onRight(int type) {
                // Tag selection is restored before checkCanSub runs, so the button state reflects
                // the restored facilities.
                setEquipmentBackData();
                reLoadData();
                checkCanSub();
                secNoimgDialog.close();
            }
        });
        if (!params_key.isEmpty() || !params_value.isEmpty()) {
            secNoimgDialog.setCancelable(false);
            secNoimgDialog.show();
        }
    }


    /**
     * A text view is only overwritten when the stored display text is non-empty, so missing
     * entries leave it as it is.
     */
    private void reLoadData() {
        if (!TextUtils.isEmpty(params_value.get("districts"))) {
            tvNeedAddressText.setText(params_value.get("districts"));
        }
        if (!TextUtils.isEmpty(params_value.get("money_area"))) {
            tvNeedCostText.setText(params_value.get("money_area"));
        }

        if (!TextUtils.isEmpty(params_value.get("shop_area"))) {
            tvNeedAreaText.setText(params_value.get("shop_area"));
        }
    }

    private void saveParams() {
        pf.setMap("SHOP_NEED_KEY", params_key);
        pf.setMap("SHOP_NEED_VALUE", params_value);
    }

    private void initEdit() {
        equipmentTagAdapter = new EquipmentTagAdapter(this);
        // multi-select mode
        flEquipment.setTagCheckedMode(2);
        flEquipment.setAdapter(equipmentTagAdapter);
        flEquipment.setOnTagSelectListener(this);
        tvNeedAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.closeSoftware(ShopNeedActivity.this);
                if (areaPopup != null) {
                    // Each popup receives the live params_key map and is shown pinned to the
                    // bottom of the root layout.
                    areaPopup.setBackData(params_key);
                    areaPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    // The keyboard is closed both before and after the popup is shown.
                    SystemUtil.closeSoftware(ShopNeedActivity.this);
                }
            }
        });
        tvNeedCostText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.closeSoftware(ShopNeedActivity.this);
                if (costPopup != null) {
                    costPopup.setBackData(params_key);
                    costPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(ShopNeedActivity.this);
                }
            }
        });
        tvNeedAreaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.closeSoftware(ShopNeedActivity.this);
                if (mianjiPopup != null) {
                    mianjiPopup.setBackData(params_key);
                    mianjiPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(ShopNeedActivity.this);
                }
            }
        });
        mSubBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkSubBt only checks the facility selection; the other fields are covered by
                // the button's enabled state.
                boolean b = checkSubBt();
                if (!b) return;

                Intent intent = new Intent(ShopNeedActivity.this, ShopNeedExtraActivity.class);
                // Request code 101 is sent, but onActivityResult only looks at the result code.
                startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    public void onError(ErrorBean errorBean) {
        ToastUtil.show(this, errorBean.getMsg());
    }

    @OnClick
    public void onViewClicks(View view) {
        switch (view.getId()) {

        }
    }

    //检查是否能提交
    private void checkCanSub() {
        // Submitting needs all three text fields to be non-empty and at least one of the
        // equipment, naked_light or license codes to be set; for example, with address and cost
        // filled but area empty the button is disabled. The maps are saved on every check, so each
        // change updates the draft.
        boolean isCanSub = true;
        if (TextUtils.isEmpty(tvNeedAreaText.getText().toString())) {
            isCanSub = false;
        }
        if (TextUtils.isEmpty(tvNeedCostText.getText().toString())) {
            isCanSub = false;
        }
        if (TextUtils.isEmpty(tvNeedAddressText.getText().toString())) {
            isCanSub = false;
        }
        if (TextUtils.isEmpty(params_key.get("equipment")) && TextUtils.isEmpty(params_key.get("naked_light")) && TextUtils.isEmpty(params_key.get("license"))) {
            isCanSub = false;
        }
        mSubBt.setEnabled(isCanSub);
        saveParams();
    }

    //过滤不限字段
    private List<KeyValue> removeBuXian(List<? extends KeyValue> list) {
        // Builds a new list without entries whose value is "不限" (no limit), leaving the source
        // list unchanged, since a no-limit choice has no place in a posted request.
        List<KeyValue> returnList = new ArrayList<>();
        for (KeyValue key : list) {
            if (!key.getValue().equals("不限")) {
                returnList.add(key);
            }

        }
        return returnList;
    }

    @Override
    public void onSuccess(ConfigBean configBean) {
        mConfig = configBean;

        // The filtered lists feed the tag adapter and the cost and area popups, while the district
        // popup gets the city data directly.
        moneyList = removeBuXian(configBean.getMoneyBeen());
        shopAreaList = removeBuXian(configBean.getShopAreaBeen());
        equipmentList = removeBuXian(configBean.getEquipmentBeen());
        equipmentTagAdapter.update(equipmentList);
        areaPopup = new ShopNeedAreaPopup(this, configBean.getCityBean(), this);
        costPopup = new IssueCostPopup(this, moneyList, this);
        mianjiPopup = new IssueAreaPopup(this, shopAreaList, this);
        // The draft dialog is skipped when config arrives after the activity has begun finishing.
        if (!isFinishing()) {
            checkShowDialog();
        }
    }

    /**
     * Gathers the saved codes (equipment split on commas, plus the single license and naked_light
     * codes) and selects every tag whose key is among them; for example, equipment "2,5" and
     * license "3" select the tags keyed 2, 5 and 3. equipmentList must already be set, which holds
     * because this only runs from the dialog shown after onSuccess.
     */
    private void setEquipmentBackData() {
        List<Integer> selList = new ArrayList<>();
        List<String> tempList = new ArrayList<>();

        //现有配套
        if (!TextUtils.isEmpty(params_key.get("equipment"))) {
            tempList.addAll(Arrays.asList(params_key.get("equipment").split(",")));
        }
        if (!TextUtils.isEmpty(params_key.get("license"))) {
            tempList.add(params_key.get("license"));
        }
        if (!TextUtils.isEmpty(params_key.get("naked_light"))) {
            tempList.add(params_key.get("naked_light"));
        }
        for (int i = 0; i < equipmentList.size(); i++) {
            if (tempList.contains(equipmentList.get(i).getKey())) {
                selList.add(i);
            }
        }
        flEquipment.selectCheck(selList);
    }


    @Override
    public void selectDistrict(AreaBean areaBean, List<DistrictBean> districtBeen, String keys) {

    }

    //区域回调
    @Override
    public void selectArea(AreaBean bean, List<DistrictBean> number) {
        // Joins the district names and "cityKey-districtKey" pairs with commas; an entry with id
        // "0" shows the city name instead. If the city key is "0" and a district key is not, the
        // key is changed to "1" on the bean itself. For example, with city key "0" and district
        // keys "0" then "12", the keys become "0-0,1-12".
        String district = "";
        String key = "";
        for (DistrictBean area : number) {
            if ("0".equals(area.getId())) {
                district += "," + bean.getName();
            } else {
                district += "," + area.getName();
            }
            if (bean.getKey().equals("0") && !area.getKey().equals("0")) {

                bean.setKey("1");
            }
            key += "," + bean.getKey() + "-" + area.getKey();

        }

        // Strips the leading comma; an empty district list leaves both strings empty and clears
        // the address text.
        if (!TextUtils.isEmpty(district)) {
            district = district.substring(1);
        }
        if (!TextUtils.isEmpty(key)) {
            key = key.substring(1);
        }
        tvNeedAddressText.setText(district);
        params_key.put("districts", key);
        params_value.put("districts", district);
        checkCanSub();
    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> number, String districtName) {

    }

    //面积回调
    @Override
    public void selectArea(ShopAreaBean bean) {
        // Picking a preset area clears any custom start and end area, so the two forms of the area
        // never both hold values.
        tvNeedAreaText.setText(bean.getValue());
        params_key.put("shop_area", bean.getKey());
        params_value.put("shop_area", bean.getValue());
        params_key.put("start_area", "");
        params_value.put("start_area", "");
        params_key.put("end_area", "");
        params_value.put("end_area", "");
        checkCanSub();
    }

    @Override
    public void selectFee(TranspayBean bean) {

    }

    //租金或面积自定义范围
    @Override
    public void onRange(KeyValue keyValue, KeyValue keyValue2) {
        // clsName "money_area" marks a rent range and anything else an area range. The preset code
        // is set to "" and the bounds go into start and end keys; for example, 3000 and 5000 show
        // "3000-5000元".
        if (keyValue.getClsName().equals("money_area")) {
            tvNeedCostText.setText(keyValue.getValue() + "-" + keyValue2.getValue() + "元");
            params_value.put("money_area", keyValue.getValue() + "-" + keyValue2.getValue() + "元");
            params_key.put("money_area", "");
            params_key.put("start_rent", keyValue.getValue());
            params_value.put("start_rent", keyValue.getValue());
            params_key.put("end_rent", keyValue2.getValue());
            params_value.put("end_rent", keyValue2.getValue());
        } else {
            params_key.put("shop_area", "");
            params_value.put("shop_area", keyValue.getValue() + "-" + keyValue2.getValue() + "㎡");
            params_key.put("start_area", keyValue.getValue());
            params_value.put("start_area", keyValue.getValue());
            params_key.put("end_area", keyValue2.getValue());
            params_value.put("end_area", keyValue2.getValue());
            tvNeedAreaText.setText(keyValue.getValue() + "-" + keyValue2.getValue() + "㎡");
        }
        checkCanSub();
    }

    @Override
    public void selectMoneyType(int index) {

    }

    @Override
    public void onFailure(String s) {

    }

    @Override
    public void onFialure(String s) {

    }


    //配套回调
    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
        // All three facility entries are reset first, so tags that were deselected drop out of the
        // rebuilt values.
        params_key.put("naked_light", "");
        params_value.put("naked_light", "");
        params_key.put("license", "");
        params_value.put("license", "");
        params_key.put("equipment", "");
        params_value.put("equipment", "");
        // Without config or with nothing selected, the cleared entries are kept and only the
        // button state is updated.
        if (mConfig == null || selectedList.size() == 0) {
            checkCanSub();
            return;
        }

        String key = "";
        String value = "";

        // Selected naked-light and license tags map to the fixed codes "1" and "3", and all other
        // tags are joined by comma. For example, tags keyed 4 and 7 plus a license tag give
        // equipment "4,7" and license "3".
        for (Integer integer : selectedList) {
            KeyValue keyValue = equipmentList.get(integer);
            if (keyValue.getType().equals("naked_light")) {
                params_key.put("naked_light", "1");
                params_value.put("naked_light", "可明火");
            } else if (keyValue.getType().equals("license")) {
                params_key.put("license", "3");
                params_value.put("license", "可办照");
            } else {
                key += "," + keyValue.getKey();
                value += "," + keyValue.getValue();
            }


        }
        if (!TextUtils.isEmpty(key)) {
            key = key.substring(1);
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.substring(1);
        }
        params_key.put("equipment", key);
        params_value.put("equipment", value);
        checkCanSub();


    }


    //租金回调
    @Override
    public void selectMoney(MoneyBean bean) {
        // Picking a preset rent clears any custom start and end rent, mirroring what onRange does
        // for the preset.
        tvNeedCostText.setText(bean.getValue());
        params_key.put("start_rent", "");
        params_value.put("start_rent", "");
        params_key.put("end_rent", "");
        params_value.put("end_rent", "");
        params_key.put("money_area", bean.getKey());
        params_value.put("money_area", bean.getValue());
        checkCanSub();
    }


    private boolean checkSubBt() {
        // Moves focus onto the submit button, then returns false with a toast when no facility,
        // license or naked-light choice is set, and true otherwise.
        mSubBt.setFocusable(true);
        mSubBt.setFocusableInTouchMode(true);
        mSubBt.requestFocus();

        if (TextUtils.isEmpty(params_key.get("equipment")) && TextUtils.isEmpty(params_key.get("license")) && TextUtils.isEmpty(params_key.get("naked_light"))) {
            ToastUtil.show(this, "至少选择一个配套");
            return false;
        }
        return true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns 110 passes 115 back to this screen's caller and closes this
        // screen.
        if (resultCode == 110) {
            setResult(115);
            this.finish();
        }
    }
}
