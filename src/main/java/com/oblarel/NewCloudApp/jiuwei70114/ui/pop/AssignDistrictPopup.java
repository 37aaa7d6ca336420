/*
 * Multi-level picker popup. A parent list switches between three child lists (areas, loops and
 * nears), and choosing an area opens a further list of its districts. Every adapter reports taps
 * to onPosition, where position gives the level: 0 for the parent list, 1 for a second-level list
 * and 2 for the district list. The field len remembers the last parent tab, so second-level taps
 * are read as AreaBean on tab 0 and as KeyValue on the other tabs. Data come from the
 * SelectListener's ConfigBean at construction. A final choice goes to selectType, and then the
 * popup dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.AreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.AssignSelectAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.LoopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.NearAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

public class AssignDistrictPopup extends PopupWindow implements PositionListener {
    private Context context;
    private SelectListener selectListener;
    private View view;
    @BindView(R.id.list_parent_type)
    ListView listParentType;
    @BindView(R.id.list_child_type)
    ListView listChildType;
    @BindView(R.id.list_child_item)
    ListView listChildItem;
    @BindView(R.id.list_child_loop)
    ListView listChildLoop;
    @BindView(R.id.list_child_near)
    ListView listChildNear;

    private AssignSelectAdapter assignSelectAdapter;
    private AreaAdapter areaAdapter;
    private DistrictAdapter districtAdapter;
    private LoopAdapter loopAdapter;
    private NearAdapter nearAdapter;
    /**
     * Index of the last chosen parent tab: 0 areas, 1 loops, 2 nears. Its default of 0 matches the
     * area list shown at construction.
     */
    int len = 0;
    /**
     * Choice remembered between taps and passed to selectType from the district level.
     */
    private KeyValue areaKeyValue;

    public AssignDistrictPopup(Context context, SelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
        assignSelectAdapter = new AssignSelectAdapter(context);
        areaAdapter = new AreaAdapter(context);
        districtAdapter = new DistrictAdapter(context);

        loopAdapter = new LoopAdapter(context);
        nearAdapter = new NearAdapter(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_assign_types, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        listParentType.setAdapter(assignSelectAdapter);
        listChildType.setAdapter(areaAdapter);
        listChildItem.setAdapter(districtAdapter);
        listChildLoop.setAdapter(loopAdapter);
        listChildNear.setAdapter(nearAdapter);
        assignSelectAdapter.setListener(this);
        loopAdapter.setListener(this);
        nearAdapter.setListener(this);
        areaAdapter.setListener(this);
        districtAdapter.setListener(this);


        // The lists are filled only when a listener with a config is present; otherwise no adapter
        // gets data and no visibility is changed here.
        if (selectListener != null && selectListener.getConfigBean() != null && selectListener.getConfigBean() != null) {
            areaAdapter.update(selectListener.getConfigBean().getCityBean().getAreaBeen());
            loopAdapter.update(selectListener.getConfigBean().getLoopBeen());
            nearAdapter.update(selectListener.getConfigBean().getNearBeen());
            // Starts on the area tab: the area list is visible, and the loop, near and district
            // lists are hidden.
            showItem(listChildType, listChildLoop, listChildNear);
            listChildItem.setVisibility(View.GONE);
        }


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));
    }


    @Override
    public void onPosition(Object object, int position) {
        switch (position) {
            case 0:
                //一级标签点击
                len = (int) object;
                // A tab index outside 0..2 changes no child list, though the district list below
                // is still hidden.
                switch (len) {
                    case 0:
                        showItem(listChildType, listChildLoop, listChildNear);
                        break;
                    case 1:
                        showItem(listChildLoop, listChildType, listChildNear);
                        break;
                    case 2:
                        showItem(listChildNear, listChildType, listChildLoop);
                        break;
                }


                // Switching tabs always closes the district column.
                listChildItem.setVisibility(View.GONE);
                break;
            case 1:
                //二级标签点击
                if (len == 0) {
                    AreaBean bean = (AreaBean) object;
                    // 二级点击区域
                    listChildItem.setVisibility(View.VISIBLE);

                    // On the area tab the item is an AreaBean, and its districts fill the district
                    // column.
                    districtAdapter.update(getDistrict(bean), true);

                    if (object instanceof KeyValue) {
                        areaKeyValue = (KeyValue) object;
                    }
                } else {
                    listChildItem.setVisibility(View.GONE);
                    // On the loop and near tabs the item must be a KeyValue; a key of "0"
                    // dismisses without reporting.
                    if (selectListener != null && !(((KeyValue) object).getKey()).equals("0")) {
                        selectListener.selectType(object);
                    }
                    dismiss();
                }
                break;
            case 2:
                listChildItem.setVisibility(View.GONE);
                // A KeyValue with key "0" does not replace areaKeyValue, so selectType receives
                // whatever areaKeyValue held before.
                if (object instanceof KeyValue) {
                    KeyValue value =  (KeyValue) object;
                    if (!value.getKey().equals("0")) {
                        areaKeyValue = value;
                    }
                }
                if (selectListener != null) {
                    selectListener.selectType(areaKeyValue);
                }
                dismiss();
                break;

        }


    }

    @Override
    public void dismiss() {
        // Hiding the district column on every dismiss means the next show starts without it.
        listChildItem.setVisibility(View.GONE);
        super.dismiss();
    }

    private List<AreaBean> getArea(CityBean cityBean) {
        return cityBean.getAreaBeen();
    }

    private List<DistrictBean> getDistrict(AreaBean bean) {
        return bean.getDistrictBeen();
    }

    public interface SelectListener {
        void selectType(Object object);

        ConfigBean getConfigBean();
    }

    /**
     * The first argument is made visible and every other one hidden; for example, showItem(loop,
     * type, near) shows only loop.
     */
    private void showItem(ListView... listViews) {
        for (int i = 0; i < listViews.length; i++) {
            if (i == 0) {
                listViews[i].setVisibility(View.VISIBLE);
            } else {
                listViews[i].setVisibility(View.GONE);
            }
        }
    }
}
