/*
 * Shows a two-level pop-up for picking a business category and then one of its subcategories: the
 * left list holds the first-level beans and the right list holds the children of whichever
 * first-level item was picked. Both adapters report taps back through onPosition, where position 0
 * switches the right list to the tapped category's children. setBackData restores an earlier
 * choice from a "firstId-secondId" string. The OK button hands both adapters' current selections
 * to the CompantListener and closes the pop-up.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopCompant1Adapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PopCompant2Adapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BussinessTypeBean;

import java.util.List;
import java.util.Map;

public class ShopNeedCompanyPopup extends BasePop implements PositionListener {

    /**
     * Index of the first-level item whose children are shown in the right list. -1 means none is
     * recorded, so the next tap always reloads the right list; setBackData resets it to -1.
     */
    private int mTemCityIndex = -1;
    @BindView(R.id.list_area)
    ListView list_area;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.list_district)
    ListView lsvDistrict;
    private PopCompant1Adapter mOneAdapter;
    private PopCompant2Adapter mTwoAdapter;
    private Context context;
    private CompantListener listener;
    private BussinessTypeBean bussinessTypeBean;
    private View view;

    /**
     * The bound views are used right after super(context), so they must already be bound by then.
     * The first category is preselected and its children loaded, which needs getBussOneBeenList()
     * to have at least one entry, since get(0) throws on an empty list.
     */
    public ShopNeedCompanyPopup(Context context, BussinessTypeBean bussinessTypeBean, CompantListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.bussinessTypeBean = bussinessTypeBean;

        tvQuit.setText("您想经营什么行业？");
        mOneAdapter = new PopCompant1Adapter(context);
        list_area.setAdapter(mOneAdapter);
        mOneAdapter.setListener(ShopNeedCompanyPopup.this);

        mTwoAdapter = new PopCompant2Adapter(context);
        lsvDistrict.setAdapter(mTwoAdapter);
        mTwoAdapter.setListener(ShopNeedCompanyPopup.this);

        selectArea(bussinessTypeBean.getBussOneBeenList());
        selectDistrict(bussinessTypeBean.getBussOneBeenList().get(0).getBusstwoBeenList());
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_need_area;
    }

    /**
     * A null or empty list is ignored, so the right list keeps showing its previous items.
     */
    private void selectDistrict(List<BussTwoBean> districtBeen) {
        if (districtBeen == null || districtBeen.isEmpty()) {
            return;
        }
        mTwoAdapter.update(districtBeen, true, true);
    }

    /**
     * Marks the first entry on both the bean and the adapter, so OK returns it even if the user
     * taps nothing.
     */
    private void selectArea(List<BussOneBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        data.get(0).setSelect(true);
        mOneAdapter.setSelecAreanBean(data.get(0));
        mOneAdapter.update(data, true);
    }


    @OnClick({R.id.tv_ok, R.id.tv_quit})
    public void onClick(View view) {
        // Both selections are read before the switch, but they are only used by the OK branch.
        BussOneBean areaBean = mOneAdapter.getSelecAreanBean();
        BussTwoBean districtBeen = mTwoAdapter.getSelect();
        switch (view.getId()) {
            case R.id.tv_quit:
                dismiss(); // 退出
                break;
            case R.id.tv_ok:
                // The listener is optional; with a null listener OK just closes the pop-up.
                if (listener != null) {
                    listener.selectBussi(areaBean, districtBeen);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onPosition(Object value, int position) {
        // Only position 0 is handled, and there value is the tapped first-level index as an
        // Integer. A repeat tap on the same index is skipped, e.g. tapping index 2 twice reloads
        // the right list once.
        switch (position) {
            case 0:
                int index = (Integer) value;
                if (mTemCityIndex != index) {
                    mTemCityIndex = index;
                    BussOneBean bean = bussinessTypeBean.getBussOneBeenList().get(index);
                    selectDistrict(bean.getBusstwoBeenList());
                }
                break;
        }
    }

    public void setBackData(Map<String, String> map) {
        setBackData(map.get("business"));
    }

    /**
     * First resets every category to unselected and reselects the first one. If business is given,
     * it is parsed as "firstId-secondId", e.g. "5-12" selects the category with id 5 and its child
     * with id 12. A non-empty string without a hyphen makes split("-")[1] throw.
     */
    public void setBackData(String business) {
        mTemCityIndex = -1;
        for (BussOneBean bu : bussinessTypeBean.getBussOneBeenList()) {
            bu.setSelect(false);
        }
        selectArea(bussinessTypeBean.getBussOneBeenList());
        selectDistrict(bussinessTypeBean.getBussOneBeenList().get(0).getBusstwoBeenList());
        if (TextUtils.isEmpty(business)) {
            return;
        }
        String City = business.split("-")[0];
        String districtId = business.split("-")[1];

        // The default first-entry mark and the right-list selection are cleared before the matched
        // pair is marked. If no id matches, the beans stay unselected while the left adapter keeps
        // the bean that selectArea set.
        bussinessTypeBean.getBussOneBeenList().get(0).setSelect(false);
        mTwoAdapter.clearSelect();
        for (BussOneBean bu : bussinessTypeBean.getBussOneBeenList()) {
            if (bu.getId().equals(City)) {
                bu.setSelect(true);
                for (BussTwoBean d : bu.getBusstwoBeenList()) {
                    if (districtId.equals(d.getId())) {
                        d.setSelect(true);
                    }
                }
                mOneAdapter.setSelecAreanBean(bu);
                mOneAdapter.update(bussinessTypeBean.getBussOneBeenList(), true);
                mTwoAdapter.update(bu.getBusstwoBeenList(), true);
            }
        }
    }

    /**
     * Receives the chosen first-level and second-level beans when OK is tapped.
     */
    public interface CompantListener {
        void selectBussi(BussOneBean bussOneBean, BussTwoBean bussTwoBean);
    }
}
