/*
 * Shows a two-column picker: the left list holds the city's areas and the right list holds the
 * districts of the chosen area. The constructor preselects the first area and loads its districts.
 * The area adapter reports taps back through onPosition with the tapped index, which reloads the
 * district column only when that index changes. Confirming reads the current area from the area
 * adapter and the selected districts from the district adapter, hands both to the AreaListener and
 * dismisses. Quitting only dismisses.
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
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopAreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopDistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

import java.util.List;

public class AreaPopup extends PopupWindow implements PositionListener {
    private Context context;
    private View view;
    @BindView(R.id.list_area)
    ListView list_area;
    @BindView(R.id.list_district)
    ListView lsvDistrict;

    private PopAreaAdapter mPopAreaAdapter;
    private PopDistrictAdapter mDistrictAdapter;
    private AreaListener areaListener;
    private CityBean cityBean;
    /**
     * Index of the area whose districts onPosition last loaded. Because it starts at -1, the first
     * tap on any index reloads districts, including a tap on index 0, whose districts are already
     * shown.
     */
    private int mTemCityIndex = -1;


    public AreaPopup(Context context, CityBean cityBean, AreaListener areaListener) {
        this.context = context;
        this.areaListener = areaListener;
        this.cityBean = cityBean;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_area, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        //init view
        mPopAreaAdapter = new PopAreaAdapter(context);
        list_area.setAdapter(mPopAreaAdapter);
        // The popup itself receives area taps through PositionListener.onPosition.
        mPopAreaAdapter.setListener(this);

        mDistrictAdapter = new PopDistrictAdapter(context);
        lsvDistrict.setAdapter(mDistrictAdapter);
        //init select
        selectArea(cityBean.getAreaBeen());
        // Precondition: the city must have at least one area, since get(0) is called here without
        // the empty check that selectArea does.
        selectDistrict(cityBean.getAreaBeen().get(0).getDistrictBeen());

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));
    }

    @Override
    public void onPosition(Object object, int position) {
        // The object is cast to an int index into the city's area list; the position argument is
        // not used.
        int index = (int) object;
        if (mTemCityIndex != index) {
            mTemCityIndex = index;
            // For example, tapping area 2 twice loads its districts once; on the second tap
            // mTemCityIndex already equals 2, so nothing happens.
            selectDistrict(cityBean.getAreaBeen().get(index).getDistrictBeen());
        }
    }

    private void resetSelect(AreaBean lastBean, List<DistrictBean> lastDistList) {
        if (lastBean != null) {
            lastBean.setSelect(false);
        }
        if (lastDistList != null && !lastDistList.isEmpty()) {
            for (DistrictBean bean : lastDistList) {
                bean.setSelect(false);
            }
            lastDistList.clear();
        }

    }

    /**
     * 选择默认第一个区域
     */
    private void selectArea(List<AreaBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The first area is marked on the bean itself and also set as the adapter's current bean,
        // which onClick later reads back; a null or empty list leaves the adapter untouched.
        list.get(0).setSelect(true);
        mPopAreaAdapter.setSelecAreanBean(list.get(0));
        mPopAreaAdapter.update(list);
    }

    /**
     * 选择默认商圈
     */
    private void selectDistrict(List<DistrictBean> lstDistrict) {
        // A null or empty district list is skipped, so the right column keeps showing the previous
        // area's districts.
        if (lstDistrict == null || lstDistrict.isEmpty()) {
            return;
        }
        mDistrictAdapter.update(lstDistrict, true, true);
    }

    @OnClick({R.id.tv_quit, R.id.tv_ok})
    public void onClick(View view) {
        // Both selections are read before branching; on quit they are simply not used.
        AreaBean areaBean = mPopAreaAdapter.getSelecAreanBean();
        List<DistrictBean> lstDistrict = mDistrictAdapter.getSelectDatas();
        switch (view.getId()) {
            case R.id.tv_ok:
                if (areaListener != null) {
                    areaListener.selectArea(areaBean, lstDistrict);
                }
                dismiss();
                break;
            case R.id.tv_quit:
                dismiss();
                break;

        }


    }

    public interface AreaListener {
        void selectArea(AreaBean bean, List<DistrictBean> beanList);
    }


}
