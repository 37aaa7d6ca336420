/*
 * Shows a pop-up with two wheel pickers: one for the areas of a city and one for the districts of
 * the selected area. The picked pair goes to an AreaListener when OK is tapped. The constructor
 * inflates and binds its own layout and fills both wheels from the first area. It then listens on
 * the area wheel and refills the district wheel whenever the settled area index changes. The
 * window is full width, wraps its content height and is focusable.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

//选择某一个地区
public class SingleAreaPopup extends PopupWindow {

    /**
     * Last area index whose districts were loaded. It starts at -1, so the first settled selection
     * always reloads the districts, even at index 0.
     */
    private int mTemCityIndex = -1;
    @BindView(R.id.wv_area)
    WheelView wvArea;
    @BindView(R.id.wv_district)
    WheelView wvDistrict;
    private Context context;
    private View view;
    private AreaListener areaListener;
    public SingleAreaPopup(Context context, final CityBean cityBean, AreaListener listener) {
        this.context = context;
        this.areaListener = listener;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_area_single, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        selectArea(cityBean.getAreaBeen());
        selectDistrict(cityBean.getAreaBeen().get(0).getDistrictBeen());

        wvArea.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int index, KeyValue item) {
                // Items that are null or have an empty value are ignored, so settling on one keeps
                // the current district list.
                if (item == null || item.getValue().equals("")) return;
                if (mTemCityIndex != index) {
                    mTemCityIndex = index;
                    selectDistrict(cityBean.getAreaBeen().get(index).getDistrictBeen());
                }
            }

            @Override
            public void selecting(int alpha, KeyValue str) {
            }
        });

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0xDDFFFFFF);
        this.setBackgroundDrawable(dw);

    }

    /**
     * Copies the areas into a KeyValue list for the wheel and moves the wheel to the first entry.
     * A null list leaves the wheel unchanged.
     */
    private void selectArea(List<AreaBean> data) {
        if (data == null) return;
        List<KeyValue> arrays = new ArrayList<>();
        for (KeyValue item : data) {
            if (item instanceof KeyValue) {
                arrays.add(item);
            }
        }
        wvArea.setData(arrays);
        wvArea.setDefault(0);
    }

    /**
     * Same as selectArea but for districts, so every area change resets the district wheel to its
     * first entry.
     */
    private void selectDistrict(List<DistrictBean> data) {
        if (data == null) return;
        List<KeyValue> arrays = new ArrayList<>();
        for (KeyValue item : data) {
            if (item instanceof KeyValue) {
                arrays.add(item);
            }
        }
        wvDistrict.setData(arrays);
        wvDistrict.setDefault(0);
    }

    @OnClick({R.id.tv_ok, R.id.tv_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                this.dismiss(); // 退出
                break;
            case R.id.tv_ok:
                if(areaListener!=null){
                    // The casts hold because each wheel was filled only from its own list of
                    // AreaBean or DistrictBean items.
                    AreaBean areaBean = (AreaBean) wvArea.getSelectedBean();
                    DistrictBean districtBeen = (DistrictBean) wvDistrict.getSelectedBean();
                    areaListener.selectArea(areaBean,districtBeen);
                }

                this.dismiss();
                break;
        }
    }

    /**
     * Receives the area and district under each wheel's selection when OK is tapped.
     */
    public interface AreaListener {
        void selectArea(AreaBean areaBean,DistrictBean districtBelement);
    }
}
