/*
 * Drives a "more filters" screen for a shop search: it fills tag groups and wheel pickers from a
 * `ConfigBean`, restores the last choices from preferences, and re-queries the shop count after
 * every change. Each tag tap, wheel stop or toggle writes into two parallel maps: `params_more`
 * holds request values and `params_more_show` holds label text under the same keys. `setParams`
 * merges them with the base filters, asks the presenter for the count (shown in `getShops` or
 * `onError`) and saves both maps back. Dropdown panels open and close through `AnimatorUtils`,
 * whose start and end callbacks gate further toggles and swap arrow icons.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.EquipmentTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.FloorTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PropertyTagAdapter;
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

/**
 * Acts as the presenter's view and as listener for wheel clicks and panel animations; `initialize`
 * must run after `getExtraEvent`, because `ininView` needs `configBean`.
 */
public class SXMoreListMapActivity extends BaseActivity implements ShopsContract.ShopsView, PositionListener, AnimatorUtils.AnimalEndListener, WheelView.OnWvClickListener {
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.fl_property)
    FlowTagLayout flProperty;
    @BindView(R.id.fl_floor)
    FlowTagLayout flFloor;
    @BindView(R.id.ll_loop)
    LinearLayout llLoop;
    @BindView(R.id.sv_root)
    ScrollView sv_root;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.ll_business_down)
    LinearLayout llBusinessDown;
    @BindView(R.id.wv_business_left)
    WheelView wvBusinessLeft;
    @BindView(R.id.wv_business_right)
    WheelView wvBusinessRight;
    @BindView(R.id.wv_loop)
    WheelView wvLoop;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_loop)
    ImageView ivLoop;
    @BindView(R.id.iv_floor)
    ImageView ivFloor;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.ll_shop_width)
    LinearLayout llShopWidth;
    @BindView(R.id.tv_shop_width)
    TextView tvShopWidth;
    @BindView(R.id.iv_shop_width)
    ImageView ivShopWidth;
    @BindView(R.id.wv_shop_width)
    WheelView wvShopWidth;
    @BindView(R.id.tv_xs)
    TextView tvXS;
    @BindView(R.id.tv_sk)
    TextView tvSK;
    @BindView(R.id.tv_rigth)
    TextView tvRigth;
    @BindView(R.id.fl_equipment)
    FlowTagLayout flEquipment;
    @BindView(R.id.fl_loop_down)
    FrameLayout flLoopDown;
    @BindView(R.id.fl_floor_down)
    FrameLayout flFloorDown;
    @BindView(R.id.fl_width_down)
    FrameLayout flWidthDown;
    @BindView(R.id.tv_width_left)
    TextView tvWidthLeft;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    private PropertyTagAdapter propertyTagAdapter;
    private FloorTagAdapter floorTagAdapter;
    private ConfigBean configBean;
    private EquipmentTagAdapter equipmentTagAdapter;
    @BindView(R.id.tv_top)
    TextView tvTop;
    /**
     * Preference store that both loads the saved filter maps in `initialize` and receives them
     * again on every `setParams`.
     */
    private PrefrenceUtil pf;
    /**
     * Label text per filter key, mirroring `params_more`; used for the business label on restore
     * and saved under its own preference key.
     */
    private Map<String,String> params_more_show = new HashMap<>();
    /**
     * Request values per filter key; an empty string means the filter is off, and such entries are
     * skipped when the view is restored.
     */
    private Map<String,String> params_more = new HashMap<>();
    /**
     * Base filters set outside this screen; read once and merged under `params_more`, so a key in
     * both takes the value from `params_more`.
     */
    private Map<String,String> params_base = new HashMap<>();
    /**
     * Config lists with their "不限" entries removed and a "重置" reset tag added last; the tag
     * listeners depend on that last position.
     */
    private List<KeyValue> propertyTypeList;
    private List<KeyValue> equipmentList;
    private ShopsContract.IShopsPresenter iShopsPresenter;
    /**
     * Replaced by whatever `getExtraEvent` reads from the bundle, so it is null when the extra is
     * absent.
     */
    private String keyword = "";
    @Override
    protected int contentViewID() {
        return R.layout.activity_sxmore;
    }

    @Override
    public void onFialure(String message) {

    }

    @Override
    public void getQuality(QualityBean qualityBean, boolean hasShops, boolean isRefresh) {

    }

    /**
     * Shows only the total; the load-more flag is ignored because `setParams` always requests page
     * 1.
     */
    @Override
    public void getShops(ShopsBean shopsBean, boolean isloadMore) {
        tvShopNum.setText(String.format(getResources().getString(R.string.select_shop_num),String.valueOf(shopsBean.getTotal())));
    }

    /**
     * A failed count query shows zero shops instead of leaving the previous number.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        tvShopNum.setText(String.format(getResources().getString(R.string.select_shop_num),String.valueOf(0)));
    }

    @Override
    public void getShopsConfig(ConfigBean configBean) {
    }

    /**
     * Runs before `initialize`, supplying the config that every list and wheel is built from.
     */
    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        configBean  = (ConfigBean) bundle.getSerializable("CONFIG_BEAN");
        keyword = bundle.getString("keyword");
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    private View view;

    @Override
    protected boolean isTranparent() {
        return false;
    }
    @Override
    protected boolean isBindEventBus() {
        return false;
    }
    /**
     * Mode 2 is set on all three tag layouts before their adapters are attached.
     */
    @Override
    protected void initialize() {
        setTitleBar("更多筛选");
        tvRigth.setText("清空");
        iShopsPresenter = new ShopsPresenter(this,this);
        propertyTagAdapter =new PropertyTagAdapter(this);
        floorTagAdapter = new FloorTagAdapter(this);
        equipmentTagAdapter = new EquipmentTagAdapter(this);
        flProperty.setTagCheckedMode(2);
        flFloor.setTagCheckedMode(2);
        flEquipment.setTagCheckedMode(2);
        flProperty.setAdapter(propertyTagAdapter);
        flFloor.setAdapter(floorTagAdapter);
        flEquipment.setAdapter(equipmentTagAdapter);
        pf = PrefrenceUtil.getInstance(this);
        // Restores the three maps saved by the last visit, so reopening the screen shows the
        // earlier choices.
        params_base = pf.getMap("SXTJ_BASE_LIST_MAP");
        params_more = pf.getMap("SXTJ_MORE_LIST_MAP");
        params_more_show = pf.getMap("SXTJ_MORE_SHOW_LIST_MAP");
        // View setup runs first, so the restored selections are drawn before `setParams` fetches a
        // count for them.
        ininView();
        setParams();
    }

    @Override
    public void onPosition(Object obj, int position) {

    }
    /**
     * Pushes saved request values back into the widgets, one key at a time. Any business or wheel
     * value not found in the config leaves index 0 selected.
     */
    private void setDefaultView(Map<String,String> map_more){
        for (String key : map_more.keySet()){
            String value = map_more.get(key);
            if (TextUtils.isEmpty(value)) continue;
            switch (key) {
                case "business_type":
                    String value2 = "";
                    // A stored business value such as "A-B" names a first-level key A and a
                    // second-level key B. A value without a dash leaves `value2` empty, so only an
                    // empty second-level key can match.
                    if (value.contains("-")) {
                        String first = value.split("-")[0];
                        value2 = value.split("-")[1];
                        value = first;
                    }
                    List<BussOneBean> list1 = configBean.getBussinessTypeBeen().getBussOneBeenList();
                    int index1 = 0;
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).getKey().equals(value)) {
                            index1 = i;
                            break;
                        }

                    }
                    // The right wheel is reloaded with the chosen first level's children before
                    // its default is set; otherwise index2 would point into the wrong list.
                    List<BussTwoBean> list2 = list1.get(index1).getBusstwoBeenList();
                    int index2 = 0;
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getKey().equals(value2)) {
                            index2 = i;
                            break;
                        }
                    }
                    String valueStr = list2.get(index2).getValue();
                    wvBusinessLeft.setDefault(index1);
                    wvBusinessRight.update(list2);
                    wvBusinessRight.setDefault(index2);
                    // The business label comes from the saved display map rather than the config,
                    // because `setMulWvParam` stores a shortened label.
                    tvBusiness.setText(params_more_show.get(key));
                    break;
                case "floor_num":

                    // The floor label joins the display values of the tags that match.
                    List<String> floor = setFLView(flFloor,value,configBean.getFloorNumBeen());
                    tvFloor.setText(JsonUtil.jointStr(floor));
                    break;
                case "loop":
                    List<LoopBean> listLoop = configBean.getLoopBeen();
                    for (int i = 0;i<listLoop.size();i++){
                        if (listLoop.get(i).getKey().equals(value)) {
                            wvLoop.setDefault(i);
                            tvLoop.setText(listLoop.get(i).getValue());
                            break;
                        }
                    }
                    break;
                // Equipment, license and naked-light values all mark tags in the single equipment
                // layout, because `saveTags` stores some equipment tags under their own type key.
                case "equipment":
                    setFLView(flEquipment,value,equipmentList);
                    break;
                case "wide":
                    List<WideBean> listWide = configBean.getWideBean();
                    for (int i = 0;i<listWide.size();i++){
                        if (listWide.get(i).getKey().equals(value)) {
                            wvShopWidth.setDefault(i);
                            tvShopWidth.setText(listWide.get(i).getValue());
                            // The width prefix label is hidden whenever the unrestricted width
                            // option is the one selected.
                            if (listWide.get(i).getValue().equals("不限"))
                                tvWidthLeft.setVisibility(View.INVISIBLE);
                            else tvWidthLeft.setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                    break;
                case "top":
                    // The three toggles are restored as selected only for the exact values that
                    // `onViewClicked` writes: "1", "15" and "1".
                    tvTop.setSelected("1".equals(value));
                    break;
                case "vplevel":
                    tvSK.setSelected("15".equals(value));
                    break;
                case "lasted_shop":
                    tvXS.setSelected("1".equals(value));
                    break;
                case "license":
                    setFLView(flEquipment,value,equipmentList);
                    break;
                case "naked_light":
                    setFLView(flEquipment,value,equipmentList);
                    break;

                case "property_type":
                    setFLView(flProperty,value,propertyTypeList);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * flowlayout 遍历数据，选中已保存的标签
     * @return 选中标签的显示文字
     */
    private List<String> setFLView(FlowTagLayout flow, String valueTM, List<? extends KeyValue> beanList) {
        // Collects the indices of the config entries whose key appears in the parsed saved value.
        // It checks them in the layout and returns their display texts in list order.
        List<Integer> selectPosition = new ArrayList<>();
        List<String> listTM = new ArrayList<>();
        List<String> list = JsonUtil.parseList(valueTM);
        for (int i = 0;i < beanList.size();i++)
            if (list.contains(beanList.get(i).getKey())) {
                    selectPosition.add(i);
                    listTM.add(beanList.get(i).getValue());
            }
            flow.selectCheck(selectPosition);
            return listTM;
    }



    /**
     * Does nothing without a config, and that also skips restoring saved values. The restore runs
     * last so the adapters and wheel lists exist when it selects entries.
     */
    private void ininView(){
        if (configBean == null) return;
        // Drops each "不限" option and appends a reset tag, giving these groups a clear-all entry
        // instead of an "any" entry.
        equipmentList = removeBuXian(configBean.getEquipmentBeen());
        equipmentList.add(new KeyValue("","重置","equipment","equipment"));
        propertyTypeList = removeBuXian(configBean.getPropertyTypeBeen());
        propertyTypeList.add(new KeyValue("","重置","property_type","property_type"));

        equipmentTagAdapter.update(equipmentList);//设备数据
        propertyTagAdapter.update(propertyTypeList);//类型数据
        floorTagAdapter.update(configBean.getFloorNumBeen());//楼层数据

        wvBusinessLeft.update(configBean.getBussinessTypeBeen().getBussOneBeenList());
        // The right wheel starts with the children of the first first-level entry, matching left
        // index 0. This assumes the business list is not empty.
        wvBusinessRight.update(configBean.getBussinessTypeBeen().getBussOneBeenList().get(0).getBusstwoBeenList());
        wvLoop.update(configBean.getLoopBeen());
        wvShopWidth.update(configBean.getWideBean());

        wvBusinessLeft.setDefault(0);
        wvBusinessRight.setDefault(0);
        wvLoop.setDefault(0);
        wvShopWidth.setDefault(0);
        tvWidthLeft.setVisibility(View.INVISIBLE);
        wvBusinessLeft.setInterceptView(sv_root);
        wvBusinessRight.setInterceptView(sv_root);
        wvLoop.setInterceptView(sv_root);
        wvShopWidth.setInterceptView(sv_root);
        // The two business wheels share one listener class, given the full first-level list and
        // both wheels. The type decides whether a stop refreshes the right wheel first.
        wvBusinessLeft.setOnSelectListener(new WVSelectListener(configBean.getBussinessTypeBeen().getBussOneBeenList(),wvBusinessLeft,wvBusinessRight,tvBusiness,WVSelectListener.WHEEL_LEFT));
        wvBusinessRight.setOnSelectListener(new WVSelectListener(configBean.getBussinessTypeBeen().getBussOneBeenList(),wvBusinessLeft,wvBusinessRight, tvBusiness, WVSelectListener.WHEEL_RIGHT));
        // The single-text constructor leaves type at 0, so this wheel takes the generic branch of
        // `endSelect` and stores its own key.
        wvLoop.setOnSelectListener(new WVSelectListener(tvLoop));
        //宽度
        wvShopWidth.setOnSelectListener(new WVSelectListener(tvShopWidth, tvWidthLeft));
        // Tapping any wheel toggles its panel, through `onWvClick`.
        wvBusinessLeft.setOnWvClickListener(this);
        wvBusinessRight.setOnWvClickListener(this);
        wvLoop.setOnWvClickListener(this);
        wvShopWidth.setOnWvClickListener(this);
        //楼层设备类型

        flProperty.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedIList) {
                // When the last index in the selection is the reset tag, the selection is emptied,
                // saved as empty and all checks are cleared. For example, with four entries,
                // including the reset tag at index 3, a selection ending in 3 clears the group.
                if (selectedIList.size() >0 && selectedIList.get(selectedIList.size() - 1) == propertyTypeList.size()-1) {
                    selectedIList.clear();
                    saveTags(selectedIList, propertyTypeList);
                    flProperty.clearAllCheck();
                }else  saveTags(selectedIList,propertyTypeList);
            }
        });
        //楼层设置
        flFloor.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent,  List<Integer> selectedIList) {
                // The floor group has no reset tag, so every selection is saved as it is.
                saveTags(selectedIList,configBean.getFloorNumBeen());
            }
        });
        flEquipment.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent,  List<Integer> selectedIList) {
                // Same reset handling as the property group, keyed to the equipment list's last
                // index.
                if (selectedIList.size() >0 &&  selectedIList.get(selectedIList.size() - 1) == equipmentList.size()-1) {
                    selectedIList.clear();
                    saveTags(selectedIList, equipmentList);
                    flEquipment.clearAllCheck();
                }else  saveTags(selectedIList, equipmentList);
            }
        });
        // Restores from the request map, not the display map; only the business label reads
        // display text.
        setDefaultView(params_more);
    }

    /**
     * Returns a new list of entries whose display value is not "不限". The input list is left
     * unchanged, so the reset tag can be added to the result safely.
     */
    private List<KeyValue> removeBuXian(List<? extends KeyValue> list){
        List<KeyValue> keyValues = new ArrayList<>();
        for (KeyValue key : list)
            if (!key.getValue().equals("不限"))
                keyValues.add(key);
        return keyValues;
    }

    /**
     * Reacts to wheel scrolling and stopping. Left and right modes build a combined business
     * value; the default mode stores the selected entry under its class name.
     */
    class WVSelectListener implements WheelView.OnSelectListener{
        private List<BussOneBean> bussOneBeenList;
        private WheelView wvRight;
        private WheelView wvLeft;
        public final static int WHEEL_RIGHT = 2;
        public final static int WHEEL_LEFT = 1;
        /**
         * 1 is the left business wheel, 2 is the right one, and 0, the default from the short
         * constructors, means a standalone wheel.
         */
        private int type;
        private View view;
        TextView textView;
        WVSelectListener(TextView textView){
            this.textView = textView;
        }

        WVSelectListener(TextView textView, View view){
            this.textView = textView;
            this.view = view;
        }

        @Override
        public void endSelect(int position, KeyValue keyValue) {
            // Left wheel: the right wheel must be reloaded and reset before `setMulWvParam` reads
            // it. Otherwise the stored pair would mix the new first level with a stale child.
            if (type == 1) {
                updataRight(position);
                setMulWvParam();
                setText(keyValue);
                Logger.d("text-1-" + keyValue.getValue());
            }
            else if (type == 2){
                // For the right wheel, the unrestricted child shows the first-level name instead
                // of "不限".
                setMulWvParam();
                if (keyValue.getValue().equals("不限"))
                    setText(wvLeft.getSelectedBean().getValue());
                else {
                    setText(keyValue);
                    Logger.d("text-2-" + keyValue.getValue());
                }

            }
            else {
                // Standalone wheels such as loop and width store the entry's key and label under
                // its class name, then re-query.
                params_more.put(keyValue.getClsName(),keyValue.getKey());
                params_more_show.put(keyValue.getClsName(),keyValue.getValue());
                setParams();
                setText(keyValue);
                Logger.d("text-3-" + keyValue.getValue());
            }
        }

        /**
         * Builds "left-right" from the two selected keys unless the right key is "-1", stores it
         * under the left entry's class name, then re-queries. For example, keys "3" and "0" give
         * "3-0", stored as "3"; keys "3" and "12" stay "3-12".
         */
        private void setMulWvParam(){
            String leftValue = wvLeft.getSelectedBean().getKey();
            String rightValue = wvRight.getSelectedBean().getKey();
            String showLeftValue = wvLeft.getSelectedBean().getValue();
            String showRightValue = wvRight.getSelectedBean().getValue();
            if (!"-1".equals(rightValue)) {
                leftValue = leftValue + "-" + rightValue;
                showLeftValue = showLeftValue + "-" +showRightValue;
            }
            params_more.put(wvLeft.getSelectedBean().getClsName(),leftValue.replace("-0",""));
            // Labels drop a "-不限" suffix and keep only the part after the dash. For example, "A-B"
            // is shown as "B", and "A-不限" is shown as "A".
            String tempStr = showLeftValue.replace("-不限","");
            String showStr = tempStr.contains("-") ? tempStr.split("-")[1]:tempStr;
            params_more_show.put(wvLeft.getSelectedBean().getClsName(),showStr);
            setParams();
        }

        /**
         * Constructor for the business pair; the list lets `updataRight` find each first level's
         * children by position.
         */
        public WVSelectListener(List<BussOneBean> bussOneBeenList, WheelView wvLeft, WheelView wvRight,TextView textView, int type){
            this.bussOneBeenList  = bussOneBeenList;
            this.wvRight = wvRight;
            this.wvLeft = wvLeft;
            this.type = type;
            this.textView = textView;

        }

        /**
         * Reloads the activity's right business wheel with the children at the chosen position and
         * selects its first child.
         */
        private void updataRight(int position){
            if (wvBusinessRight  != null) {
                wvBusinessRight.update(bussOneBeenList.get(position).getBusstwoBeenList());
                wvBusinessRight.setDefault(0);
            }
        }

        /**
         * Updates the label while the wheel is still moving; parameters change only in
         * `endSelect`.
         */
        @Override
        public void selecting(int position, KeyValue keyValue) {
            setText(keyValue);
        }

        public void setText(KeyValue keyValue){
            setText(keyValue.getValue());
        }

        /**
         * A null text view makes this a no-op. The change is posted to the UI thread, and the
         * optional companion view is hidden while the text is "不限".
         */
        public void setText(String text){
            if (textView == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView.setText(text);
                    if (view != null)
                        view.setVisibility("不限".equals(text) ? View.INVISIBLE:View.VISIBLE);
                }
            });
        }


    }

    /**
     * 保存选中的标签
     */
    private void saveTags(List<Integer> selectedIList,List<? extends KeyValue> beanList){
        // First blanks every entry in the list that is stored under its own type key, so entries
        // dropped from the selection are switched off.
        for (KeyValue keyValue : beanList)
            if (!keyValue.getClsName().equals(keyValue.getType())){
                params_more.put(keyValue.getType(), "");
                params_more_show.put(keyValue.getType(), "");
            }
        String temp = "";
        String tempValue = "";
        if (selectedIList != null && !selectedIList.isEmpty()){
            for (int index : selectedIList) {
                // Entries whose class name equals their type join a comma list under the group's
                // key; the others set their own type key. For example, selected keys "a" and "c"
                // of the first kind give "a,c".
                if (beanList.get(index).getClsName().equals(beanList.get(index).getType())){
                    temp += "," + beanList.get(index).getKey();
                    tempValue += "," + beanList.get(index).getValue();
                }else {
                    params_more.put(beanList.get(index).getType(), beanList.get(index).getKey());
                    params_more_show.put(beanList.get(index).getType(), beanList.get(index).getValue());
                }
            }
            // Strips the leading comma left by the loop, and only when at least one entry joined
            // the list.
            if (!TextUtils.isEmpty(temp)) {
                temp = temp.substring(1);
                tempValue = tempValue.substring(1);
            }
        }

        // The group key comes from the first entry, so `beanList` must not be empty. The property
        // and equipment lists always end with a reset tag.
        String clsName = beanList.get(0).getClsName();
        if ("floor_num".equals(clsName)){
            // Only the floor group has a summary label, and it shows "不限" when nothing is
            // selected.
            if (TextUtils.isEmpty(tempValue)) tempValue = "不限";
            tvFloor.setText(tempValue);
        }

        params_more.put(clsName, temp);
        params_more_show.put(clsName,tempValue);
        setParams();
    }

    /**
     * 列表数据
     */
    private void setParams(){
        // Builds a fresh request map each time, so the base map and `params_more` are never
        // changed by the extra keys added here.
        Map<String,String> params = new HashMap<>();
        params.putAll(params_base);
        params.putAll(params_more);
        // "no_list" with value "1" is sent on every count request from this screen, together with
        // the keyword.
        params.put("no_list","1");
        params.put("keyword",keyword);
        // Always asks for page 1 with the load-more flag false; only the total from the reply is
        // used.
        iShopsPresenter.getShops(1,params,false);
        // Saves both maps after every change, so the choices survive even if the screen is left
        // without pressing the button.
        pf.setMap("SXTJ_MORE_LIST_MAP",params_more);
        pf.setMap("SXTJ_MORE_SHOW_LIST_MAP",params_more_show);
    }

    @OnClick(R.id.tv_look)
    public void onClick(View v) {
        // The look button only closes the screen; the result is set in `finish`.
        if (v.getId() == R.id.tv_look)
            finish();
    }

    @Override
    public void finish() {
        // Every path through `finish` reports result 106 to the caller, with no data attached.
        setResult(106);
        super.finish();
    }

    /**
     * Resets every widget to its first or unchecked state, empties both maps and re-queries.
     * `setParams` then saves the empty maps, so the cleared state persists.
     */
    private void clearAll(){
        tvSK.setSelected(false);
        tvXS.setSelected(false);
        tvTop.setSelected(false);
        flProperty.clearAllCheck();//属性
        flFloor.clearAllCheck();//楼层
        flEquipment.clearAllCheck();//设备

        wvBusinessLeft.setDefault(0);
        // Without a config the right wheel keeps its current list and is only moved to index 0.
        if (configBean != null)
            wvBusinessRight.update(configBean.getBussinessTypeBeen().getBussOneBeenList().get(0).getBusstwoBeenList());
        wvBusinessRight.setDefault(0);//业态
        wvShopWidth.setDefault(0);
        tvWidthLeft.setVisibility(View.INVISIBLE);//宽度
        wvLoop.setDefault(0);

        tvBusiness.setText("不限");
        tvLoop.setText("不限");
        tvFloor.setText("不限");
        tvShopWidth.setText("不限");
        params_more.clear();
        params_more_show.clear();
        setParams();
    }


    /**
     * Header rows toggle their panels, the clear text resets everything, and the three text
     * toggles flip a flag and re-query.
     */
    @OnClick({R.id.ll_business, R.id.ll_floor, R.id.ll_shop_width, R.id.ll_loop, R.id.tv_rigth, R.id.tv_sk, R.id.tv_top ,R.id.tv_xs,R.id.wv_business_left,R.id.wv_business_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop_width:
                // The first view opens to the given height in dp and the rest are closed. The
                // floor panel uses 110 dp, the others 144.
                openAnimal(144, flWidthDown, llBusinessDown, flLoopDown, flFloorDown);
                break;
            case R.id.ll_business:
                openAnimal(144,llBusinessDown, flLoopDown, flWidthDown, flFloorDown);
                break;
            case R.id.ll_loop:
                openAnimal(144,flLoopDown, llBusinessDown, flWidthDown, flFloorDown);
                break;
            case R.id.ll_floor:
                openAnimal(110,flFloorDown, flLoopDown, llBusinessDown, flWidthDown);
                break;
            case R.id.tv_rigth:
                clearAll();
                break;
            // Toggles store "15" or an empty value, and the matching label or an empty string,
            // under the same key that `setDefaultView` reads back.
            case R.id.tv_sk:
                tvSK.setSelected(!tvSK.isSelected());
                params_more.put("vplevel",tvSK.isSelected() ? "15":"");
                params_more_show.put("vplevel",tvSK.isSelected() ? "实勘":"");
                setParams();
                break;
            case R.id.tv_top:
                tvTop.setSelected(!tvTop.isSelected());
                params_more.put("top",tvTop.isSelected() ? "1":"");
                params_more_show.put("top",tvTop.isSelected() ? "热门":"");
                setParams();
                break;
            case R.id.tv_xs:
                tvXS.setSelected(!tvXS.isSelected());
                params_more.put("lasted_shop",tvXS.isSelected() ? "1":"");
                params_more_show.put("lasted_shop",tvXS.isSelected()? "新上":"");
                setParams();
                break;
            // Clicking a business wheel closes the business panel directly, without the animation
            // gate in `openAnimal`.
            case R.id.wv_business_left:
            case R.id.wv_business_right:
                AnimatorUtils.close(llBusinessDown, SXMoreListMapActivity.this);
                break;

        }
    }

    private void scrollDown() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                sv_root.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Posts the scroll to the current thread's looper, so it runs after the ongoing layout pass.
     */
    public void scrollToBottom(final View scroll,final int y) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollBy(0,y);
            }
        });
    }

    /**
     * Type 0 shows `mine_arrow` and type 1 shows `mine_arrow_down`; any other type leaves the icon
     * as it is.
     */
    private void openIvAnimal(int type, ImageView iv){
        if (type == 0) {
            iv.setImageResource(R.mipmap.mine_arrow);
        }else if (type == 1){
            iv.setImageResource(R.mipmap.mine_arrow_down);
        }
    }
    /**
     * True between an animation's start and end callbacks; `openAnimal` ignores toggles while it
     * is set.
     */
    private boolean animalRuning;
    private void openAnimal(int dp,View... views) {
        if (animalRuning) return;
        // A visible first view is closed. Otherwise the first view is opened to the dp height,
        // converted to pixels, and every other view is closed.
        if (views[0].getVisibility() == View.VISIBLE){
            AnimatorUtils.close(views[0], this);
        }else {
            for (int i = 0; i < views.length; i++)
                if (i == 0)
                    AnimatorUtils.open(views[i], this,ScreenUtils.dip2px(dp,this));
                else AnimatorUtils.close(views[i], this);
        }
    }

    @Override
    public void onAnimalEnd(View view,int type) {
        animalRuning = false;
    }

    /**
     * Sets the gate and swaps the arrow of the panel that is animating.
     */
    @Override
    public void onAnimalStart(View view,int type) {
        animalRuning = true;
        startIvAniaml(view,type);

    }

    @Override
    public void onAnimal(View view,int type, int pro, int maxPro) {
        // At progress 0 of any panel other than the business one, the root scrolls down by 50
        // pixels.
        if (view != llBusinessDown){
            if (pro == 0)
                scrollToBottom(sv_root,50);
        }
    }

    /**
     * Maps each panel's id to its header arrow; views with other ids are left alone.
     */
    private void startIvAniaml(View view, int type){
        int id = view.getId();
        switch (id){
            case R.id.ll_business_down:
                openIvAnimal(type, ivBusiness);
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
        }
    }

    /**
     * Tapping a wheel toggles its own panel with the same view order as its header row.
     */
    @Override
    public void onWvClick(WheelView wv) {
        switch (wv.getId()){
            case R.id.wv_business_left:
            case R.id.wv_business_right:
                openAnimal(144,llBusinessDown, flLoopDown, flWidthDown, flFloorDown);
                break;
            case R.id.wv_loop:
                openAnimal(144,flLoopDown, llBusinessDown, flWidthDown, flFloorDown);
                break;
            case R.id.wv_shop_width:
                openAnimal(144,flWidthDown, llBusinessDown, flLoopDown, flFloorDown);
                break;
        }
    }

}
