/*
 * Drives a shop filter screen that builds a query map from toggles, tag groups, typed ranges and
 * wheel pickers. It shows the number of matching shops. Two maps share keys: params_more holds the
 * values sent to ShopsPresenter, and params_more_show holds the labels shown to the user.
 * initialize loads both maps from PrefrenceUtil, fills the widgets from the ConfigBean passed in
 * the launch bundle, restores the saved choices through setDefaultView, then calls setParams. Most
 * edits end in setParams, which saves both maps and asks the presenter for a count-only query; the
 * getShops and onError callbacks write the result into tvShopNum. The drop-down panels open one at
 * a time through openAnimal and the AnimatorUtils callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.EquipmentTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.FloorTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PropertyTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.SimpleTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.LoopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.WideBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.AnimatorUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapSXActivity extends BaseActivity implements PositionListener, AnimatorUtils.AnimalEndListener, WheelView.OnWvClickListener, ShopsContract.ShopsView {
    @BindView(R.id.sv_root)
    ScrollView sv_root;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_sk)
    TextView tvSK;
    @BindView(R.id.tv_xs)
    TextView tvXS;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.tv_shop_width)
    TextView tvShopWidth;
    @BindView(R.id.tv_width_left)
    TextView tvWidthLeft;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.wv_business_left)
    WheelView wvBusinessLeft;
    @BindView(R.id.wv_business_right)
    WheelView wvBusinessRight;
    @BindView(R.id.wv_loop)
    WheelView wvLoop;
    @BindView(R.id.wv_shop_width)
    WheelView wvShopWidth;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_loop)
    LinearLayout llLoop;
    @BindView(R.id.ll_shop_width)
    LinearLayout llShopWidth;
    @BindView(R.id.ll_area_more)
    LinearLayout llAreaMore;
    @BindView(R.id.ll_fee_more)
    LinearLayout llFeeMore;
    @BindView(R.id.ll_price_more)
    LinearLayout llPriceMore;
    @BindView(R.id.ll_business_down)
    LinearLayout llBusinessDown;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.iv_fee)
    ImageView ivFee;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.iv_floor)
    ImageView ivFloor;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_loop)
    ImageView ivLoop;
    @BindView(R.id.iv_shop_width)
    ImageView ivShopWidth;
    @BindView(R.id.fl_fee_down)
    FrameLayout flFeeDown;
    @BindView(R.id.fl_price_down)
    FrameLayout flPriceDown;
    @BindView(R.id.fl_area_down)
    FrameLayout flAreaDown;
    @BindView(R.id.fl_floor_down)
    FrameLayout flFloorDown;
    @BindView(R.id.fl_loop_down)
    FrameLayout flLoopDown;
    @BindView(R.id.fl_width_down)
    FrameLayout flWidthDown;
    @BindView(R.id.fl_area)
    FlowTagLayout flArea;
    @BindView(R.id.fl_fee)
    FlowTagLayout flFee;
    @BindView(R.id.fl_price)
    FlowTagLayout flPrice;
    @BindView(R.id.fl_floor)
    FlowTagLayout flFloor;
    @BindView(R.id.fl_equipment)
    FlowTagLayout flEquipment;
    @BindView(R.id.fl_property)
    FlowTagLayout flProperty;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_rigth)
    TextView tvRigth;

    /**
     * Preference store: read once in initialize for the saved maps, and written on every setParams
     * call.
     */
    private PrefrenceUtil pf;
    private ShopsPresenter iShopsPresenter;
    /**
     * Set true in onAnimalStart and false in onAnimalEnd; openAnimal ignores clicks while it is
     * true, so a panel cannot be toggled mid-animation.
     */
    private boolean animalRuning;
    /**
     * Comes from the "CONFIG_BEAN" bundle entry; when it is null, ininView returns early and the
     * lists and wheels stay unfilled.
     */
    private ConfigBean configBean;
    /**
     * Copies of the config lists with "不限" entries removed; equipmentList and propertyTypeList
     * also get a trailing reset entry, whose position the tag listeners rely on.
     */
    private List<KeyValue> areaList, priceList, feeList, equipmentList, propertyTypeList;
    private SimpleTagAdapter areaAdapter, priceAdapter, feeAdapter;
    private PropertyTagAdapter propertyTagAdapter;
    private EquipmentTagAdapter equipmentTagAdapter;
    private FloorTagAdapter floorTagAdapter;
    /**
     * One holder per range section (area, price, fee), each pairing typed min/max fields with a
     * single-check preset tag layout.
     */
    private MoreHolder areaHolder, priceHolder, feeHolder;
    private View view;

    /**
     * Display labels keyed the same way as params_more, e.g. "top" maps to "热门" while params_more
     * holds "1"; setDefaultView reads these to restore header texts.
     */
    private Map<String, String> params_more_show = new HashMap<>();
    /**
     * Query values keyed by server parameter name; initialize replaces this empty map with the
     * saved one before any widget is restored.
     */
    private Map<String, String> params_more = new HashMap<>();
    /**
     * Taken from the launch bundle and added to every query in setParams.
     */
    private String keyword = "";

    /**
     * The config arrives through the bundle instead of the presenter, so this callback has nothing
     * to do.
     */
    @Override
    public void getShopsConfig(ConfigBean bean) {
    }

    /**
     * Only the total is used, because setParams asks for "no_list"; the count is formatted into
     * the select_shop_num string.
     */
    @Override
    public void getShops(ShopsBean bean, boolean isMore) {
        tvShopNum.setText(String.format(getResources().getString(R.string.select_shop_num), String.valueOf(bean.getTotal())));
    }

    @Override
    public void getQuality(QualityBean bean, boolean hasShops, boolean isRefresh) {

    }

    /**
     * A failed count request shows zero matches instead of leaving the previous number.
     */
    @Override
    public void onError(ErrorBean bean) {
        tvShopNum.setText(String.format(getResources().getString(R.string.select_shop_num), String.valueOf(0)));
    }

    /**
     * Bundle.getString returns null when "keyword" is absent, which replaces the "" default and is
     * then passed into the query map.
     */
    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        configBean = (ConfigBean) bundle.getSerializable("CONFIG_BEAN");
        keyword = bundle.getString("keyword");

    }

    /**
     * Order matters: initMore must run before ininView because setDefaultView writes into the
     * holders' edit texts; the adapters must exist before ininView updates them; the saved maps
     * must be loaded before ininView restores from them; and the presenter must exist before the
     * final setParams.
     */
    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this, "DTZP_SKIP_SX");
        setTitleBar("更多筛选");
        tvRigth.setText("清空");
        initMore();
        iShopsPresenter = new ShopsPresenter(this, this);
        areaAdapter = new SimpleTagAdapter(this);
        priceAdapter = new SimpleTagAdapter(this);
        feeAdapter = new SimpleTagAdapter(this);
        propertyTagAdapter = new PropertyTagAdapter(this);
        floorTagAdapter = new FloorTagAdapter(this);
        equipmentTagAdapter = new EquipmentTagAdapter(this);

        // 1 = single check, 2 = multi check
        flArea.setTagCheckedMode(1);
        // Price and fee are single-check like area, so their listeners read only
        // selectedList.get(0); property, floor and equipment allow several tags.
        flPrice.setTagCheckedMode(1);
        flFee.setTagCheckedMode(1);
        flProperty.setTagCheckedMode(2);
        flFloor.setTagCheckedMode(2);
        flEquipment.setTagCheckedMode(2);

        flArea.setAdapter(areaAdapter);
        flFee.setAdapter(feeAdapter);
        flPrice.setAdapter(priceAdapter);
        flProperty.setAdapter(propertyTagAdapter);
        flFloor.setAdapter(floorTagAdapter);
        flEquipment.setAdapter(equipmentTagAdapter);

        // These two getMap results replace the field initialisers, so the screen reopens with the
        // state that setParams last saved.
        pf = PrefrenceUtil.getInstance(this);
        params_more = pf.getMap("MAP_SXTJ_MORE");
        params_more_show = pf.getMap("MAP_SXTJ_MORE_SHOW");
        ininView();
        // Requests the count for the restored filters so tvShopNum is filled as soon as the screen
        // opens.
        setParams();
    }

    /**
     * Each holder finds its own edit texts inside the given container, and keeps the unit that the
     * OK button appends to the header label.
     */
    private void initMore() {
        areaHolder = new MoreHolder(llAreaMore, "㎡", flArea, tvArea, flAreaDown);
        priceHolder = new MoreHolder(llPriceMore, "元", flPrice, tvPrice, flPriceDown);
        feeHolder = new MoreHolder(llFeeMore, "元", flFee, tvFee, flFeeDown);
    }

    /**
     * Walks the saved query keys and puts each non-empty value back into its widget. Range keys
     * come in threes: the tag key (e.g. "shop_area") reselects a preset tag, the start/end keys
     * fill the typed fields, and all three take their header text from params_more_show under the
     * tag key. Empty values are skipped because the toggles and saveTags blank keys instead of
     * removing them.
     */
    private void setDefaultView(Map<String, String> map_more) {
        List<String> fromJsonStr;
        for (String key : map_more.keySet()) {
            String defaultValue = map_more.get(key);
            if (TextUtils.isEmpty(defaultValue)) continue;
            int i;
            KeyValue keyValue;
            switch (key) {
                case "vplevel":
                    // Only the exact values that onViewClicked stores ("15" for vplevel, "1" for
                    // the others) reselect a toggle.
                    tvSK.setSelected("15".equals(defaultValue));
                    break;
                case "lasted_shop":
                    tvXS.setSelected("1".equals(defaultValue));
                    break;
                case "top":
                    tvTop.setSelected("1".equals(defaultValue));
                    break;
                case "shop_area":
                    setFLView(flArea, defaultValue, areaList);
                    tvArea.setText(params_more_show.get("shop_area"));
                    break;
                case "start_area":
                    areaHolder.etStart.setText(defaultValue);
                    tvArea.setText(params_more_show.get("shop_area"));
                    break;
                case "end_area":
                    areaHolder.etEnd.setText(defaultValue);
                    tvArea.setText(params_more_show.get("shop_area"));
                    break;
                case "money":
                    setFLView(flPrice, defaultValue, priceList);
                    tvPrice.setText(params_more_show.get("money"));
                    break;
                case "start_money":
                    priceHolder.etStart.setText(defaultValue);
                    tvPrice.setText(params_more_show.get("money"));
                    break;
                case "end_money":
                    priceHolder.etEnd.setText(defaultValue);
                    tvPrice.setText(params_more_show.get("money"));
                    break;
                case "cost_range":
                    setFLView(flFee, defaultValue, feeList);
                    tvFee.setText(params_more_show.get("cost_range"));
                    break;
                case "start_cost":
                    feeHolder.etStart.setText(defaultValue);
                    tvFee.setText(params_more_show.get("cost_range"));
                    break;
                case "end_cost":
                    feeHolder.etEnd.setText(defaultValue);
                    tvFee.setText(params_more_show.get("cost_range"));
                    break;
                case "business_type":
                    // The stored form is "left" or "left-right", as built by setMulWvParam; e.g.
                    // "3-12" gives lKey "3" and rKey "12", while "3" leaves rKey empty.
                    String lKey = defaultValue, rKey = "";
                    if (defaultValue.contains("-")) {
                        lKey = defaultValue.split("-")[0];
                        rKey = defaultValue.split("-")[1];
                    }
                    List<BussOneBean> bussOneBeenList = configBean.getBussinessTypeBeen().getBussOneBeenList();
                    int leftIdx = 0, rightIdx = 0;
                    // A left key with no match leaves leftIdx at 0, because every miss resets it
                    // and only a match breaks out; the right search below falls back to 0 in the
                    // same way.
                    for (i = 0; i < bussOneBeenList.size(); i++) {
                        if (bussOneBeenList.get(i).getKey().equals(lKey)) {
                            leftIdx = i;
                            break;
                        }
                        leftIdx = 0;
                    }
                    List<BussTwoBean> busstwoBeenList = bussOneBeenList.get(leftIdx).getBusstwoBeenList();
                    for (i = 0; i < busstwoBeenList.size(); i++) {
                        if (busstwoBeenList.get(i).getKey().equals(rKey)) {
                            rightIdx = i;
                            break;
                        }
                        rightIdx = 0;
                    }
                    keyValue = busstwoBeenList.get(rightIdx);
                    String text = keyValue.getValue();
                    // The right wheel has to be rebuilt from the matched group's children before
                    // setDefault, or rightIdx would point into the list it was given by ininView.
                    wvBusinessLeft.setDefault(leftIdx);
                    wvBusinessRight.update(busstwoBeenList);
                    wvBusinessRight.setDefault(rightIdx);
                    tvBusiness.setText(params_more_show.get(key));
                    break;
                case "floor_num":
                    // Uses the full floor list, not a filtered copy, because floorTagAdapter holds
                    // that same list and the returned indices must line up with its tags.
                    fromJsonStr = setFLView(flFloor, defaultValue, configBean.getFloorNumBeen());
                    tvFloor.setText(JsonUtil.jointStr(fromJsonStr));
                    break;
                // Equipment, license and naked_light values all come back into the one equipment
                // layout, matching saveTags, which writes those entries under their own type keys.
                case "equipment":
                    setFLView(flEquipment, defaultValue, equipmentList);
                    break;
                case "license":
                    setFLView(flEquipment, defaultValue, equipmentList);
                    break;
                case "naked_light":
                    setFLView(flEquipment, defaultValue, equipmentList);
                    break;
                case "property_type":
                    setFLView(flProperty, defaultValue, propertyTypeList);
                    break;
                // A saved key that matches no entry leaves the wheel at index 0 and the label
                // unchanged; tvWidthLeft stays hidden for the "不限" entry.
                case "wide":
                    List<WideBean> wideBean = configBean.getWideBean();
                    for (i = 0; i < wideBean.size(); i++) {
                        if (wideBean.get(i).getKey().equals(defaultValue)) {
                            wvShopWidth.setDefault(i);
                            tvShopWidth.setText(wideBean.get(i).getValue());
                            if (wideBean.get(i).getValue().equals("不限")) {
                                tvWidthLeft.setVisibility(View.INVISIBLE);
                            } else {
                                tvWidthLeft.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                    break;
                case "loop":
                    List<LoopBean> loopBeen = configBean.getLoopBeen();
                    for (i = 0; i < loopBeen.size(); i++) {
                        if (loopBeen.get(i).getKey().equals(defaultValue)) {
                            wvLoop.setDefault(i);
                            tvLoop.setText(loopBeen.get(i).getValue());
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Parses the stored value as a list of keys and selects the positions of the entries whose key
     * is in it. For example, entries keyed a, b, c and a stored list holding c and a give the
     * indices [0, 2] and the values of entries 0 and 2. The list passed in must be the one the
     * layout's adapter shows, or the indices select the wrong tags.
     */
    private List<String> setFLView(FlowTagLayout flowTagLayout, String defaultPz, List<? extends KeyValue> keyValueList) {
        List<Integer> indexList = new ArrayList<>();
        List<String> blzList = new ArrayList<>();
        List<String> defaultKeyList = JsonUtil.parseList(defaultPz);
        for (int i = 0; i < keyValueList.size(); i++) {
            KeyValue keyValue = keyValueList.get(i);
            if (defaultKeyList.contains(keyValue.getKey())) {
                indexList.add(i);
                blzList.add(keyValue.getValue());
            }
        }
        flowTagLayout.selectCheck(indexList);
        return blzList;
    }

    /**
     * Fills every tag layout and wheel from the config, resets the wheels to their first entries,
     * attaches the listeners, and then restores the saved choices; the restore comes last, after
     * the lists that setFLView indexes into are built.
     */
    private void ininView() {
        if (configBean == null) return;
        areaList = removeBuXian(configBean.getShopAreaBeen());
        priceList = removeBuXian(configBean.getMoneyBeen());
        feeList = removeBuXian(configBean.getTranspayBeen());

        equipmentList = removeBuXian(configBean.getEquipmentBeen());
        // The reset entry has an empty key and equal clsName and type, so saveTags counts it as a
        // group item; the equipment listener spots it because it is the last index, so nothing may
        // be appended after it.
        equipmentList.add(new KeyValue("", "重置", "equipment", "equipment"));//重置按钮
        propertyTypeList = removeBuXian(configBean.getPropertyTypeBeen());
        propertyTypeList.add(new KeyValue("", "重置", "property_type", "property_type"));//重置按钮

        areaAdapter.update(areaList);
        feeAdapter.update(feeList);
        priceAdapter.update(priceList);
        equipmentTagAdapter.update(equipmentList);
        propertyTagAdapter.update(propertyTypeList);
        floorTagAdapter.update(configBean.getFloorNumBeen());

        wvBusinessLeft.update(configBean.getBussinessTypeBeen().getBussOneBeenList());
        // The right wheel starts with the children of the first left group, matching setDefault(0)
        // on the left; the left list must not be empty.
        wvBusinessRight.update(configBean.getBussinessTypeBeen().getBussOneBeenList().get(0).getBusstwoBeenList());
        wvLoop.update(configBean.getLoopBeen());
        wvShopWidth.update(configBean.getWideBean());
        wvBusinessLeft.setDefault(0);
        wvBusinessRight.setDefault(0);
        wvLoop.setDefault(0);
        wvShopWidth.setDefault(0);
        tvWidthLeft.setVisibility(View.INVISIBLE);
        // Each wheel receives the root ScrollView through setInterceptView.
        wvBusinessLeft.setInterceptView(sv_root);
        wvBusinessRight.setInterceptView(sv_root);
        wvLoop.setInterceptView(sv_root);
        wvShopWidth.setInterceptView(sv_root);

        // The two business listeners share the same group list, wheels and label, and differ only
        // in type, which picks the branch in endSelect.
        WVSelectListener wvSelectListener = new WVSelectListener(configBean.getBussinessTypeBeen().getBussOneBeenList(), wvBusinessLeft, wvBusinessRight, tvBusiness, WVSelectListener.WHEEL_LEFT);
        WVSelectListener wvSelectListener2 = new WVSelectListener(configBean.getBussinessTypeBeen().getBussOneBeenList(), wvBusinessLeft, wvBusinessRight, tvBusiness, WVSelectListener.WHEEL_RIGHT);

        wvBusinessLeft.setOnSelectListener(wvSelectListener);
        wvBusinessRight.setOnSelectListener(wvSelectListener2);
        wvLoop.setOnSelectListener(new WVSelectListener(tvLoop));
        wvShopWidth.setOnSelectListener(new WVSelectListener(tvShopWidth, tvWidthLeft));
        wvBusinessLeft.setOnWvClickListener(this);
        wvBusinessRight.setOnWvClickListener(this);
        wvLoop.setOnWvClickListener(this);
        wvShopWidth.setOnWvClickListener(this);

        // Picking a preset price clears the typed range first, so holder.setParams finds empty
        // fields; an empty selection shows "不限", and the panel closes after the query is sent.
        flPrice.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                priceHolder.setEditClear();
                tvPrice.setText(selectedList.isEmpty() ? "不限" : priceList.get(selectedList.get(0)).getValue());
                priceHolder.setParams("money", "start_money", "end_money");
                setParams();
                AnimatorUtils.close(flPriceDown, MapSXActivity.this);
            }
        });
        flArea.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                areaHolder.setEditClear();
                tvArea.setText(selectedList.isEmpty() ? "不限" : areaList.get(selectedList.get(0)).getValue());
                areaHolder.setParams("shop_area", "start_area", "end_area");
                setParams();
                AnimatorUtils.close(flAreaDown, MapSXActivity.this);
            }
        });
        flFee.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                feeHolder.setEditClear();
                tvFee.setText(selectedList.isEmpty() ? "不限" : feeList.get(selectedList.get(0)).getValue());
                feeHolder.setParams("cost_range", "start_cost", "end_cost");
                setParams();
                AnimatorUtils.close(flFeeDown, MapSXActivity.this);
            }
        });

        flProperty.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Selecting the trailing reset tag, e.g. index 3 when propertyTypeList has 4
                // entries, empties the selection, saves it so the group key becomes "", and
                // unchecks every tag.
                if (selectedList.size() > 0 && selectedList.get(selectedList.size() - 1) == propertyTypeList.size() - 1) {
                    selectedList.clear();
                    saveTags(selectedList, propertyTypeList);
                    flProperty.clearAllCheck();
                    return;
                }
                saveTags(selectedList, propertyTypeList);
            }
        });

        flFloor.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The floor list has no reset entry, so every selection is saved as it is.
                saveTags(selectedList, configBean.getFloorNumBeen());
            }
        });
        flEquipment.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0 && selectedList.get(selectedList.size() - 1) == equipmentList.size() - 1) {
                    selectedList.clear();
                    saveTags(selectedList, equipmentList);
                    flEquipment.clearAllCheck();
                    return;
                }
                saveTags(selectedList, equipmentList);
            }
        });
        setDefaultView(params_more);
    }

    /**
     * Builds a new list instead of filtering in place, so the reset entries appended later never
     * enter the ConfigBean lists.
     */
    private List<KeyValue> removeBuXian(List<? extends KeyValue> keyValueList) {
        List<KeyValue> list = new ArrayList<>();
        for (KeyValue keyValue : keyValueList) {
            if (!keyValue.getValue().equals("不限")) {
                list.add(keyValue);
            }
        }
        return list;
    }

    /**
     * Entries whose clsName equals their type are joined into one comma-separated key under
     * clsName, for example keys "a" and "b" become "a,b". Other entries each own a parameter named
     * by their type, holding their key. The first loop blanks every such standalone type first, so
     * any that are no longer selected end up empty. The list must not be empty, since list.get(0)
     * supplies the group key.
     */
    private void saveTags(List<Integer> selectPosition, List<? extends KeyValue> list) {
        for (KeyValue keyValue : list) {
            if (!keyValue.getClsName().equals(keyValue.getType())) {
                params_more.put(keyValue.getType(), "");
                params_more_show.put(keyValue.getType(), "");
            }
        }
        String key = "", pz = "";
        if (null != selectPosition && !selectPosition.isEmpty()) {
            for (Integer integer : selectPosition) {
                if (list.get(integer).getClsName().equals(list.get(integer).getType())) {
                    key += "," + list.get(integer).getKey();
                    pz += "," + list.get(integer).getValue();
                } else {
                    params_more.put(list.get(integer).getType(), list.get(integer).getKey());
                    params_more_show.put(list.get(integer).getType(), list.get(integer).getValue());
                }
            }
            // Both strings gain a leading comma in the same branch, so one emptiness check covers
            // stripping the first character from each.
            if (!TextUtils.isEmpty(key)) {
                key = key.substring(1);
                pz = pz.substring(1);
            }
        }
        KeyValue keyValue = list.get(0);
        String clsName = keyValue.getClsName();
        // Only the floor group has a header label updated here; an empty floor selection shows
        // "不限" and stores it as the display text.
        if ("floor_num".equals(clsName)) {
            if (TextUtils.isEmpty(pz)) pz = "不限";
            tvFloor.setText(pz);
        }
        params_more.put(clsName, key);
        params_more_show.put(clsName, pz);

        setParams();
    }

    @OnClick({R.id.tv_look})
    public void onClick(View view) {
        // The filters are already saved and queried as they change, so viewing results only needs
        // to close the screen.
        if (view.getId() == R.id.tv_look) {
            finish();
        }
    }

    /**
     * setResult must come before super.finish for result code 109 to reach the calling activity;
     * an analytics event is logged first.
     */
    @Override
    public void finish() {
        MobclickAgent.onEvent(this, "DTZP_SX_END");
        setResult(109);
        super.finish();
    }

    /**
     * Resets every widget to its default, empties both maps, and then setParams saves the empty
     * maps and requests an unfiltered count. The right business wheel is rebuilt from the first
     * group because the left wheel is moved back to index 0.
     */
    private void clearAll() {
        tvSK.setSelected(false);
        tvXS.setSelected(false);
        tvTop.setSelected(false);
        flProperty.clearAllCheck();
        flFloor.clearAllCheck();
        flEquipment.clearAllCheck();
        wvBusinessLeft.setDefault(0);
        if (configBean != null)
            wvBusinessRight.update(configBean.getBussinessTypeBeen().getBussOneBeenList().get(0).getBusstwoBeenList());
        wvBusinessRight.setDefault(0);
        wvShopWidth.setDefault(0);
        tvWidthLeft.setVisibility(View.INVISIBLE);
        wvLoop.setDefault(0);
        tvBusiness.setText("不限");
        tvLoop.setText("不限");
        tvFloor.setText("不限");
        tvShopWidth.setText("不限");
        areaHolder.clear();
        priceHolder.clear();
        feeHolder.clear();
        params_more.clear();
        params_more_show.clear();
        setParams();
    }

    /**
     * Toggle taps write "" rather than removing the key, so an unselected toggle is sent as an
     * empty parameter and skipped by setDefaultView. Header rows call openAnimal with their own
     * panel first and every other panel after it.
     */
    @OnClick({R.id.tv_rigth, R.id.tv_xs, R.id.tv_sk, R.id.ll_loop, R.id.tv_top, R.id.ll_business, R.id.ll_area, R.id.ll_fee, R.id.ll_floor, R.id.ll_price, R.id.ll_shop_width, R.id.wv_business_left, R.id.wv_business_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
                tvTop.setSelected(!tvTop.isSelected());
                params_more.put("top", tvTop.isSelected() ? "1" : "");
                params_more_show.put("top", tvTop.isSelected() ? "热门" : "");
                setParams();
                break;
            case R.id.tv_sk:
                tvSK.setSelected(!tvSK.isSelected());
                params_more.put("vplevel", tvSK.isSelected() ? "15" : "");
                params_more_show.put("vplevel", tvSK.isSelected() ? "实勘" : "");
                setParams();
                break;
            case R.id.tv_xs:
                tvXS.setSelected(!tvXS.isSelected());
                params_more.put("lasted_shop", tvXS.isSelected() ? "1" : "");
                params_more_show.put("lasted_shop", tvXS.isSelected() ? "新上" : "");
                setParams();
                break;
            case R.id.tv_rigth:
                clearAll();
                break;
            // Tapping a business wheel, when this click handler receives it, closes the business
            // panel.
            case R.id.wv_business_left:
            case R.id.wv_business_right:
                AnimatorUtils.close(llBusinessDown, this);
                break;
            case R.id.ll_business:
                // The first view is the panel to toggle; the rest are closed. The number is the
                // panel height passed through ScreenUtils.dip2px: 144 for the wheel panels, 170
                // for the range panels and 110 for floors.
                openAnimal(144, llBusinessDown, flLoopDown, flWidthDown, flFloorDown, flPriceDown, flAreaDown, flFeeDown);
                break;
            case R.id.ll_loop:
                openAnimal(144, flLoopDown, llBusinessDown, flWidthDown, flFloorDown, flPriceDown, flAreaDown, flFeeDown);
                break;
            case R.id.ll_shop_width:
                openAnimal(144, flWidthDown, llBusinessDown, flLoopDown, flFloorDown, flPriceDown, flAreaDown, flFeeDown);
                break;
            case R.id.ll_fee:
                openAnimal(170, flFeeDown, flAreaDown, flPriceDown, flFloorDown, flLoopDown, llBusinessDown, flWidthDown);
                break;
            case R.id.ll_area:
                openAnimal(170, flAreaDown, flFeeDown, flPriceDown, flFloorDown, flLoopDown, llBusinessDown, flWidthDown);
                break;
            case R.id.ll_price:
                openAnimal(170, flPriceDown, flAreaDown, flFeeDown, flFloorDown, flLoopDown, llBusinessDown, flWidthDown);
                break;
            case R.id.ll_floor:
                openAnimal(110, flFloorDown, flLoopDown, llBusinessDown, flWidthDown, flPriceDown, flAreaDown, flFeeDown);
                break;
        }
    }

    /**
     * The scroll is posted to the current thread's queue, so it runs in a later message instead of
     * during the caller.
     */
    private void scrollDown() {
        new Handler().post(new Runnable() {
            public void run() {
                sv_root.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Scrolls by a relative amount in pixels, deferred through a posted Runnable like scrollDown.
     */
    public void scrollToBottom(final View scroll, final int value) {
        new Handler().post(new Runnable() {
            public void run() {
                scroll.scrollBy(0, value);
            }
        });
    }

    /**
     * Type 0 sets mine_arrow and type 1 sets mine_arrow_down; any other type leaves the icon as it
     * is.
     */
    private void openIvAnimal(int type, ImageView iv) {
        if (type == 0) iv.setImageResource(R.mipmap.mine_arrow);
        else if (type == 1) iv.setImageResource(R.mipmap.mine_arrow_down);
    }

    /**
     * A tap during an animation is dropped. If the first panel is already showing it is closed,
     * which makes the header a toggle; otherwise it opens to the converted height and every other
     * panel passed in is closed, so only one panel is shown.
     */
    private void openAnimal(int height, View... views) {
        if (animalRuning) return;
        if (getCurrentFocus() != null) {
            //收起软键盘
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Only views[0] is checked, so panels after it are closed only on the opening path.
        if (views[0].getVisibility() == View.VISIBLE) {
            AnimatorUtils.close(views[0], this);
        } else {
            for (int i = 0; i < views.length; i++) {
                if (i == 0) {
                    AnimatorUtils.open(views[i], this, ScreenUtils.dip2px(height, this));
                } else AnimatorUtils.close(views[i], this);
            }
        }
    }

    @Override
    public void onPosition(Object obj, int position) {
    }

    @Override
    public void onAnimalEnd(View view, int type) {
        animalRuning = false;
    }

    @Override
    public void onAnimalStart(View view, int type) {
        animalRuning = true;
        startIvAniaml(view, type);
    }

    @Override
    public void onAnimal(View view, int proportion, int type, int height) {
        // For the three lower panels, each progress callback with type 0 scrolls the root down by
        // 50 px, keeping the opening panel in view.
        if ((view == flWidthDown || view == flFloorDown || view == flLoopDown) && type == 0) {
            scrollToBottom(sv_root, 50);
        }
    }

    /**
     * Maps the animating panel's id to its header arrow, so the arrow changes as soon as that
     * panel starts to animate.
     */
    private void startIvAniaml(View view, int type) {
        switch (view.getId()) {
            case R.id.ll_business_down:
                openIvAnimal(type, ivBusiness);
                break;
            case R.id.fl_area_down:
                openIvAnimal(type, ivArea);
                break;
            case R.id.fl_fee_down:
                openIvAnimal(type, ivFee);
                break;
            case R.id.fl_floor_down:
                openIvAnimal(type, ivFloor);
                break;
            case R.id.fl_loop_down:
                openIvAnimal(type, ivLoop);
                break;
            case R.id.fl_width_down:
                openIvAnimal(type, ivShopWidth);
                break;
            case R.id.fl_price_down:
                openIvAnimal(type, ivPrice);
                break;
        }
    }

    /**
     * Tapping a wheel toggles its panel the same way as tapping its header row, with the same
     * heights and panel lists.
     */
    @Override
    public void onWvClick(WheelView view) {
        switch (view.getId()) {
            case R.id.wv_business_left:
            case R.id.wv_business_right:
                openAnimal(144, llBusinessDown, flLoopDown, flWidthDown, flFloorDown, flPriceDown, flAreaDown, flFeeDown);
                break;
            case R.id.wv_loop:
                openAnimal(144, flLoopDown, llBusinessDown, flWidthDown, flFloorDown, flPriceDown, flAreaDown, flFeeDown);
                break;
            case R.id.wv_shop_width:
                openAnimal(144, flWidthDown, llBusinessDown, flLoopDown, flFloorDown, flPriceDown, flAreaDown, flFeeDown);
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sxmap;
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
    public void onFialure(String desc) {

    }

    /**
     * Handles the wheel pickers in three modes. The one- and two-argument constructors leave type
     * at 0, so loop and width use the generic branch of endSelect. The business pair use
     * WHEEL_LEFT and WHEEL_RIGHT and write one combined value. The optional view, tvWidthLeft for
     * the width wheel, is hidden whenever the label is "不限".
     */
    class WVSelectListener implements WheelView.OnSelectListener {
        public final static int WHEEL_LEFT = 1;
        public final static int WHEEL_RIGHT = 2;

        private View view;
        private List<BussOneBean> bussOneBeenList;
        private WheelView wvRight, wvLeft;
        private int type;
        TextView textView;

        WVSelectListener(TextView textView) {
            this.textView = textView;
        }

        WVSelectListener(TextView textView, View view) {
            this.textView = textView;
            this.view = view;
        }

        public WVSelectListener(List<BussOneBean> bussOneBeenList, WheelView wvLeft, WheelView wvRight, TextView textView, int type) {
            this.bussOneBeenList = bussOneBeenList;
            this.wvRight = wvRight;
            this.wvLeft = wvLeft;
            this.type = type;
            this.textView = textView;
        }

        /**
         * The left wheel first reloads the right wheel so that setMulWvParam reads the new group's
         * first child. If the right label is "不限", the header shows the left group's label
         * instead. The generic branch stores the entry's key and label under its clsName and then
         * sends the query.
         */
        @Override
        public void endSelect(int position, KeyValue keyValue) {
            if (type == WHEEL_LEFT) {
                updataRight(position);
                setMulWvParam();
                setText(keyValue);
                Logger.d("text-1-" + keyValue.getValue());
            } else if (type == WHEEL_RIGHT) {
                setMulWvParam();
                if (keyValue.getValue().equals("不限")) {
                    setText(wvLeft.getSelectedBean().getValue());
                } else {
                    setText(keyValue);
                    Logger.d("text-2-" + keyValue.getValue());
                }
            } else {
                params_more.put(keyValue.getClsName(), keyValue.getKey());
                params_more_show.put(keyValue.getClsName(), keyValue.getValue());
                setParams();
                setText(keyValue);
                Logger.d("text-3-" + keyValue.getValue());
            }
        }

        /**
         * Combines both wheels into "left-right", e.g. keys "3" and "12" give "3-12", while a
         * right key of "-1" keeps only "3". Replacing "-0" turns "3-0" into "3". For display,
         * "-不限" is removed, and a label that still contains a dash shows only the text after the
         * first dash, i.e. the right wheel's label.
         */
        private void setMulWvParam() {
            String lKey = wvLeft.getSelectedBean().getKey();
            String rKey = wvRight.getSelectedBean().getKey();
            String lText = wvLeft.getSelectedBean().getValue();
            String rText = wvRight.getSelectedBean().getValue();
            if (!"-1".equals(rKey)) {
                lKey += "-" + rKey;
                lText += "-" + rText;
            }
            params_more.put(wvLeft.getSelectedBean().getClsName(), lKey.replace("-0", ""));
            lText = lText.replace("-不限", "");
            if (lText.contains("-")) lText = lText.split("-")[1];
            params_more_show.put(wvLeft.getSelectedBean().getClsName(), lText);
            setParams();
        }

        /**
         * Loads the children of the chosen left group into the right wheel and resets it to the
         * first child.
         */
        private void updataRight(int position) {
            if (wvBusinessRight != null) {
                wvBusinessRight.update(bussOneBeenList.get(position).getBusstwoBeenList());
                wvBusinessRight.setDefault(0);
            }
        }

        /**
         * While scrolling, only the label follows the wheel; the query is sent only from
         * endSelect.
         */
        @Override
        public void selecting(int position, KeyValue keyValue) {
            setText(keyValue);
        }

        public void setText(KeyValue keyValue) {
            setText(keyValue.getValue());
        }

        /**
         * runOnUiThread makes this callable from the wheel's callbacks on any thread. It runs at
         * once when the caller is already on the UI thread, and is posted otherwise.
         */
        public void setText(String text) {
            if (textView == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView.setText(text);
                    if (view != null) {
                        view.setVisibility("不限".equals(text) ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Binds one range section: two numeric fields, a clear icon and an OK button, linked to a
     * preset tag layout, a header label and a panel. Preset tags and typed ranges exclude each
     * other: choosing a tag clears the fields, and OK clears the tags.
     */
    private class MoreHolder {
        private String unit;
        public EditText etStart, etEnd;
        public ImageView ivClear;
        private TextView tvOk, tv;
        private FlowTagLayout ftl;
        private FrameLayout fl;

        public MoreHolder(View view, String unit, FlowTagLayout ftl, TextView tv, FrameLayout fl) {
            // The three sections reuse the same child ids, so lookups are scoped to each section's
            // container.
            etStart = (EditText) view.findViewById(R.id.et_start_area);
            etEnd = (EditText) view.findViewById(R.id.et_end_area);
            ivClear = (ImageView) view.findViewById(R.id.iv_clear);
            tvOk = (TextView) view.findViewById(R.id.tv_ok);
            this.unit = unit;
            this.ftl = ftl;
            this.tv = tv;
            this.fl = fl;
            init();
        }

        private void init() {
            initOneEdit(etStart);
            initOneEdit(etEnd);
            initClear();
            // OK builds the header as "start-end" plus the unit, e.g. "50-100㎡". It then clears
            // the presets so the typed range wins, and recomputes all three holders before sending
            // one query and closing the panel.
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv.setText(etStart.getText().toString() + "-" + etEnd.getText().toString() + unit);
                    ftl.clearAllCheck();
                    areaHolder.setParams("shop_area", "start_area", "end_area");
                    priceHolder.setParams("money", "start_money", "end_money");
                    feeHolder.setParams("cost_range", "start_cost", "end_cost");
                    MapSXActivity.this.setParams();
                    AnimatorUtils.close(fl, MapSXActivity.this);
                }
            });
        }

        /**
         * The clear icon only empties the fields; the parameters change once a tag or OK is
         * chosen.
         */
        private void initClear() {
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditClear();
                }
            });
        }

        /**
         * Used by clearAll; the caller clears the maps, so this only resets the widgets.
         */
        public void clear() {
            setEditClear();
            ftl.clearAllCheck();
            tv.setText("不限");
        }

        /**
         * Setting the text fires the watchers, which hide the clear icon and disable OK.
         */
        public void setEditClear() {
            etStart.setText("");
            etEnd.setText("");
        }

        /**
         * Priority is preset tag, then a complete typed range, then nothing. When ftl.getItems()
         * is non-empty, the key of its last item is written and the start/end keys are removed.
         * Two filled fields, e.g. "50" and "100", replace the tag key, and anything else removes
         * all three keys. The display label always comes from the header text.
         */
        public void setParams(String clsName, String startName, String endName) {
            String start = etStart.getText().toString();
            String end = etEnd.getText().toString();
            if (!ftl.getItems().isEmpty()) {
                for (KeyValue keyValue : (List<KeyValue>) ftl.getItems()) {
                    params_more.put(clsName, keyValue.getKey());
                    params_more.remove(startName);
                    params_more.remove(endName);
                }
            } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                params_more.put(startName, start);
                params_more.put(endName, end);
                params_more.remove(clsName);
            } else {
                params_more.remove(clsName);
                params_more.remove(startName);
                params_more.remove(endName);
            }
            params_more_show.put(clsName, tv.getText().toString());
        }

        /**
         * Watches one field, but the OK check reads both, so the button updates whichever field
         * changes.
         */
        public void initOneEdit(EditText et) {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // The clear icon follows only the field that changed, and is shown while that
                // field is non-empty.
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        ivClear.setVisibility(View.INVISIBLE);
                    } else {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                    // OK is enabled only when both fields are filled and end is at least start as
                    // an integer: 50 to 100 enables it, 100 to 50 does not.
                    if (!TextUtils.isEmpty(etStart.getText().toString()) && !TextUtils.isEmpty(etEnd.getText().toString())
                            && (Integer.parseInt(etEnd.getText().toString()) >= Integer.parseInt(etStart.getText().toString()))) {
                        tvOk.setEnabled(true);
                    } else {
                        tvOk.setEnabled(false);
                    }
                    // A lone "0" is erased at once, so a typed value cannot begin with zero;
                    // setting "" fires this watcher again with empty text.
                    if ("0".equals(s.toString())) {
                        et.setText("");
                    }
                }
            });
        }
    }

    //启动查询
    private void setParams() {
        // Works on a copy so "no_list" and "keyword" are never saved with the filters. The
        // presenter is asked for page 1 with isMore false, and both maps are then saved so the
        // screen can restore them on the next visit.
        Map<String, String> params = new HashMap<>();
        params.putAll(params_more);
        params.put("no_list", "1");//不查列表
        params.put("keyword", keyword);
        iShopsPresenter.getShops(1, params, false);
        pf.setMap("MAP_SXTJ_MORE", params_more);
        pf.setMap("MAP_SXTJ_MORE_SHOW", params_more_show);
    }
}
