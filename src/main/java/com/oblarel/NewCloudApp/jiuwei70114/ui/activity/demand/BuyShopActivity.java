/*
 * Collects and submits a demand for a shop: district, area and rent ranges, property type,
 * business type, facility tags and a free-text remark. On start it asks the shops presenter for
 * configuration, and getShopsConfig stores the option lists, fills the facility tags and builds
 * the three popups, whose selection callbacks write display text and keys into this activity's
 * fields. When a shop id arrived in the launch bundle, the facility setup then asks the demand
 * presenter for the existing demand, and editData prefills the form, so configuration must arrive
 * before the edit data. The commit button checks for a login token, postBuy validates and sends
 * every key through the demand presenter, and the success or failure answer opens a SecondDialog
 * whose onOk and onQuit callbacks reset the form or leave the screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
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
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BussinessPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PropertyPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecondDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.DemandPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters and as the listener for the three popups and the result
 * dialog, so all answers come back into the fields declared below.
 */
public class BuyShopActivity extends BaseActivity implements ShopsContract.ShopsView, AreaPopup.AreaListener,
        PropertyPopup.ConfigListener, BussinessPopup.ConfigListener, DemandContract.IDemandView, SecondDialog.DialogListener {

    @BindView(R.id.et_district)
    TextView etDistrict;
    @BindView(R.id.et_small_area)
    EditText etSmallArea;
    @BindView(R.id.et_big_area)
    EditText etBigArea;
    @BindView(R.id.et_small_pay)
    EditText etSmallPay;
    @BindView(R.id.et_big_pay)
    EditText etBigPay;
    @BindView(R.id.et_shop_type)
    TextView etShopType;
    @BindView(R.id.ll_shop_type)
    LinearLayout llShopType;
    @BindView(R.id.et_business_type)
    TextView etBusinessType;
    @BindView(R.id.ll_business_type)
    LinearLayout llBusinessType;
    @BindView(R.id.fl_facility)
    FlowTagLayout flFacility;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_txt_num)
    TextView tvTxtnum;
    @BindView(R.id.sv_root)
    ScrollView sv_root;
    /**
     * Remark length used by the counter under the remark field; the counter reports remaining
     * characters but does not block input beyond it.
     */
    public static final int STR_LENGTH = 300;

    ShopsContract.IShopsPresenter iShopsPresenter;

    AreaPopup areaPopup;
    BussinessPopup bussinessPopup;
    PropertyPopup propertyPopup;

    /**
     * Facility options from configuration, including the entry with key "0", which is filtered out
     * wherever tags are shown or matched.
     */
    List<EquipmentBean> equipmentBeen;

    List<PropertyTypeBean> propertyTypeBeen;

    List<BussOneBean> bussinessTypeBeen;

    /**
     * Stays null until configuration arrives; the district click does nothing while it is null.
     */
    CityBean cityBean;

    TagsAdapter tagsAdapter;


    /**
     * Comma-joined facility keys, excluding the license and naked-light flags, which travel
     * separately in islicense and isfire.
     */
    private String equikeys;

    /**
     * Comma-joined "areaKey-districtKey" pairs built by selectArea or taken from edit data;
     * postBuy refuses to submit while it is empty.
     */
    private String areaKey;
    private String businessKey;
    private String propertyKey;
    /**
     * Sent unchanged unless edit data replaces it; nothing on this screen lets the user change it.
     */
    private String loopKey = "0";
    /**
     * "0" means not selected and "3" means the license tag is checked; isfire uses "0" and "1" the
     * same way for the naked-light tag.
     */
    private String islicense = "0";
    private String isfire = "0";

    private SecondDialog secondDialog;
    DemandContract.IDemandPresenter iDemandPresenter;

    /**
     * Set from the launch bundle or edit data and sent with the demand; clearAll empties it so the
     * next submit is a new demand.
     */
    private String shopId;


    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        super.getExtraEvent(savedInstanceState);
        // The passed bundle is read as the launch extras: either a whole list item or a bare id.
        ListBean listBean = (ListBean) savedInstanceState.getSerializable("BUY_SHOP_BEAN");
        String buySid = savedInstanceState.getString("SHOP_ID");
        if (listBean != null)
            shopId = listBean.getCustomer_id();
        // A non-empty SHOP_ID wins over the list item's customer id when both are present.
        if (!TextUtils.isEmpty(buySid)) shopId = buySid;
    }

    @Override
    protected void initialize() {
        setTitleBar(getResources().getString(R.string.buy_shop));
        equipmentBeen = new ArrayList<>();
        propertyTypeBeen = new ArrayList<>();
        bussinessTypeBeen = new ArrayList<>();
        // Starts the counter at the full limit, 300, before any text is typed.
        tvTxtnum.setText(String.format(getResources().getString(R.string.demand_input_num), String.valueOf(STR_LENGTH)));
        // 2 = multi-select tag mode
        flFacility.setTagCheckedMode(2);
        tagsAdapter = new TagsAdapter(this);
        flFacility.setAdapter(tagsAdapter);
        iShopsPresenter = new ShopsPresenter(this, this);
        iDemandPresenter = new DemandPresenter(this, this);
        // Everything that needs option lists, including loading an existing demand, waits for this
        // call's answer in getShopsConfig.
        iShopsPresenter.getConfig();

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are free; for example 20
                // visible characters gives 300 - 20 = 280, and past 300 the count goes negative.
                int len = etContent.getText().toString().trim().length();
                tvTxtnum.setText(String.format(getResources().getString(R.string.demand_input_num), String.valueOf(STR_LENGTH - len)));
            }
        });
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.frm_shop_buy;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }


    @OnClick({R.id.et_district, R.id.et_shop_type, R.id.et_business_type, R.id.btn_commit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.et_district:
                // Each popup branch returns quietly until its configuration has loaded, and hides
                // the keyboard first so it does not cover the popup.
                if (cityBean == null) return;
                SystemUtil.closeSoftware(this);
                showPop(areaPopup);
                break;
            case R.id.et_shop_type:
                if ((propertyTypeBeen == null) || (propertyTypeBeen.isEmpty())) return;
                SystemUtil.closeSoftware(this);
                showPop(propertyPopup);
                break;
            case R.id.et_business_type:
                if ((bussinessTypeBeen == null) || (bussinessTypeBeen.isEmpty())) return;
                SystemUtil.closeSoftware(this);
                showPop(bussinessPopup);
                break;
            case R.id.btn_commit:
                // Without a stored token the user is sent to log in and the form is not validated
                // or sent.
                if (TextUtils.isEmpty(PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "")))
                    startIntent(LoadActivity.class);
                else postBuy();
                break;
        }
    }

    /**
     * Fills the option lists and builds the popups; any exception here is swallowed, leaving
     * whatever was assigned before it and the popups not yet created still null.
     */
    @Override
    public void getShopsConfig(ConfigBean bean) {
        if (bean == null) return;
        try {
            cityBean = bean.getCityBean();
            equipmentBeen = bean.getEquipmentBeen();
            propertyTypeBeen = bean.getPropertyTypeBeen();
            bussinessTypeBeen = bean.getBussinessTypeBeen().getBussOneBeenList();
            // Called before the popups are built; setEquipments is also where an existing demand
            // is requested, so tags are populated before editData tries to check them.
            setEquipments(equipmentBeen);
            areaPopup = new AreaPopup(this, cityBean, this);
            propertyPopup = new PropertyPopup(this, propertyTypeBeen, this);
            bussinessPopup = new BussinessPopup(this, bussinessTypeBeen, this);
        } catch (Exception e) {

        }
    }

    /**
     * Shows every facility except key "0", loads an existing demand when a shop id is known, and
     * turns tag selections into equikeys and the two flags.
     */
    private void setEquipments(final List<EquipmentBean> equipmentBeen) {
        final List<EquipmentBean> equipmentBeens = new ArrayList<>();
        for (EquipmentBean equipmentBean : equipmentBeen)
            if (!equipmentBean.getKey().equals("0")) {
                equipmentBeens.add(equipmentBean);
            }
        tagsAdapter.update(equipmentBeens);
        if (!TextUtils.isEmpty(shopId))
            iDemandPresenter.editBuyShop(shopId);

        // The listener indexes into the filtered list, so tag positions must match equipmentBeens,
        // not the unfiltered configuration list.
        flFacility.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                SystemUtil.closeSoftware(BuyShopActivity.this);
                // Flags are reset on every selection change and rebuilt from the full current
                // selection, so unchecking a tag clears its flag.
                isfire = "0";
                islicense = "0";
                List<String> string = new ArrayList<>();
                for (Integer i : selectedList) {
                    String key = equipmentBeens.get(i).getKey();
                    String type = equipmentBeens.get(i).getType();
                    // Keys "1" and "3" are never added to equikeys; of those, only types "license"
                    // and "naked_light" set a flag. For example, selecting keys "5", "1" with type
                    // "license", and "7" gives equikeys "5,7" and islicense "3".
                    if (key.equals("3") || key.equals("1")) {
                        if (type.equals("license")) islicense = "3";
                        if (type.equals("naked_light")) isfire = "1";
                    } else string.add(key);
                }
                // Joins with commas and no trailing separator; an empty selection yields an empty
                // string.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < string.size(); i++) {
                    if (i == string.size() - 1) {
                        buffer.append(string.get(i));
                    } else {
                        buffer.append(string.get(i) + ",");
                    }
                }
                equikeys = buffer.toString();
            }
        });
    }

    @Override
    public void getShops(ShopsBean bean, boolean isMore) {

    }

    @Override
    public void getQuality(QualityBean bean, boolean hasShops, boolean isRefresh) {

    }

    @Override
    public void getRecShop(List<FineShopsBean> featureBeen, List<ListBean> lists) {

    }

    /**
     * Error and failure answers show the same failure dialog with type 0, which onOk and onQuit
     * treat differently from the success type 1.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        secondDialog = new SecondDialog(this, R.mipmap.ic_demand_fail, getResources().getString(R.string.demand_fail), getResources().getString(R.string.redemand), getResources().getString(R.string.demand_close), 0, this);
        secondDialog.show();
    }

    @Override
    public void onFialure(String error) {
        secondDialog = new SecondDialog(this, R.mipmap.ic_demand_fail, getResources().getString(R.string.demand_fail), getResources().getString(R.string.redemand), getResources().getString(R.string.demand_close), 0, this);
        secondDialog.show();
    }

    /**
     * Guards against popups not built yet and against showing one twice; popups open anchored at
     * the bottom of the root layout.
     */
    private void showPop(PopupWindow pop) {
        if (pop == null) return;
        if (pop.isShowing()) return;
        pop.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the display names and keys from the chosen area and its districts; a null or empty
     * choice leaves the earlier selection in place.
     */
    @Override
    public void selectArea(AreaBean areaBean, List<DistrictBean> districtBeen) {
        if ((areaBean == null) || (districtBeen == null) || (districtBeen.isEmpty())) return;
        String areaStr = "";
        String district_id = "";
        for (DistrictBean bean : districtBeen) {
            // A district with id "0" is shown by the area's own name.
            if ("0".equals(bean.getId())) {
                areaStr = areaStr + "," + areaBean.getName();
            } else areaStr = areaStr + "," + bean.getName();
            // For example, area key "10" named "X" with districts of id "0" and key "0", and of id
            // "5", key "5" and name "Y", gives text "X,Y" and areaKey "10-0,10-5"; substring(1)
            // drops the leading comma.
            district_id = district_id + "," + areaBean.getKey() + "-" + bean.getKey();
            etDistrict.setText(areaStr.substring(1));
            this.areaKey = district_id.substring(1);
        }
    }

    @Override
    public void selectBussiness(KeyValue sellConfigBean) {
        if (sellConfigBean == null) return;
        etBusinessType.setText(sellConfigBean.getValue());
        businessKey = sellConfigBean.getKey();
    }

    @Override
    public void selectProperty(KeyValue sellConfigBean) {
        if (sellConfigBean == null) return;
        etShopType.setText(sellConfigBean.getValue());
        propertyKey = sellConfigBean.getKey();
    }

    @Override
    public void getImgurl(String imgurl, int imgType) {

    }

    /**
     * Success uses dialog type 1, so its buttons either clear the form for another demand or open
     * BuyShopsActivity.
     */
    @Override
    public void getBuy(String msg) {
        secondDialog = new SecondDialog(this, R.mipmap.ic_demand_success, getResources().getString(R.string.demand_success), getResources().getString(R.string.contitune_demand), getResources().getString(R.string.me_know), 1, this);
        secondDialog.show();
    }

    @Override
    public void getSell(String msg) {

    }

    @Override
    public void editBuyShop(EditBuyBean bean) {
        if (bean == null) return;
        editData(bean);
    }

    /**
     * Copies stored keys and display text into the fields and views, then checks the matching
     * facility tags.
     */
    private void editData(EditBuyBean bean) {
        areaKey = bean.getDistrict_id();
        loopKey = bean.getLoop_id();
        propertyKey = bean.getProperty_id();
        businessKey = bean.getBussiness_id();
        equikeys = bean.getEquipmentkeys();
        // Replaces the id taken from the launch bundle with the one in the loaded demand.
        shopId = bean.getCustomer_id();
        islicense = bean.getLicense();
        isfire = bean.getNaked_light();
        etDistrict.setText(bean.getDistrict_value());
        etSmallArea.setText(bean.getStart_area());
        etBigArea.setText(bean.getEnd_area());
        etSmallPay.setText(bean.getStart_rent());
        etBigPay.setText(bean.getEnd_rent());
        etShopType.setText(bean.getProperty_value());
        etBusinessType.setText(bean.getBussiness_value());
        etContent.setText(bean.getRemark());
        // The tag list is filtered exactly as in setEquipments so that position i here refers to
        // the same tag; any exception stops tag checking silently after the fields are already
        // filled.
        try {
            List<EquipmentBean> equipmentBeens = new ArrayList<>();
            for (EquipmentBean equipmentBean : equipmentBeen)
                if (!equipmentBean.getKey().equals("0")) {
                    equipmentBeens.add(equipmentBean);
                }
            List<EquipmentBean> equipments = new ArrayList<>();
            equipments.addAll(bean.getEquipmants());
            // A tag is checked only when both key and type match, because the license and
            // naked-light options share keys with other types.
            for (EquipmentBean be : equipments) {
                int i = 0;
                for (EquipmentBean equipmentBean : equipmentBeens) {
                    if (be.getKey().equals(equipmentBean.getKey()) && be.getType().equals(equipmentBean.getType())) {
                        flFacility.selectSingleCheck(i);
                    }
                    i++;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: district, area
     * range, rent range, property type, business type.
     */
    private void postBuy() {
        String smalls = etSmallArea.getText().toString().trim();
        String bigs = etBigArea.getText().toString().trim();
        String small = etSmallPay.getText().toString().trim();
        String big = etBigPay.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // The keys are checked rather than the displayed text, since edit data and popups set them
        // together.
        if (TextUtils.isEmpty(areaKey)) {
            ToastUtil.show(this, "请您选择所在区域");
            return;
        }

        try {
            if (TextUtils.isEmpty(smalls) || TextUtils.isEmpty(bigs)) {
                ToastUtil.show(BuyShopActivity.this, "请输入面积范围");
                return;
            }
            // Both bounds must parse as int and the minimum must be strictly less; "50" and "50"
            // is rejected, and a non-numeric or overflowing entry throws and reaches the catch,
            // which shows the same message as an empty field.
            if (Integer.parseInt(smalls) >= Integer.parseInt(bigs)) {
                ToastUtil.show(BuyShopActivity.this, "请重新输入面积区间");
                return;
            }
        } catch (Exception e) {
            ToastUtil.show(BuyShopActivity.this, "请输入面积范围");
            return;
        }
        try {
            if (TextUtils.isEmpty(small) || TextUtils.isEmpty(big)) {
                ToastUtil.show(BuyShopActivity.this, "请输入租金范围");
                return;
            }
            if (Integer.parseInt(small) >= Integer.parseInt(big)) {
                ToastUtil.show(BuyShopActivity.this, "请重新输入租金区间");
                return;
            }
        } catch (Exception e) {
            ToastUtil.show(BuyShopActivity.this, "请输入租金范围");
            return;
        }
        if (TextUtils.isEmpty(propertyKey)) {
            ToastUtil.show(this, "请您选择店铺类型");
            return;
        }
        if (TextUtils.isEmpty(businessKey)) {
            ToastUtil.show(this, "请您选择经营业态");
            return;
        }

        // Remark and facility keys are optional; equikeys is sent as an empty string when nothing
        // was ever selected or loaded.
        iDemandPresenter.postBuy(String.valueOf(areaKey), String.valueOf(smalls), String.valueOf(bigs), String.valueOf(small), String.valueOf(big), String.valueOf(loopKey), String.valueOf(businessKey), equikeys == null ? "" : equikeys, String.valueOf(shopId), String.valueOf(islicense), String.valueOf(isfire), String.valueOf(content), "", String.valueOf(propertyKey));
    }

    @Override
    public void editSellShop(EditSellBean bean) {
    }

    /**
     * Only the success dialog's button (type 1) clears the form; on the failure dialog the button
     * just closes it so the user can retry with the same data.
     */
    @Override
    public void onOk(int type) {
        switch (type) {
            case 1:
                clearAll();
                break;
        }
        if (secondDialog != null) secondDialog.close();
    }

    /**
     * Returns keys, flags and views to their empty state, so the next submit has no shop id and
     * counts as a new demand; loopKey is not reset.
     */
    private void clearAll() {
        shopId = "";
        areaKey = "";
        propertyKey = "";
        businessKey = "";
        equikeys = "";
        islicense = "0";
        isfire = "0";

        etDistrict.setText("");
        etSmallArea.setText("");
        etBigArea.setText("");
        etSmallPay.setText("");
        etBigPay.setText("");
        etShopType.setText("");
        etBusinessType.setText("");
        etContent.setText("");
        flFacility.clearAllCheck();

        // Scrolls back to the top and focuses the first range field so the user starts a fresh
        // entry.
        sv_root.fullScroll(View.FOCUS_UP);
        etSmallArea.requestFocus();
    }

    /**
     * Both dialog types close the screen; after success, type 1 first opens BuyShopsActivity.
     */
    @Override
    public void onQuit(int type) {
        switch (type) {
            case 1:
                startIntent(BuyShopsActivity.class);
                break;
        }
        secondDialog.close();
        finish();
    }

    /**
     * Hides the keyboard on every exit path, including the dialog's quit button.
     */
    @Override
    public void finish() {
        SystemUtil.closeSoftware(this);
        super.finish();
    }

    /**
     * Closes any open result dialog before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (secondDialog != null) {
            secondDialog.close();
            secondDialog = null;
        }
        super.onDestroy();
    }
}
