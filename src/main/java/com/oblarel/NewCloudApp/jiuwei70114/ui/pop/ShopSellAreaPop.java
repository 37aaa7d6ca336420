/*
 * Shows a two-list pop-up for picking one area of a city and districts within it. The choice is
 * reported to an AreaListener whenever it changes, not only on confirm. Taps from both adapters
 * come back through onPosition: position 0 reloads the district list for the tapped area and
 * reports, and position 1 reports and closes. A clone of the city data is kept so setBackData can
 * rebuild from it before reapplying a saved comma-separated list of "areaId-districtId" pairs.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopAreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopDistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.ShopBuyDistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//选择某一个地区
public class ShopSellAreaPop extends BasePop implements PositionListener {

    private int mTemCityIndex = -1;
    @BindView(R.id.list_area)
    ListView list_area;
    @BindView(R.id.list_district)
    ListView lsvDistrict;
    private PopAreaAdapter mPopAreaAdapter;
    private PopDistrictAdapter mDistrictAdapter;
    private Context context;
    private AreaListener areaListener;
    private CityBean cityBean;
    /**
     * Copy taken at construction; each setBackData call replaces cityBean with a fresh clone of
     * it.
     */
    private CityBean cityBean_clone;

    public ShopSellAreaPop(Context context, CityBean mCityBean, AreaListener listener) {
        super(context);
        this.context = context;
        this.areaListener = listener;
        this.cityBean = mCityBean;
        this.cityBean_clone = mCityBean.clone();
        mPopAreaAdapter = new PopAreaAdapter(context);
        list_area.setAdapter(mPopAreaAdapter);
        mPopAreaAdapter.setListener(ShopSellAreaPop.this);

        mDistrictAdapter = new ShopBuyDistrictAdapter(context);
        lsvDistrict.setAdapter(mDistrictAdapter);
        mDistrictAdapter.setListener(ShopSellAreaPop.this);

        selectArea(mCityBean.getAreaBeen());
        selectDistrict(mCityBean.getAreaBeen().get(0).getDistrictBeen());
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_sell_area;
    }

    /**
     * If the list has more than one entry and the first has id "0", that entry is removed from the
     * list itself. This changes the bean's data, so a later call sees the shortened list. A
     * single-entry list is kept as it is.
     */
    private void selectDistrict(List<DistrictBean> districtBeen) {
        if (districtBeen == null || districtBeen.isEmpty()) {
            return;
        }
        //根据0 的id进行处理
        if (districtBeen.size() > 1) {
            if (districtBeen.get(0).getId().equals("0")) {
                districtBeen.remove(0);
            }
        }
        mDistrictAdapter.update(districtBeen, true, true);
    }

    private void selectArea(List<AreaBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        data.get(0).setSelect(true);
        mPopAreaAdapter.setSelecAreanBean(data.get(0));
        mPopAreaAdapter.update(data, true);
    }

    /**
     * For position 0, value is the tapped area index as an Integer, and the new selection is
     * reported at once through show(). For position 1, the selection is reported and the pop-up is
     * dismissed.
     */
    @Override
    public void onPosition(Object value, int position) {
        switch (position) {
            case 0:
                int index = (Integer) value;
                selectDistrict(cityBean.getAreaBeen().get(index).getDistrictBeen());
                show();
                break;
            case 1:
                goOk();
                break;
        }
    }

    private void goOk() {
        show();
        dismiss();
    }

    /**
     * Reads the adapters' current area and district selections and passes them to the listener.
     * When more than one district is selected, the first element of the returned list is dropped
     * before reporting, e.g. three selected become two.
     */
    public void show() {
        AreaBean areaBean = mPopAreaAdapter.getSelecAreanBean();
        List<DistrictBean> mSelectDis = mDistrictAdapter.getSelectDatas();
        if (mSelectDis.size() > 1) {
            mSelectDis.remove(0);
        }
        if (areaListener != null) {
            areaListener.selectArea(areaBean, mSelectDis);
        }
    }

    public void setBackData(Map<String, String> map) {
        setBackData(map.get("districts"));
    }

    /**
     * Rebuilds from the clone, selects the first area and shows the second area's districts, so it
     * needs at least two areas. It then applies msg: each comma-separated part is split on "-",
     * the area id of the last part wins, and district ids come only from parts with two pieces.
     * E.g. "3-7,3-9" selects area 3 with districts 7 and 9.
     */
    public void setBackData(String msg) {
        cityBean = cityBean_clone.clone();
        selectArea(cityBean.getAreaBeen());
        selectDistrict(cityBean.getAreaBeen().get(1).getDistrictBeen());
        if (TextUtils.isEmpty(msg)) return;

        List<String> districtIds = new ArrayList<>();
        String[] districts = msg.split(",");
        String City = "";
        for (String str : districts) {
            String[] businness = str.split("-");
            City = businness[0];
            if (businness.length == 2) {
                districtIds.add(businness[1]);
            }
        }


        cityBean.getAreaBeen().get(0).setSelect(false);
        mDistrictAdapter.clearSelect();
        for (AreaBean bu : cityBean.getAreaBeen()) {
            if (bu.getId().equals(City)) {
                bu.setSelect(true);
                for (DistrictBean d : bu.getDistrictBeen()) {
                    if (districtIds.contains(d.getId())) {
                        d.setSelect(true);
                    }
                }
                mPopAreaAdapter.setSelecAreanBean(bu);
                mPopAreaAdapter.update(cityBean.getAreaBeen(), true);
                // An area with id "0" shows the second area's districts instead of its own.
                mDistrictAdapter.update(bu.getId().equals("0") ? cityBean.getAreaBeen().get(1).getDistrictBeen() : bu.getDistrictBeen(), true);
            }
        }

    }


    public interface AreaListener {
        void selectArea(AreaBean areaBean, List<DistrictBean> districtBean);
    }
}
