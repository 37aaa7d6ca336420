/*
 * Full-screen two-list popup for choosing several districts, shown in the second list, within the
 * areas of one city, shown in the first list. The choice is reported to an AssignSXPopListener.
 * The constructor keeps two results of CityBean.clone(): one as the starting state and one that is
 * edited while the popup is open. Both adapters call back into onPosition. Code 0 means an area
 * row was tapped and loads its districts. Code 1 means the district selection changed, and each
 * area's all, some or none state is recomputed for the area list. Quit restores the starting
 * state, and ok sends the district adapter's selection map and last name and then closes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopMulAreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopMulDistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;

import java.util.List;
import java.util.Map;

/**
 * 区域-商圈的PopupWindow
 */
public class AreaMulPopup extends PopupWindow implements PositionListener {
    private Context context;
    @BindView(R.id.list_area)
    ListView list_area;
    @BindView(R.id.list_district)
    ListView lsvDistrict;

    private AssignSXPopListener areaListener;

    private View view;
    private PopMulAreaAdapter mPopAreaAdapter;
    private PopMulDistrictAdapter mDistrictAdapter;
    //记录初始城市信息
    private CityBean initCityBean;

    /**
     * Working city: onPosition looks areas up in it by index and writes their all-state onto its
     * AreaBeans.
     */
    private CityBean cityBean;

    public AreaMulPopup(Context context, CityBean cityBean, AssignSXPopListener areaListener) {
        this.context = context;
        this.areaListener = areaListener;
        // cityBean must be non-null because clone is called on it directly.
        this.initCityBean = cityBean.clone();
        this.cityBean = cityBean.clone();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_area_mul, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mPopAreaAdapter = new PopMulAreaAdapter(context);
        list_area.setAdapter(mPopAreaAdapter);
        mPopAreaAdapter.setListener(this);
        mDistrictAdapter = new PopMulDistrictAdapter(context);
        mDistrictAdapter.setListener(this);
        lsvDistrict.setAdapter(mDistrictAdapter);
        // Here cityBean is the constructor parameter, not the field, so the first area list comes
        // from the passed-in bean rather than from either clone.
        selectArea(cityBean.getAreaBeen());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    /**
     * 清除所有选择，恢复初始城市信息
     */
    private void clearSelect() {
        cityBean = null;
        // A fresh clone of the starting bean replaces the working copy, and the area list is
        // redrawn from it. The district adapter is then emptied and its last name cleared.
        cityBean = initCityBean.clone();
        selectArea(cityBean.getAreaBeen());
        mDistrictAdapter.clear();
        mDistrictAdapter.clearLastName();
    }

    /**
     * 选择商圈
     *
     * @param areaBeen
     */
    private void selectDistrict(AreaBean areaBeen) {
        // The adapter receives the whole AreaBean and shows that area's districts.
        mDistrictAdapter.update(areaBeen);
    }

    /**
     * 显示区域列表
     *
     * @param areaBeen
     */
    private void selectArea(List<AreaBean> areaBeen) {
        // A null or empty list leaves the area adapter unchanged, so clearSelect does not redraw
        // an empty city.
        if (null == areaBeen || areaBeen.isEmpty()) {
            return;
        }
        mPopAreaAdapter.update(areaBeen, true);
    }

    @OnClick({R.id.tv_quit, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                // Quit resets the choices but does not dismiss; the popup stays open.
                clearSelect();
                break;
            case R.id.tv_ok:
                Map<AreaBean, List<DistrictBean>> selectMap = mDistrictAdapter.getSelectMap();
                String lastName = mDistrictAdapter.getLastName();
                // Without a listener the popup still closes, and the selection is not passed on.
                if (null != areaListener) {
                    areaListener.selectDistrict(selectMap, lastName);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void onPosition(Object o, int position) {
        // position is an event code from the adapters, not a row index. For code 0, the tapped row
        // index comes in o.
        switch (position) {
            case 0:
                // For code 0, o must be an Integer, which is unboxed here.
                int index = (int) o;
                selectDistrict(cityBean.getAreaBeen().get(index));
                break;
            case 1:
                Map<AreaBean, List<DistrictBean>> selectMap = mDistrictAdapter.getSelectMap();
                // States are 2 for all, 1 for some and 0 for none. For example, in an area with 5
                // district entries, only "不限" selected gives 2, 4 selected gives 2 because 4
                // equals 5 − 1, 2 selected gives 1, and an area with no entry in the map gives 0.
                for (AreaBean areaBeen : cityBean.getAreaBeen()) {
                    if (selectMap.containsKey(areaBeen) && selectMap.get(areaBeen).size() != 0) {
                        if (selectMap.get(areaBeen).size() == 1 && selectMap.get(areaBeen).get(0).getValue().equals("不限")) {
                            //该区域全选中
                            areaBeen.setIsAllState(2);
                            continue;
                        }
                        if (selectMap.get(areaBeen).size() == areaBeen.getDistrictBeen().size() - 1) {
                            //该区域全选中
                            areaBeen.setIsAllState(2);
                            continue;
                        }
                        //存在商圈且小于总数
                        areaBeen.setIsAllState(1);
                        continue;
                    }
                    areaBeen.setIsAllState(0);
                }
                // The area list is redrawn so the recomputed states show.
                mPopAreaAdapter.update(cityBean.getAreaBeen(), true);
                break;
        }
    }
}
