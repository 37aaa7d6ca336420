/*
 * Sub-type version of the shop type picker: it uses the same layout and adapter, with tags in a
 * FlowTagLayout filled from a copy of the given list. It differs in three ways: a null list
 * becomes an empty one, the checked mode is 1, and setBackData reads the "property_type_sub" key.
 * tv_ok sends the checked items to ShopNeedComTypeListener and dismisses, but only when at least
 * one item is checked.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.ShopNeedComTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeSubBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 类描述 商家找客户  选择子行业
 */

public class ShopNeedComTypeSubPopup extends BasePop {

    @BindView(R.id.fl_cost)
    FlowTagLayout flCost;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private View view;
    private int selectIndex = -1;
    private Context context;
    private Map<String, String> backData;

    public List<KeyValue> propertyTypeBeanList;   //类型列表
    private ShopNeedComTypeAdapter adapter;
    public ShopNeedComTypeListener ml;

    public ShopNeedComTypeSubPopup(Context context, List<? extends KeyValue>  propertyTypeBeanList  , ShopNeedComTypeListener ml) {
        super(context);
        this.context = context;
        this.ml = ml;
        // A null list gives an empty tag layout instead of failing when the copy is made; any
        // other list is copied so that its indexes stay fixed for setBackData.
        if (propertyTypeBeanList==null){
            this.propertyTypeBeanList = new ArrayList<>();
        }else{
            this.propertyTypeBeanList = new ArrayList<>(propertyTypeBeanList);
        }

        initPop();
        adapter.update(this.propertyTypeBeanList);
    }

    private void initPop() {
        // Caps the checks at 3 with checked mode 1, where the main type picker uses mode 2.
        flCost.setMaxCanCheck(3).setTagCheckedMode(1);
        adapter = new ShopNeedComTypeAdapter(context);
        flCost.setAdapter(adapter);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second call replaces the mode set by the first, so the adjust-resize mode is the one
        // in effect.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                goOk();
                break;
        }
    }

    private void goOk() {
        // An empty selection shows the same prompt as the main type picker and keeps the popup
        // open.
        if (flCost.getItems().size() == 0) {
            ToastUtil.show(context, "请选择您的商铺类型");
            return;
        }
        ml.onComTypeSel(flCost.getItems());
        dismiss();
    }

    /**
     * Reads "property_type_sub"; a missing key gives null, which only clears the checks.
     */
    public void setBackData(Map<String, String> backData) {
        setBackData(backData.get("property_type_sub"));
    }

    /**
     * 设置回显数据
     */
    public void setBackData(String property_type) {
        clearAll();

        if (TextUtils.isEmpty(property_type)) {
            return;
        }

        List<String> strings = Arrays.asList(property_type.split(","));
        if (strings == null || strings.isEmpty()) {
            return;
        }
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < propertyTypeBeanList.size(); i++) {
            KeyValue value = propertyTypeBeanList.get(i);
            if (strings.contains(value.getKey())) {
                integers.add(i);
            }
        }
        flCost.selectCheck(integers);
    }

    private void clearAll() {
        flCost.clearAllCheck();
    }


    @Override
    protected int contentViewID() {
        return R.layout.pop_shopneed_coptype;
    }


    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    /**
     * 选择子行业的回调
     */
    public interface ShopNeedComTypeListener {
        void onComTypeSel(List<PropertyTypeSubBean> items);
    }
}
