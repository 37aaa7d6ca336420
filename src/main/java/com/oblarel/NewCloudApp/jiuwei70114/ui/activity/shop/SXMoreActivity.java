/*
 * Runs a "more filters" screen for the shop list and keeps the number of matching shops shown
 * live. It reads a ConfigBean and a keyword from the launch extras, then restores saved filters
 * from preferences. It fills the flow tag layouts and wheel pickers from the config and puts the
 * saved choices back on them. Each finished choice writes into params_more (request values) and
 * params_more_show (display text). setParams merges these with the base filters, asks the
 * presenter for the count and saves both maps again. Taps on the section headers open or close
 * their drop-down panels through AnimatorUtils.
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
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SXMoreActivity extends BaseActivity implements ShopsContract.ShopsView, PositionListener, AnimatorUtils.AnimalEndListener, WheelView1.OnWvClickListener {


    /**
     * Toggle chips. Their selected state mirrors the vplevel, lasted_shop and top entries of
     * params_more, both when clicked and when restored by setDefaultView.
     */
    @BindView(R.id.tv_sk)
    TextView tvSK;
    @BindView(R.id.tv_xs)
    TextView tvXS;

    @BindView(R.id.tv_top)
    TextView tvTop;

    @BindView(R.id.fl_property)
    FlowTagLayout flProperty;

    @BindView(R.id.iv_floor)
    ImageView ivFloor;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.iv_loop)
    ImageView ivLoop;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.ll_loop)
    LinearLayout llLoop;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.ll_shop_width)
    LinearLayout llShopWidth;
    @BindView(R.id.tv_shop_width)
    TextView tvShopWidth;
    @BindView(R.id.tv_width_left)
    TextView tvWidthLeft;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.fl_equipment)
    FlowTagLayout flEquipment;
    @BindView(R.id.iv_shop_width)
    ImageView ivShopWidth;
    /**
     * Right-hand title bar action. initialize labels it "清空", and a click on it runs clearAll.
     */
    @BindView(R.id.tv_rigth)
    TextView tvRigth;
    @BindView(R.id.fl_floor)
    FlowTagLayout flFloor;
    @BindView(R.id.wv_business_left)
    WheelView1 wvBusinessLeft;
    @BindView(R.id.wv_business_right)
    WheelView1 wvBusinessRight;
    @BindView(R.id.ll_business_down)
    LinearLayout llBusinessDown;
    @BindView(R.id.wv_shop_width)
    WheelView1 wvShopWidth;
    /**
     * Drop-down panels. openAnimal shows at most one of these at a time and closes the rest.
     */
    @BindView(R.id.fl_width_down)
    FrameLayout flWidthDown;
    @BindView(R.id.fl_floor_down)
    FrameLayout flFloorDown;
    @BindView(R.id.wv_loop)
    WheelView1 wvLoop;
    @BindView(R.id.fl_loop_down)
    FrameLayout flLoopDown;
    @BindView(R.id.sv_root)
    ScrollView sv_root;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    /**
     * Created in initialize; each setParams call uses it for a count request, whose answer comes
     * back through getShops or onError.
     */
    private ShopsContract.IShopsPresenter iShopsPresenter;
    private ConfigBean configBean;
    private PropertyTagAdapter propertyTagAdapter;
    private FloorTagAdapter floorTagAdapter;
    private EquipmentTagAdapter equipmentTagAdapter;
    /**
     * Same keys as params_more, but holds the text shown to the user, such as a tag's value
     * instead of its key.
     */
    private Map<String, String> params_more_show = new HashMap<>();
    /**
     * Request keys mapped to the values sent to the server. An empty string means the filter is
     * off, and setDefaultView skips such entries.
     */
    private Map<String, String> params_more = new HashMap<>();
    /**
     * Loaded from the "SXTJ_BASE" preference and only read here. setParams merges it first, so any
     * same key in params_more overrides it.
     */
    private Map<String, String> params_base = new HashMap<>();
    private View view;
    /**
     * Replaced by the "keyword" extra in getExtraEvent and sent with every count request.
     */
    private String keyword = "";

    private PrefrenceUtil pf;
    /**
     * True from onAnimalStart until onAnimalEnd. While it is set, openAnimal ignores taps, so two
     * panel animations cannot overlap.
     */
    private boolean animalRuning;
    /**
     * Equipment tags from the config minus the "不限" entries, followed by a reset tag. The reset
     * tag is therefore always at index size()-1, which the tag listener checks.
     */
    private List<KeyValue> equipmentList;

    /**
     * Property type tags, built the same way as equipmentList, with the reset tag last.
     */
    private List<KeyValue> propertyTypeList;

    @Override
    public void onError(ErrorBean message) {
        tvShopNum.setText(String.format(getResources().getString(R.string.select_shop_num), String.valueOf(0)));
    }

    @Override
    public void getShopsConfig(ConfigBean configBean) {

    }

    @Override
    public void onPosition(Object object, int position) {

    }

    @Override
    public void getQuality(QualityBean bean, boolean hasShops, boolean isRefresh) {

    }

    @Override
    public void getShops(ShopsBean bean, boolean isMore) {
        tvShopNum.setText(String.format(getResources().getString(R.string.select_shop_num),String.valueOf(bean.getTotal())));
    }

    @Override
    public void onFialure(String content) {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sxmore;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        configBean = (ConfigBean) bundle.getSerializable("CONFIG_BEAN");
        keyword = bundle.getString("keyword");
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

    @Override
    protected void initialize() {
        setTitleBar("更多筛选");
        tvRigth.setText("清空");
        iShopsPresenter = new ShopsPresenter(this, this);
        propertyTagAdapter = new PropertyTagAdapter(this);
        floorTagAdapter = new FloorTagAdapter(this);
        equipmentTagAdapter = new EquipmentTagAdapter(this);

        // multi-select mode
        flProperty.setTagCheckedMode(2);
        flFloor.setTagCheckedMode(2);
        flEquipment.setTagCheckedMode(2);

        flProperty.setAdapter(propertyTagAdapter);
        flFloor.setAdapter(floorTagAdapter);
        flEquipment.setAdapter(equipmentTagAdapter);
        pf = PrefrenceUtil.getInstance(this);

        // These three assignments replace the empty maps created with the fields.
        params_base = pf.getMap("SXTJ_BASE");
        params_more = pf.getMap("SXTJ_MORE");
        params_more_show = pf.getMap("SXTJ_MORE_SHOW");
        ininView();
        setParams();
    }

    /**
     * Restores the widgets from the saved request map. Empty values are skipped, so those widgets
     * keep the index-0 defaults that ininView set. Only called from ininView after the null check,
     * so configBean is non-null here.
     */
    private void setDefaultView(Map<String, String> params_more) {
        Set<String> keys = params_more.keySet();
        for (String key : keys) {
            String value = params_more.get(key);
            if (TextUtils.isEmpty(value))
                continue;
            switch (key) {
                case "top":
                    tvTop.setSelected("1".equals(value));
                    break;
                case "lasted_shop":
                    tvXS.setSelected("1".equals(value));
                    break;
                case "vplevel":
                    tvSK.setSelected("15".equals(value));
                    break;

                case "business_type":
                    String lkey = "";
                    String rkey = "";
                    // A value like "3-7" gives lkey "3" and rkey "7". A value of "3" gives lkey
                    // "3" and leaves rkey "", which only matches a second-level entry whose key is
                    // "".
                    if (value.contains("-")) {
                        lkey = value.split("-")[0];
                        rkey = value.split("-")[1];
                    } else {
                        lkey = value;
                    }
                    List<BussOneBean> bussOneBeenList1 = configBean.getBussinessTypeBeen().getBussOneBeenList();
                    // If no first-level key matches, index 0 is used. The right wheel is then
                    // filled from that entry's children and falls back to index 0 the same way.
                    int selectLeftIndex = 0;
                    for (int i = 0; i < bussOneBeenList1.size(); i++) {
                        BussOneBean bo = bussOneBeenList1.get(i);
                        if (bo.getKey().equals(lkey)) {
                            selectLeftIndex = i;
                            break;
                        } else {
                            selectLeftIndex = 0;
                        }
                    }
                    int selectRightIndex = 0;
                    List<BussTwoBean> busstwoBeenList = bussOneBeenList1.get(selectLeftIndex).getBusstwoBeenList();
                    for (int i = 0; i < busstwoBeenList.size(); i++) {
                        BussTwoBean bussTwoBean = busstwoBeenList.get(i);
                        if (bussTwoBean.getKey().equals(rkey)) {
                            selectRightIndex = i;
                            break;
                        } else {
                            selectRightIndex = 0;
                        }

                    }
                    busstwoBeenList.get(selectRightIndex).getValue();
                    wvBusinessLeft.setDefault(selectLeftIndex);
                    // The right wheel has to be refilled with the chosen parent's children before
                    // its default index is set, or the index would point into the first parent's
                    // list.
                    wvBusinessRight.update(busstwoBeenList);
                    wvBusinessRight.setDefault(selectRightIndex);
                    // The display text comes from params_more_show, not from the wheel entry, so
                    // it matches what setMulWvParam stored.
                    tvBusiness.setText(params_more_show.get(key));
                    break;
                case "floor_num":
                    // Checks the saved floor tags and returns their display values, which are
                    // joined for the floor header.
                    List<String> floorStrings = setFLView(flFloor, value, configBean.getFloorNumBeen());
                    this.tvFloor.setText(JsonUtil.jointStr(floorStrings));
                    break;
                case "wide":
                    // Matched by key. If no entry matches, the wheel and text keep their defaults.
                    // The left label is hidden when the chosen width is "不限".
                    List<WideBean> wideBean = configBean.getWideBean();
                    for (int i = 0; i < wideBean.size(); i++) {
                        WideBean wideBean1 = wideBean.get(i);
                        if (wideBean1.getKey().equals(value)) {
                            wvShopWidth.setDefault(i);
                            tvShopWidth.setText(wideBean1.getValue());
                            if (wideBean1.getValue().equals("不限"))
                                tvWidthLeft.setVisibility(View.INVISIBLE);
                            else
                                tvWidthLeft.setVisibility(View.VISIBLE);

                            break;
                        }
                    }
                    break;
                case "loop":
                    List<LoopBean> loopBeen = configBean.getLoopBeen();
                    for (int i = 0; i < loopBeen.size(); i++) {
                        LoopBean loopBean = loopBeen.get(i);
                        if (loopBean.getKey().equals(value)) {
                            wvLoop.setDefault(i);
                            tvLoop.setText(loopBean.getValue());
                            break;
                        }
                    }
                    break;
                // All three keys restore into the same equipment layout. Each call checks the
                // equipment tags whose keys appear in that key's own saved value.
                case "equipment":
                    setFLView(flEquipment, value, this.equipmentList);
                    break;
                case "naked_light":
                    setFLView(flEquipment, value, this.equipmentList);
                    break;
                case "license":
                    setFLView(flEquipment, value, this.equipmentList);
                    break;
                case "property_type":
                    setFLView(flProperty, value, this.propertyTypeList);
                    break;
            }
        }
    }


    /**
     * Parses the saved value with JsonUtil.parseList and checks every tag whose key is in the
     * result, collecting indices in tag order. For example, tags with keys [a, b, c] and a parsed
     * list [c, a] give indices [0, 2] and return the values of a then c.
     */
    private List<String> setFLView(FlowTagLayout flowTagLayout, String value, List<? extends KeyValue> tagList) {
        List<Integer> select = new ArrayList<>();
        List<String> value_select = new ArrayList<>();
        List<String> equ_tags = JsonUtil.parseList(value);
        for (int i = 0; i < tagList.size(); i++) {
            KeyValue equ = tagList.get(i);
            String equ_key = equ.getKey();
            if (equ_tags.contains(equ_key)) {
                select.add(i);
                value_select.add(equ.getValue());
            }
        }
        flowTagLayout.selectCheck(select);
        return value_select;
    }

    private void ininView() {
        // Without a config there is nothing to fill, and setDefaultView is skipped as well.
        if (configBean == null)
            return;
        equipmentList = removeBuXian(configBean.getEquipmentBeen());
        // Appended after filtering, so the reset tag is the last index that the listeners test.
        equipmentList.add(new KeyValue("", "重置", "equipment", "equipment"));
        propertyTypeList = removeBuXian(configBean.getPropertyTypeBeen());
        propertyTypeList.add(new KeyValue("", "重置", "property_type", "property_type"));
        equipmentTagAdapter.update(equipmentList);
        propertyTagAdapter.update(propertyTypeList);
        floorTagAdapter.update(configBean.getFloorNumBeen());
        wvBusinessLeft.update(configBean.getBussinessTypeBeen().getBussOneBeenList());
        // get(0) needs at least one first-level business entry. The right wheel starts with that
        // entry's children to match the left wheel's default index 0.
        wvBusinessRight.update(configBean.getBussinessTypeBeen().getBussOneBeenList().get(0).getBusstwoBeenList());
        List<LoopBean> loopBeen = configBean.getLoopBeen();
        // The loop section is hidden when the config has no loop entries, so wvLoop is only filled
        // when it will be shown.
        if (loopBeen == null || loopBeen.size() == 0) {
            llLoop.setVisibility(View.GONE);
        } else {
            llLoop.setVisibility(View.VISIBLE);
            wvLoop.update(configBean.getLoopBeen());
        }
        wvShopWidth.update(configBean.getWideBean());

        // Resets every wheel to its first entry before setDefaultView applies any saved choice.
        wvBusinessLeft.setDefault(0);
        wvBusinessRight.setDefault(0);
        wvLoop.setDefault(0);
        wvShopWidth.setDefault(0);
        tvWidthLeft.setVisibility(View.INVISIBLE);

        wvBusinessLeft.setInterceptView(sv_root);
        wvBusinessRight.setInterceptView(sv_root);
        wvLoop.setInterceptView(sv_root);
        wvShopWidth.setInterceptView(sv_root);
        // Types 1 and 2 select the WHEEL_LEFT and WHEEL_RIGHT branches of endSelect. The one- and
        // two-argument constructors leave type at 0, so the loop and width wheels take the generic
        // branch.
        wvBusinessLeft.setOnSelectListener(new WVSelectListener(configBean.getBussinessTypeBeen().getBussOneBeenList(), wvBusinessLeft, wvBusinessRight, tvBusiness, 1));
        wvBusinessRight.setOnSelectListener(new WVSelectListener(configBean.getBussinessTypeBeen().getBussOneBeenList(), wvBusinessLeft, wvBusinessRight, tvBusiness, 2));
        wvLoop.setOnSelectListener(new WVSelectListener(this.tvLoop));
        wvShopWidth.setOnSelectListener(new WVSelectListener(this.tvShopWidth, this.tvWidthLeft));


        wvBusinessLeft.setOnWvClickListener(this);
        wvBusinessRight.setOnWvClickListener(this);
        wvLoop.setOnWvClickListener(this);
        wvShopWidth.setOnWvClickListener(this);

        flProperty.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> indexs) {
                // the last tag is the reset entry
                if (indexs.size() > 0 && indexs.get(indexs.size() - 1) == propertyTypeList.size() - 1) {
                    indexs.clear();
                    saveTags(indexs, propertyTypeList);
                    flProperty.clearAllCheck();
                } else {
                    saveTags(indexs, propertyTypeList);
                }
            }
        });
        flFloor.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> indexs) {
                // The floor list has no reset tag, so every change is saved as is.
                saveTags(indexs, configBean.getFloorNumBeen());
            }
        });
        flEquipment.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> indexs) {
                // the last tag is the reset entry
                if (indexs.size() > 0 && indexs.get(indexs.size() - 1) == equipmentList.size() - 1) {
                    indexs.clear();
                    saveTags(indexs, equipmentList);
                    flEquipment.clearAllCheck();
                } else {
                    saveTags(indexs, equipmentList);
                }
            }
        });

        // Runs last because it indexes into the wheel and tag lists filled above.
        setDefaultView(params_more);
    }

    //移除不限选项
    private List<KeyValue> removeBuXian(List<? extends KeyValue> lists) {
        // Returns a new list, so appending the reset tag later leaves the config's own lists
        // unchanged.
        List<KeyValue> newList = new ArrayList<>();
        for (KeyValue keyValue : lists) {
            if (!keyValue.getValue().equals("不限"))
                newList.add(keyValue);
        }
        return newList;
    }


    /**
     * One listener class serves three cases: the business left wheel, the business right wheel,
     * and any single wheel. The type field chooses which. textView shows the current value, and
     * the optional view is shown or hidden with it.
     */
    class WVSelectListener implements WheelView1.OnSelectListener {
        public static final int WHEEL_LEFT = 1;
        public static final int WHEEL_RIGHT = 2;
        private List<BussOneBean> bussOneBeenList;
        private int type;
        private WheelView1 wvRight;
        private WheelView1 wvLeft;
        private View view;
        TextView textView;

        WVSelectListener(TextView textView) {
            this.textView = textView;
        }

        /**
         * The extra view is hidden whenever the shown value is "不限". The width wheel uses it for
         * tvWidthLeft.
         */
        WVSelectListener(TextView textView, View view) {
            this.textView = textView;
            this.view = view;
        }


        public WVSelectListener(List<BussOneBean> bussOneBeenList, WheelView1 wvLeft, WheelView1 wvRight, TextView textView, int type) {
            this.bussOneBeenList = bussOneBeenList;
            this.wvRight = wvRight;
            this.wvLeft = wvLeft;
            this.type = type;
            this.textView = textView;
        }

        @Override
        public void endSelect(int id, KeyValue keyValue) {
            if (type == WHEEL_LEFT) {
                updataRight(id);
                setMulWvParam();
                this.setText(keyValue);
                Logger.d("text-1-" + keyValue.getValue());
            } else if (type == WHEEL_RIGHT) {
                setMulWvParam();
                if (keyValue.getValue().equals("不限")) {
                    this.setText(wvLeft.getSelectedBean().getValue());
                } else {
                    this.setText(keyValue);
                   Logger.d("text-2-" + keyValue.getValue());
                }
            } else {
                params_more.put(keyValue.getClsName(), keyValue.getKey());
                params_more_show.put(keyValue.getClsName(), keyValue.getValue());
                setParams();
                this.setText(keyValue);
                Logger.d("text-3-" + keyValue.getValue());
            }

        }

        /**
         * Builds the business parameter from both wheels. With key1 "3", key2 "7" and values
         * "Food" and "Noodles", it stores "3-7" and shows "Noodles". With key2 "0" and value2
         * "不限", the key "3-0" becomes "3" and the text "Food-不限" becomes "Food". A key2 of "-1"
         * keeps key1 and value1 alone.
         */
        private void setMulWvParam() {
            String key = "";
            String key1 = wvLeft.getSelectedBean().getKey();
            String key2 = wvRight.getSelectedBean().getKey();
            String value1 = wvLeft.getSelectedBean().getValue();
            String value2 = wvRight.getSelectedBean().getValue();
            if (!"-1".equals(key2)) {
                key = key1 + "-" + key2;
                value1 = value1 + "-" + value2;
            } else {
                key = key1;
            }
            SXMoreActivity.this.params_more.put(wvLeft.getSelectedBean().getClsName(), key.replace("-0", ""));
            value1 = value1.replace("-不限", "");
            value1 = value1.contains("-") ? value1.split("-")[1] : value1;

            SXMoreActivity.this.params_more_show.put(wvLeft.getSelectedBean().getClsName(), value1);
            SXMoreActivity.this.setParams();

        }

        /**
         * Fills the right wheel with the second-level list of the left entry at index id and moves
         * it to the first entry.
         */
        private void updataRight(int id) {
            if (wvBusinessRight != null) {
                wvBusinessRight.update(bussOneBeenList.get(id).getBusstwoBeenList());
                wvBusinessRight.setDefault(0);
            }

        }

        @Override
        public void selecting(int id, KeyValue keyValue) {
            this.setText(keyValue);
        }

        public void setText(KeyValue keyValue) {
            setText(keyValue.getValue());
        }

        public void setText(String value) {
            // A missing textView makes this a no-op. Otherwise the label and the linked view are
            // updated on the UI thread through runOnUiThread.
            if (textView == null)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView.setText(value);
                    if (view != null) {
                        view.setVisibility("不限".equals(value) ? View.INVISIBLE : View.VISIBLE);
                    }

                }
            });

        }
    }

    /**
     * keyValues must not be empty, because the group key is taken from its first element. Entries
     * whose class name differs from their type write under their own type key: pass one blanks all
     * of them, then only the selected ones are written back. Selected entries whose class name
     * equals their type are joined into one comma list under the group key. For example, selected
     * keys a and c give ",a,c" and then "a,c".
     */
    private void saveTags(List<Integer> indexs, List<? extends KeyValue> keyValues) {
        for (KeyValue keyValue : keyValues) {
            String clsResName = keyValue.getClsName();
            String tag = keyValue.getType();
            if (!clsResName.equals(tag)) {
                params_more.put(tag, "");
                params_more_show.put(tag, "");
            }
        }
        String keys = "";
        String values = "";
        // null or empty indices store "" under the group key, which turns that filter off.
        if (indexs != null && !indexs.isEmpty()) {
            for (Integer index : indexs) {
                if (keyValues.get(index).getClsName().equals(keyValues.get(index).getType())) {
                    keys = keys + "," + keyValues.get(index).getKey();
                    values = values + "," + keyValues.get(index).getValue();
                } else {
                    this.params_more.put(keyValues.get(index).getType(), keyValues.get(index).getKey());
                    this.params_more_show.put(keyValues.get(index).getType(), keyValues.get(index).getValue());
                }
            }
            if (!TextUtils.isEmpty(keys)) {
                keys = keys.substring(1);
                values = values.substring(1);
            }
        }
        String key = keyValues.get(0).getClsName();
        // The floor header is only updated here. An empty selection shows "不限".
        if ("floor_num".equals(key)) {
            if (TextUtils.isEmpty(values))
                values = "不限";
            tvFloor.setText(values);
        }
        this.params_more.put(key, keys);
        this.params_more_show.put(key, values);
        setParams();
    }

    private void setParams() {
        // Merge order: base, then more, then the fixed no_list and keyword entries, so later
        // sources override earlier ones. The request asks for page 1 and is answered in getShops.
        // Only the two "more" maps are saved; the base map is not written back.
        Map<String, String> map = new HashMap<>();
        map.putAll(params_base);
        map.putAll(params_more);
        map.put("no_list", "1");
        map.put("keyword", keyword);
        iShopsPresenter.getShops(1, map, false);
        pf.setMap("SXTJ_MORE", params_more);
        pf.setMap("SXTJ_MORE_SHOW", params_more_show);
    }

    @OnClick(R.id.tv_look)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look) {
            finish();
        }
    }

    @Override
    public void finish() {
        setResult(106);
        super.finish();
    }

    /**
     * Puts every widget back to its first entry and shows "不限" text. The right business wheel is
     * refilled from the first parent only when a config is present. The emptied maps are then
     * saved by setParams, which also refreshes the count for no filters.
     */
    private void clearAll() {
        this.tvSK.setSelected(false);
        this.tvXS.setSelected(false);
        this.tvTop.setSelected(false);
        this.flProperty.clearAllCheck();
        this.flFloor.clearAllCheck();
        this.flEquipment.clearAllCheck();
        this.wvBusinessLeft.setDefault(0);
        if (configBean != null)
            this.wvBusinessRight.update(configBean.getBussinessTypeBeen().getBussOneBeenList().get(0).getBusstwoBeenList());
        this.wvBusinessRight.setDefault(0);
        this.wvShopWidth.setDefault(0);
        this.tvWidthLeft.setVisibility(View.INVISIBLE);
        this.wvLoop.setDefault(0);
        this.tvBusiness.setText("不限");
        this.tvLoop.setText("不限");
        this.tvFloor.setText("不限");
        this.tvShopWidth.setText("不限");
        params_more.clear();
        params_more_show.clear();
        setParams();

    }

    @OnClick({R.id.ll_business, R.id.tv_top, R.id.tv_sk, R.id.tv_xs, R.id.tv_rigth, R.id.ll_floor, R.id.ll_shop_width, R.id.ll_loop, R.id.wv_business_left, R.id.wv_business_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sk:
                tvSK.setSelected(!tvSK.isSelected());
                // A deselected chip stores "" instead of removing the key, so the saved map marks
                // it as off and setDefaultView skips it.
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
            case R.id.tv_top:
                tvTop.setSelected(!tvTop.isSelected());
                params_more.put("top", tvTop.isSelected() ? "1" : "");
                params_more_show.put("top", tvTop.isSelected() ? "热门" : "");
                setParams();
                break;
            case R.id.tv_rigth:
                clearAll();
                break;
            case R.id.ll_floor:
                // The first view is the panel to toggle and the rest are closed. The number is the
                // open height in dp, converted to pixels in openAnimal.
                openAnimal(110, flFloorDown, flLoopDown, llBusinessDown, flWidthDown);
                break;
            case R.id.ll_loop:
                openAnimal(144, flLoopDown, llBusinessDown, flWidthDown, flFloorDown);
                break;
            case R.id.ll_shop_width:
                openAnimal(144, flWidthDown, llBusinessDown, flLoopDown, flFloorDown);
                break;
            case R.id.ll_business:
                openAnimal(144, llBusinessDown, flLoopDown, flWidthDown, flFloorDown);
                break;
            case R.id.wv_business_left:
            // A tap on a business wheel through this binding closes the business panel.
            case R.id.wv_business_right:
                AnimatorUtils.close(llBusinessDown, this);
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
     * The scroll is queued as a later message on the current thread's looper instead of running at
     * once.
     */
    public void scrollToBottom(final View sv, final int dy) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                sv.scrollBy(0, dy);
            }
        });
    }

    /**
     * Type 0 sets mine_arrow and type 1 sets mine_arrow_down. Any other type leaves the icon
     * unchanged.
     */
    private void openIvAnimal(int animaltype, ImageView imageView) {
        if (animaltype == 0) {
            imageView.setImageResource(R.mipmap.mine_arrow);
        } else if (animaltype == 1) {
            imageView.setImageResource(R.mipmap.mine_arrow_down);
        }
    }

    private void openAnimal(int dy, View... views) {
        // Taps during a running animation are dropped. If the target panel is visible it is
        // closed. Otherwise it opens to dy dp in pixels, for example 110 for the floor panel, and
        // every other panel passed in is closed.
        if (animalRuning){
            return;
        }
        if (views[0].getVisibility() == View.VISIBLE) {
            AnimatorUtils.close(views[0], this);
        } else {
            for (int i = 0; i < views.length; i++) {
                if (i == 0) {
                    AnimatorUtils.open(views[i], this, ScreenUtils.dip2px(dy, this));
                } else {
                    AnimatorUtils.close(views[i], this);
                }
            }
        }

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
    public void onAnimal(View view, int type1, int type2, int type3) {
        if (view != llBusinessDown) {
            if (type2 == 0)
                scrollToBottom(sv_root, 50);

        }
    }

    private void startIvAniaml(View animaView, int type) {
        // Maps each panel to its header arrow. Views not listed here leave all icons unchanged.
        switch (animaView.getId()) {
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

    @Override
    public void onWvClick(WheelView1 wvView) {
        switch (wvView.getId()) {
            case R.id.wv_business_left:
            case R.id.wv_business_right:
                openAnimal(144, llBusinessDown, flLoopDown, flWidthDown, flFloorDown);
                break;
            case R.id.wv_loop:
                openAnimal(144, flLoopDown, llBusinessDown, flWidthDown, flFloorDown);
                break;
            case R.id.wv_shop_width:
                openAnimal(144, flWidthDown, llBusinessDown, flLoopDown, flFloorDown);
                break;
            default:
                break;
        }
    }
}
