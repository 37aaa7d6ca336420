/*
 * Lets the user pick one area of a city and districts within it, with an added "全部" entry at the
 * top of the area list. The constructor calls clone() on the given city, inserts that entry at
 * index 0 and keeps the result as the template initCityBean. Selections are written to a second
 * clone, cityBean, which clearSelect replaces with a fresh clone of the template. Area taps arrive
 * in onPosition with position 0 and district changes with position 1. Confirming, or tapping "全部",
 * reports the district adapter's selected areas, selected districts and last name to the
 * AssignSXPopListener. setBackData restores an earlier selection from a map entry.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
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
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopSingleMulAreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopSingleMulDistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AreaSingleMulPopup extends PopupWindow implements PositionListener {
    private Context context;
    private CityBean initCityBean;
    private CityBean cityBean;
    private Map<String, String> backData;

    private View view;
    @BindView(R.id.list_area)
    ListView list_area;
    @BindView(R.id.list_district)
    ListView lsvDistrict;

    private PopSingleMulAreaAdapter areaAdapter;
    private PopSingleMulDistrictAdapter disAdapter;
    private AssignSXPopListener areaListener;


    @Override
    public void showAsDropDown(View anchor) {

        // On API 24 and above the height is set to the space between the anchor's visible bottom
        // edge and the bottom of the display. For example, a 1920-pixel-tall display with the
        // anchor ending at 300 gives 1620. Below API 24 the MATCH_PARENT height set in the
        // constructor is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    public AreaSingleMulPopup(Context context, CityBean cityBean, AssignSXPopListener areaListener) {
        this.context = context;
        this.areaListener = areaListener;
        initCityBean = cityBean.clone();
        // After this insert, index 0 of the area list is always "全部", and the real areas start at
        // index 1.
        initCityBean.getAreaBeen().add(0, new AreaBean("0", "全部", "area", "area"));
        // Selections are written only to this working copy; initCityBean is only read, when
        // clearSelect restores the defaults.
        this.cityBean = initCityBean.clone();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_area_mul, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        //init view
        areaAdapter = new PopSingleMulAreaAdapter(context);
        list_area.setAdapter(areaAdapter);
        areaAdapter.setListener(this);

        disAdapter = new PopSingleMulDistrictAdapter(context);
        disAdapter.setListener(this);
        lsvDistrict.setAdapter(disAdapter);

        this.cityBean.getAreaBeen().get(0).setSelect(true);
        areaAdapter.update(this.cityBean.getAreaBeen(), true);
        // Index 1 is the first real area, so its districts show by default while "全部" is
        // highlighted. The city needs at least one real area, or get(1) throws.
        disAdapter.update(this.cityBean.getAreaBeen().get(1));

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
    }

    private void clearSelect() {
        cityBean = null;
        cityBean = initCityBean.clone();
        // The district adapter's own selection is cleared before it is given the fresh copy's
        // first real area.
        disAdapter.clearSelect();

        cityBean.getAreaBeen().get(0).setSelect(true);
        areaAdapter.update(cityBean.getAreaBeen(), true);
        disAdapter.update(cityBean.getAreaBeen().get(1));
    }

    @OnClick({R.id.tv_quit, R.id.tv_ok, R.id.ll_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (areaListener != null) {
                    areaListener.selectDistrict(disAdapter.getSelectAreas(), disAdapter.getSelectDistricts(), disAdapter.getLastName());
                }
                dismiss();
                break;
            case R.id.tv_quit:
                // Quit resets to the default selection but leaves the popup open; only ok and
                // ll_dismiss close it.
                clearSelect();
                break;
            case R.id.ll_dismiss:
                dismiss();
                break;

        }


    }

    @Override
    public void onPosition(Object object, int position) {
        // position identifies the caller. 0 is the area list, which passes an int index; 1 is the
        // district adapter, which passes the AreaBean whose districts changed.
        switch (position) {
            case 0:
                int index = (int) object;
                // Tapping "全部" resets everything and reports immediately, so the listener receives
                // the district adapter's state as it is right after clearSelect.
                if (index == 0){
                    clearSelect();
                    if (areaListener != null) {
                        areaListener.selectDistrict(disAdapter.getSelectAreas(), disAdapter.getSelectDistricts(), disAdapter.getLastName());
                    }
                    dismiss();
                }else {
                    // The index refers to the working cityBean, whose list has "全部" at position 0.
                    AreaBean areaBean = cityBean.getAreaBeen().get(index);
                    disAdapter.update(areaBean);
                }
                break;
            case 1:
                AreaBean areaBean = (AreaBean) object;
                // Choosing districts in an area moves the highlight off "全部" onto that area.
                cityBean.getAreaBeen().get(0).setSelect(false);
                areaBean.setSelect(true);
                areaAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * The "districts" value holds comma-separated "areaId-districtId" pairs. For example,
     * "12-5,12-7" gives areaId 12 and district ids [5, 7]; only the first pair's area id is kept.
     */
    public void setBackData(Map<String, String> map, String lastName) {
        // Starting from the default state means a null or empty map, or a missing or empty entry,
        // leaves "全部" selected.
        clearSelect();
        if (map == null || map.isEmpty() || TextUtils.isEmpty(map.get("districts"))) {
            return;
        }
        cityBean.getAreaBeen().get(0).setSelect(false);

        String mapString = map.get("districts");
        String areaId = "";
        List<String> disIdList = new ArrayList<>();
        for (String str : Arrays.asList(mapString.split(","))) {
            if (TextUtils.isEmpty(areaId)) {
                areaId = str.split("-")[0];
            }
            // Each pair must contain a '-', or index 1 is out of range.
            disIdList.add(str.split("-")[1]);
        }


        // Only the area whose id matches is marked, its listed districts are flagged, and both
        // adapters are refreshed to show it. If no id matches, no area is highlighted, because
        // "全部" was already cleared above.
        for (AreaBean bean : cityBean.getAreaBeen()) {
            if (bean.getId().equals(areaId)) {
                bean.setSelect(true);
                for (DistrictBean bean1 : bean.getDistrictBeen()) {
                    if (disIdList.contains(bean1.getId())) {
                        bean1.setSelect(true);
                    }
                }
                disAdapter.setSelectAreas(bean);
                areaAdapter.update(cityBean.getAreaBeen(), true);
                disAdapter.update(bean);
            }
        }

        // lastName is stored even when no area matched, so a later confirm still returns it.
        disAdapter.setLastName(lastName);
    }

}
