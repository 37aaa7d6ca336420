/*
 * Edits a saved shop-location request: once the configuration loads it builds the choice popups,
 * fetches the saved record for editId, fills the labels and keyMap from it, and lets the user
 * change each field. keyMap is the shared state: each popup callback and tag selection writes its
 * keys into it, each popup is re-seeded from it before being shown, and commit checks it and posts
 * it whole. Setup runs as a chain, initialize, askConfig, init, then askEditDes, so the popups,
 * lists and p exist only after the config callback. The remark toggles between a short label and
 * an edit box at a 15-character limit.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.EquipmentTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedEditBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueCostPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedComTypePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopNeedCompanyPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedBuyPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the listener for the popups and the tag layout; every non-empty callback below writes
 * its result into keyMap and updates the matching label.
 */
public class NeedShopEditActivity extends BaseSwipeFrameActivity implements ShopNeedAreaPopup.AreaListener, AssignSXPopListener, OnTagSelectListener, ShopNeedCompanyPopup.CompantListener, ShopNeedComTypePopup.ShopNeedComTypeListener {


    @BindView(R.id.tv_rigth)
    TextView tvRight;
    @BindView(R.id.tv_need_address_text)
    TextView tvNeedAddressText;

    private NeedBuyPresenter p;
    /**
     * Request parameters keyed by server field names, and also the selection state passed to each
     * popup through setBackData so it can show current choices.
     */
    private Map<String, String> keyMap = new HashMap<>();
    /**
     * Read from the launch extras; sent to load the record and again as "id" on commit.
     */
    private String editId;
    private NeedEditBean editBean;

    private ShopNeedAreaPopup districtPopup;//地址选择
    private IssueAreaPopup areaPopup;//面积选择
    private ShopNeedCompanyPopup bussiPopup;//行业选择
    private IssueCostPopup rentPopup;//金额选择
    private ShopNeedComTypePopup propertyPopup;//店铺选择

    private ConfigBean configBean;
    private ConfigPresent configPresent;
    /**
     * Config lists with "不限" entries removed; equipmentList is also what the tag adapter shows, so
     * tag indexes from flEquipment map straight onto it.
     */
    private List<KeyValue> equipmentList;
    private List<KeyValue> moneyList;
    private List<KeyValue> shopAreaList;

    @Override
    protected boolean isRefreshEnable() {
        // Swipe refresh is turned off, which is why onRefresh does nothing.
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Bundle.getString returns null when the extra is absent, so editId is then null.
        editId = bundle.getString("editId");
    }

    @Override
    protected void initialize() {
        tvRight.setText("完成");
        setTitleBar("发布选址信息");
        // Everything else waits for the config callback; until it arrives the popups stay null.
        askConfig();
    }

    /**
     * 获取配置
     */
    private void askConfig() {
        configPresent = new ConfigPresent();
        configPresent.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean bean) {
                configBean = bean;
                init();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    private void init() {
        flEquipment.setTagCheckedMode(2);//多选
        flEquipment.setOnTagSelectListener(this);
        equipmentTagAdapter = new EquipmentTagAdapter(this);
        flEquipment.setAdapter(equipmentTagAdapter);

        // Must be the same list handed to the adapter, otherwise selected indexes would point at
        // the wrong entries.
        equipmentList = removeBuXian(configBean.getEquipmentBeen());
        equipmentTagAdapter.update(equipmentList);

        moneyList = removeBuXian(configBean.getMoneyBeen());
        shopAreaList = removeBuXian(configBean.getShopAreaBeen());

        districtPopup = new ShopNeedAreaPopup(this, configBean.getCityBean(), this);
        rentPopup = new IssueCostPopup(this, moneyList, this);
        areaPopup = new IssueAreaPopup(this, shopAreaList, this);


        // Unlike removeBuXian, this edits the config's own lists in place, so the popups built
        // from configBean below never offer the "不限" option.
        removeConfigBuXian(configBean.getBussinessTypeBeen().getBussOneBeenList());

        removeConfigBuXian(configBean.getPropertyTypeBeen());

        bussiPopup = new ShopNeedCompanyPopup(this, configBean.getBussinessTypeBeen(), this);
        propertyPopup = new ShopNeedComTypePopup(this, configBean.getPropertyTypeBeen(), this);
        // Created last because askEditDes needs it, and its callback in turn needs every popup
        // above.
        p = new NeedBuyPresenter(this, this);

        askEditDes();
    }

    private void askEditDes() {
        p.getEditSave(editId, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                editBean = new Gson().fromJson(result, NeedEditBean.class);
                // Each setter writes its keys into keyMap and then seeds its popup from the map,
                // so the popups open showing the saved choices.
                setDistrictBackData();
                setRentBackData();
                setAreaBackData();
                setEquipmentBackData();
                setBussiBackData();
                setPropertyPopupBackData();
                // The switch is on only for cost_reason "1"; commit writes it back as "1" or "3".
                switchButton.setChecked("1".equals(editBean.getData().getCost_reason()));
                mRemark = editBean.getData().getRemark();
                mEdit.setText(mRemark);
                // A remark of 15 characters or fewer is shown in the tvPsDes label with the box
                // hidden, e.g. 10 characters; one of 20 keeps the edit box visible instead.
                if (mRemark.length() <= 15) {
                    tvPsDes.setText(mEdit.getText().toString());
                    tvPsDes.setVisibility(View.VISIBLE);
                    mEditLayout.setVisibility(View.GONE);
                } else {
                    tvPsDes.setVisibility(View.GONE);
                    mEditLayout.setVisibility(View.VISIBLE);
                }
                // When the box gains focus the label hides, the OK button shows and the cursor
                // moves to the end of the text.
                mEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean focus) {
                        if (focus) {
                            tvPsDes.setVisibility(View.GONE);
                            mNeedAreaOk.setVisibility(View.VISIBLE);
                            mEdit.setSelection(mEdit.getText().length());
                        }
                    }
                });
            }
        });
    }

    private void setPropertyPopupBackData() {
        // Stored as received, which matches the comma-joined key form onComTypeSel writes.
        String property_type = editBean.getData().getProperty_type();
        keyMap.put("property_type", property_type);
        propertyPopup.setBackData(keyMap);
        tvNeedShoptypeText.setText(editBean.getData().getProperty_type_name());
    }

    private void setEquipmentBackData() {
        String str = editBean.getData().getEquipment();
        List<String> strList = new ArrayList<>();
        // Splits the saved comma list, e.g. "1,3,5" gives ["1","3","5"]; every equipmentList entry
        // whose key is in that list is preselected by its index.
        strList.addAll(Arrays.asList(str.split(",")));
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < equipmentList.size(); i++) {
            if (strList.contains(equipmentList.get(i).getKey())) {
                idx.add(i);
            }
        }
        flEquipment.selectCheck(idx);
        // Keys "1" and "3" are moved out to license and naked_light, and the rest are joined by
        // JsonUtil.jointStr into equipment; for "1,3,5" that leaves only "5" for equipment.
        if (strList.contains("1")) {
            keyMap.put("license", "1");
            strList.remove("1");
        }
        if (strList.contains("3")) {
            keyMap.put("naked_light", "3");
            strList.remove("3");
        }
        keyMap.put("equipment", JsonUtil.jointStr(strList));
    }

    private void setDistrictBackData() {
        String backData = editBean.getData().getDistricts();
        tvNeedAddressText.setText(editBean.getData().getDistricts_name());
        // The label is set even when empty, but the key and popup seeding happen only for a
        // non-empty value.
        if (!TextUtils.isEmpty(backData)) {
            keyMap.put("districts", backData);
            districtPopup.setBackData(keyMap);
        }
    }

    private void setBussiBackData() {
        String backData = editBean.getData().getBusiness();
        // Label, key and popup are all skipped when the saved business is empty.
        if (!TextUtils.isEmpty(backData)) {
            keyMap.put("business", backData);
            tvNeedCompanyText.setText(editBean.getData().getBusiness_name());
            bussiPopup.setBackData(keyMap);
        }
    }

    private void setAreaBackData() {
        // Both the preset key and the range keys are copied, whichever ones the record holds, so
        // the popup can restore either kind of choice.
        keyMap.put("shop_area", editBean.getData().getShop_area());
        keyMap.put("start_area", editBean.getData().getStart_area());
        keyMap.put("end_area", editBean.getData().getEnd_area());
        areaPopup.setBackData(keyMap);
        tvNeedAreaText.setText(editBean.getData().getShop_area_name());

    }

    private void setRentBackData() {
        keyMap.put("money_area", editBean.getData().getMoney_area());
        keyMap.put("start_rent", editBean.getData().getStart_rent());
        keyMap.put("end_rent", editBean.getData().getEnd_rent());
        rentPopup.setBackData(keyMap);
        tvNeedCostText.setText(editBean.getData().getMoney_area_name());
    }

    /**
     * 把不限移除
     *
     * @param keyValues
     */
    private List<KeyValue> removeBuXian(List<? extends KeyValue> keyValues) {
        // Builds a new list and leaves the input untouched; only values exactly equal to "不限" are
        // dropped.
        List<KeyValue> mkeyValues = new ArrayList<>();
        for (KeyValue keyValue : keyValues) {
            if (!keyValue.getValue().equals("不限")) {
                mkeyValues.add(keyValue);
            }
        }
        return mkeyValues;
    }

    /**
     * Removes only the first match and returns at once, so the for-each iterator is never advanced
     * over the changed list, which would throw ConcurrentModificationException.
     */
    private void removeConfigBuXian(List<? extends KeyValue> keyValues) {
        for (KeyValue keyValue : keyValues) {
            if (keyValue.getValue().equals("不限")) {
                keyValues.remove(keyValue);
                return;
            }
        }
    }

    @Override
    public void selectArea(AreaBean areaBean, List<DistrictBean> districtBeans) {
        // Names are joined with "/" and keys as area-district pairs with ","; district id "0"
        // means the whole area, so the area name is shown instead. E.g. area key "2" with district
        // keys "0" and "7" gives "2-0,2-7".
        String nameStr = "";
        String keyStr = "";
        for (DistrictBean districtBean : districtBeans) {
            if ("0".equals(districtBean.getId())) {//只选择了区域
                nameStr += "/" + areaBean.getName();
            } else {
                nameStr += "/" + districtBean.getName();
            }
            keyStr += "," + areaBean.getKey() + "-" + districtBean.getKey();
        }
        if (!TextUtils.isEmpty(nameStr)) {
            // Drops the leading separator; with no districts both strings stay empty and districts
            // is stored as "".
            nameStr = nameStr.substring(1);
        }
        if (!TextUtils.isEmpty(keyStr)) {
            keyStr = keyStr.substring(1);
        }

        tvNeedAddressText.setText(nameStr);
        keyMap.put("districts", keyStr);

    }

    @Override
    public void selectArea(ShopAreaBean shopAreaBean) {

        tvNeedAreaText.setText(shopAreaBean.getValue());
        // A preset area and a custom range exclude each other, so the range keys are removed
        // before the preset key is stored.
        keyMap.remove("start_area");
        keyMap.remove("end_area");

        keyMap.put("shop_area", shopAreaBean.getKey());
    }

    /**
     * 选择面积或租金区间
     *
     * @param startBean
     * @param endBean
     */
    @Override
    public void onRange(KeyValue startBean, KeyValue endBean) {
        String tag = "";
        TextView target = tvNeedCostText;
        // The start bean's type picks the field: "start_area" targets the area label with "㎡" and
        // drops shop_area, "start_rent" keeps the cost label with "元" and drops money_area, and
        // any other type writes to the cost label with no unit.
        if (startBean.getType().equals("start_area")) {
            keyMap.remove("shop_area");//不能同时选
            tag = "㎡";
            target = tvNeedAreaText;
        }
        if (startBean.getType().equals("start_rent")) {
            keyMap.remove("money_area");//不能同时选
            tag = "元";
        }
        // Both ends are stored under their beans' own type names; e.g. start_rent key "1000" and
        // end_rent key "3000" give the label "1000-3000元".
        keyMap.put(startBean.getType(), startBean.getKey());
        keyMap.put(endBean.getType(), endBean.getKey());

        target.setText(startBean.getValue() + "-" + endBean.getValue() + tag);
    }


    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> index) {
        // All three keys are reset first so deselected tags are cleared; an empty selection leaves
        // them "", which commit's third check treats as nothing chosen.
        keyMap.put("naked_light", "");
        keyMap.put("license", "");
        keyMap.put("equipment", "");
        if (configBean == null || index.size() == 0) return;
        String keyStr = "";
        // Each index points into equipmentList; naked_light and license types get their own keys,
        // and every other tag's key is joined with commas into equipment.
        for (Integer i : index) {
            KeyValue keyValue = equipmentList.get(i);
            if (keyValue.getType().equals("naked_light")) {
                keyMap.put("naked_light", "1");
            } else if (keyValue.getType().equals("license")) {
                keyMap.put("license", "3");
            } else {
                keyStr += "," + keyValue.getKey();
            }
        }
        if (!TextUtils.isEmpty(keyStr)) {
            keyStr = keyStr.substring(1);
        }
        keyMap.put("equipment", keyStr);
    }

    /**
     * Required by the listener interfaces but unused on this screen.
     */
    @Override
    public void selectMoneyType(int type) {

    }

    @Override
    public void selectMoney(MoneyBean item) {
        tvNeedCostText.setText(item.getValue());
        // Mirror of the area case: a preset amount removes any custom rent range.
        keyMap.remove("start_rent");
        keyMap.remove("end_rent");

        keyMap.put("money_area", item.getKey());
    }

    @Override
    public void selectFee(TranspayBean item) {

    }

    @Override
    public void selectDistrict(AreaBean areaBean, List<DistrictBean> districtBeans, String name) {

    }

    @Override
    public void selectDistrict(Map<AreaBean, List<DistrictBean>> map, String name) {

    }

    @OnClick({R.id.tv_need_address_text, R.id.tv_rigth, R.id.tv_need_area_text, R.id.tv_need_cost_text,
            R.id.tv_need_shoptype_text, R.id.tv_need_company_text, R.id.tv_need_area_ok, R.id.tv_ps_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_need_address_text:
                // The keyboard is closed before and after showing each popup, and the popup is
                // re-seeded from keyMap so it reflects the latest choices; the null check covers
                // clicks before the config has loaded.
                SystemUtil.closeSoftware(this);
                if (districtPopup != null) {
                    districtPopup.setBackData(keyMap);
                    districtPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(this);
                }
                break;
            case R.id.tv_need_area_text:

                SystemUtil.closeSoftware(this);
                if (areaPopup != null) {
                    areaPopup.setBackData(keyMap);
                    areaPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(this);
                }

                break;
            case R.id.tv_rigth:
                commit();
                break;
            case R.id.tv_need_cost_text:

                SystemUtil.closeSoftware(this);
                if (rentPopup != null) {
                    rentPopup.setBackData(keyMap);
                    rentPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(this);
                }

                break;
            case R.id.tv_need_shoptype_text:
                SystemUtil.closeSoftware(this);
                if (propertyPopup != null) {
                    // Unlike the other popup branches, this one closes the keyboard only before
                    // showing.
                    propertyPopup.setBackData(keyMap);
                    propertyPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                }

                break;
            case R.id.tv_need_company_text:
                SystemUtil.closeSoftware(this);
                if (bussiPopup != null) {
                    bussiPopup.setBackData(keyMap);
                    bussiPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    SystemUtil.closeSoftware(this);
                }

                break;
            case R.id.tv_need_area_ok:
                // The remark is saved even when empty; an empty box shows the label without
                // changing its text, up to 15 characters shows the text in the label, and longer
                // keeps the box visible with focus cleared.
                mRemark = mEdit.getText().toString();
                if (mEdit.getText().toString().length() == 0) {
                    mEditLayout.setVisibility(View.GONE);
                    tvPsDes.setVisibility(View.VISIBLE);
                    mNeedAreaOk.setVisibility(View.GONE);
                } else if (mEdit.getText().toString().length() <= 15) {
                    tvPsDes.setText(mEdit.getText().toString());
                    tvPsDes.setVisibility(View.VISIBLE);
                    mNeedAreaOk.setVisibility(View.GONE);
                    mEditLayout.setVisibility(View.GONE);
                } else {
                    mNeedAreaOk.setVisibility(View.GONE);
                    mEditLayout.setVisibility(View.VISIBLE);
                    mEdit.clearFocus();
                }
                // getSystemService can return null, hence the check before hiding the keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.tv_ps_des:
                // Tapping the label reopens the editor, gives it focus and toggles the keyboard
                // open.
                mEditLayout.setVisibility(View.VISIBLE);
                tvPsDes.setVisibility(View.GONE);
                mNeedAreaOk.setVisibility(View.VISIBLE);
                mEdit.setFocusable(true);
                mEdit.setFocusableInTouchMode(true);
                mEdit.requestFocus();
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    private void commit() {
        // Checks rent, then area, then equipment; each group passes if any of its keys is
        // non-empty, and TextUtils.isEmpty also treats a missing key (null) as empty. The first
        // failing group shows a toast and stops.
        if (TextUtils.isEmpty(keyMap.get("money_area")) && TextUtils.isEmpty(keyMap.get("start_rent"))
                && TextUtils.isEmpty(keyMap.get("end_rent"))) {
            ToastUtil.show(this, "请选择租金范围");
            return;
        }
        if (TextUtils.isEmpty(keyMap.get("shop_area")) && TextUtils.isEmpty(keyMap.get("start_area"))
                && TextUtils.isEmpty(keyMap.get("end_area"))) {
            ToastUtil.show(this, "请选择面积要求");
            return;
        }
        if (TextUtils.isEmpty(keyMap.get("equipment")) && TextUtils.isEmpty(keyMap.get("naked_light"))
                && TextUtils.isEmpty(keyMap.get("license"))) {
            ToastUtil.show(this, "至少选择一个配套设施");
            return;
        }
        // These three are added only after every check passes, right before posting.
        keyMap.put("id", editId);
        keyMap.put("cost_reason", switchButton.isChecked() ? "1" : "3");
        keyMap.put("remark", mRemark);
        commitParams();

    }

    private void commitParams() {
        p.postNeedShop(keyMap, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                // On success the caller gets result code 112 and the screen closes; no failure
                // callback is overridden here.
                setResult(112);
                finish();
            }
        });
    }

    @Override
    public void selectBussi(BussOneBean oneBean, BussTwoBean twoBean) {
        String keyStr = "";
        String nameStr = "";
        // A null second level clears both the label and the key; id "0" means only the first level
        // was picked, but the key is still "one-two".
        if (twoBean != null) {
            if ("0".equals(twoBean.getId())) {//只选择了一级
                nameStr = oneBean.getName();
            } else {
                nameStr = oneBean.getName() + "/" + twoBean.getName();
            }
            keyStr = oneBean.getKey() + "-" + twoBean.getKey();
        }
        tvNeedCompanyText.setText(nameStr);
        keyMap.put("business", keyStr);

    }

    @Override
    public void onComTypeSel(List<PropertyTypeBean> list) {
        // Values and keys are joined with commas; an empty list leaves both strings empty and
        // clears property_type.
        String keyStr = "";
        String nameStr = "";
        for (PropertyTypeBean bean : list) {
            nameStr += "," + bean.getValue();
            keyStr += "," + bean.getKey();
        }
        if (!TextUtils.isEmpty(nameStr)) {
            nameStr = nameStr.substring(1);
        }
        if (!TextUtils.isEmpty(keyStr)) {
            keyStr = keyStr.substring(1);
        }
        tvNeedShoptypeText.setText(nameStr);
        keyMap.put("property_type", keyStr);
    }

    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.ll_root)
    LinearLayout root;
    @BindView(R.id.tv_need_company_text)
    TextView tvNeedCompanyText;
    @BindView(R.id.fl_equipment)
    FlowTagLayout flEquipment;
    /**
     * Created in init, so it is null until the config has loaded.
     */
    private EquipmentTagAdapter equipmentTagAdapter;
    @BindView(R.id.tv_need_area_ok)
    TextView mNeedAreaOk;
    @BindView(R.id.act_shopned_editlayout)
    FrameLayout mEditLayout;
    @BindView(R.id.act_shopned_edit)
    EditText mEdit;
    @BindView(R.id.tv_need_area_text)
    TextView tvNeedAreaText;
    @BindView(R.id.tv_need_cost_text)
    TextView tvNeedCostText;
    @BindView(R.id.tv_need_shoptype_text)
    TextView tvNeedShoptypeText;
    @BindView(R.id.tv_ps_des)
    TextView tvPsDes;
    /**
     * The last confirmed remark, set from the loaded record or the OK button; commit sends this,
     * so text typed without pressing OK is not posted.
     */
    private String mRemark;

    @Override
    protected int contentViewID() {
        // Layout that holds every view bound above.
        return R.layout.activity_need_edit;
    }

}
