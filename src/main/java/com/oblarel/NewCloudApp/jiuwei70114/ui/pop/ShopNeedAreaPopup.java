/*
 * Two-list area picker: the left ListView shows a city's areas, and the right one shows the
 * districts of the area that was picked. An extra "all" entry with id "0" is put in front of the
 * areas, and the first real area, at index 1, is selected by default. Taps reach onPosition, which
 * swaps the district list or, for "all", confirms at once. goOk passes the selected area and
 * districts to AreaListener and dismisses. setBackData rebuilds the state from a clone taken at
 * construction and marks the ids from a saved string.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopAreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopDistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述 商家找客户 选择地区
 */

public class ShopNeedAreaPopup extends BasePop implements PositionListener {

    @BindView(R.id.list_area)
    ListView list_area;

    @BindView(R.id.list_district)
    ListView lsvDistrict;
    private Context context;
    private CityBean cityBean;
    private AreaListener areaListener;

    private PopAreaAdapter mPopAreaAdapter;
    private PopDistrictAdapter mDistrictAdapter;

    /**
     * The list views are used right after super(context), so BasePop must have bound them by then.
     * The caller's CityBean is modified in place, and it needs at least one real area, because
     * index 1 is read straight away: areas [A, B] become [all, A, B], with A selected and its
     * districts shown.
     */
    public ShopNeedAreaPopup(Context context, CityBean cityBean, AreaListener areaListener) {
        super(context);
        this.context = context;
        this.areaListener = areaListener;
        //0表示是全部，全部就是需要点击确定后把已有的结果全部返回即可
        cityBean.getAreaBeen().add(0,new AreaBean("0","全部","area","area"));
        this.cityBean = cityBean;
        // The snapshot is taken after "all" is inserted, so each reset in setBackData already has
        // it at index 0 and does not insert it again.
        this.cityBean_clone = cityBean.clone();
        mPopAreaAdapter = new PopAreaAdapter(context);
        list_area.setAdapter(mPopAreaAdapter);
        mPopAreaAdapter.setListener(this);
        mDistrictAdapter = new PopDistrictAdapter(context);
        lsvDistrict.setAdapter(mDistrictAdapter);
        mDistrictAdapter.setListener(this);
        selectArea(cityBean.getAreaBeen());
        selectDistrict(cityBean.getAreaBeen().get(1).getDistrictBeen());
    }

    /**
     * An empty or null list returns without updating, so the districts shown before stay on
     * screen.
     */
    private void selectDistrict(List<DistrictBean> districtBeen) {
        if (districtBeen == null || districtBeen.isEmpty()) {
            return;
        }
        mDistrictAdapter.update(districtBeen, true, true);
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_need_area;
    }


    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    private void selectArea(List<AreaBean> areaBeen) {
        if (areaBeen == null || areaBeen.isEmpty()) {
            return;
        }
        //默认选中下标1，即"全部"之后的第一个地区
        areaBeen.get(1).setSelect(true);
        mPopAreaAdapter.setSelecAreanBean(areaBeen.get(1));
        mPopAreaAdapter.update(areaBeen, true);
    }

    @OnClick({R.id.tv_quit, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                dismiss();
                break;
            case R.id.tv_ok:
                goOk();
                break;
        }
    }

    private void goOk() {
        AreaBean selecAreanBean = mPopAreaAdapter.getSelecAreanBean();
        List<DistrictBean> districtBeen = mDistrictAdapter.getSelectDatas();
        if (areaListener != null) {
            areaListener.selectArea(selecAreanBean, districtBeen);
        }
        dismiss();
    }

    @Override
    public void onPosition(Object o, int position) {
        if (position == 0) {
            //地区
            int tem = (Integer) o;
            //选中了全部
            if (tem==0) {
                selectDistrict(cityBean.getAreaBeen().get(1).getDistrictBeen());
                //模拟点击了确定
                goOk();
            } else {
                selectDistrict(cityBean.getAreaBeen().get(tem).getDistrictBeen());
            }
        }
    }

    private CityBean cityBean_clone;
    private int mTemCityIndex = -1;

    /**
     * Reads the "districts" key; a missing key gives null, which the String overload treats as
     * empty and answers by restoring the defaults.
     */
    public void setBackData(Map<String, String> backData) {
        setBackData(backData.get("districts"));
    }

    /**
     * 设置回显数据
     */
    public void setBackData(String districts) {
        // Restores from the clone so that earlier marks do not carry over, then shows the default
        // selection before any parsing.
        cityBean = cityBean_clone.clone();
        selectArea(cityBean.getAreaBeen());
        selectDistrict(cityBean.getAreaBeen().get(1).getDistrictBeen());
        if (TextUtils.isEmpty(districts)) {
            return;
        }
        List<String> selecstBeens = new ArrayList<>();
        String[] split = districts.split(",");
        String cId = "";
        for (String s : split) {
            String[] temp = s.split("-");
            cId = temp[0];

            if(temp.length==2)
                selecstBeens.add(temp[1]);
        }

        // Removes the default mark from index 1; if no area id matches cId, nothing is marked
        // again after clearSelect.
        cityBean.getAreaBeen().get(1).setSelect(false);
        mDistrictAdapter.clearSelect();
        for (AreaBean areaBean : cityBean.getAreaBeen()) {
            if (areaBean.getId().equals(cId)) {
                areaBean.setSelect(true);
                List<DistrictBean> districtBeen = areaBean.getDistrictBeen();
                for (DistrictBean districtBean : districtBeen) {
                    if (selecstBeens.contains(districtBean.getId())) {
                        districtBean.setSelect(true);
                    }
                }
                mPopAreaAdapter.setSelecAreanBean(areaBean);
                mPopAreaAdapter.update(cityBean.getAreaBeen(), true);
                // For the "all" area, id "0", the district list shows the districts of index 1,
                // the same as a tap on "all".
                mDistrictAdapter.update(areaBean.getId().equals("0") ? cityBean.getAreaBeen().get(1).getDistrictBeen() : areaBean.getDistrictBeen(), true);
            }
        }
    }

    public interface AreaListener {
        void selectArea(AreaBean areaBean, List<DistrictBean> districtBeen);
    }
}
