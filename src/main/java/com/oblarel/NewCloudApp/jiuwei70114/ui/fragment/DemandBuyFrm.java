/*
 * Holds a demand-to-buy form with text fields for district, area and pay ranges, shop and business
 * type, and free content. It also has a FlowTagLayout of facility tags fed by TagsAdapter.
 * initialize only configures the tag layout and attaches the adapter. Clicks on the shop-type,
 * business-type and district rows and on the commit button all arrive at one onClick, which
 * branches on the view id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;

public class DemandBuyFrm extends BaseFragment {


    @BindView(R.id.et_district)
    EditText etDistrict;
    @BindView(R.id.et_small_area)
    EditText etSmallArea;
    @BindView(R.id.et_big_area)
    EditText etBigArea;
    @BindView(R.id.et_small_pay)
    EditText etSmallPay;
    @BindView(R.id.et_big_pay)
    EditText etBigPay;
    @BindView(R.id.et_shop_type)
    EditText etShopType;
    @BindView(R.id.ll_shop_type)
    LinearLayout llShopType;
    @BindView(R.id.et_business_type)
    EditText etBusinessType;
    @BindView(R.id.ll_business_type)
    LinearLayout llBusinessType;
    @BindView(R.id.fl_facility)
    FlowTagLayout flFacility;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    /**
     * Adapter behind the facility tag layout, created in initialize.
     */
    TagsAdapter tagsAdapter;

    @Override
    protected int getContentViewID() {
        return R.layout.frm_shop_buy;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        flFacility.setTagCheckedMode(2);//多选模式
        tagsAdapter = new TagsAdapter(getActivity());
        flFacility.setAdapter(tagsAdapter);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String flag) {

    }


    /**
     * One handler serves all four ids; ll_district has no bound field and is registered only for
     * clicks.
     */
    @OnClick({R.id.ll_district, R.id.ll_shop_type, R.id.ll_business_type, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_district:
                break;
            case R.id.ll_shop_type:
                break;
            case R.id.ll_business_type:
                break;
            case R.id.btn_commit:
                break;
        }
    }
}
