/*
 * Collects a buyer's name, WeChat ID, description and area for buying the VIP package passed in
 * the extras, then turns that into an order. On start it asks the shops presenter for config, and
 * the city data from that config feeds the area popup whenever the city field is tapped. Picking
 * an area fills areaCode. Commit sends the form to the VIP presenter. Its getVipInfo callback
 * requests an order for the returned contract ID, and the getVipOrder callback opens OrderActivity
 * with the order ID and closes this screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipBean;
import com.oblarel.NewCloudApp.jiuwei70114.contants.Titles;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipInfoContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VipInfoPresenter;

import java.util.List;

public class VipInfoActivity extends BaseActivity implements ShopsContract.ShopsView, VipInfoContract.IVipInfoView, AreaPopup.AreaListener {

    private ShopsContract.IShopsPresenter iShopsPresenter;
    private VipInfoContract.IVipInfoPresenter iVipInfoPresenter;
    /**
     * Shop the VIP is bought for. It stays "" only if getExtraEvent is never called; a missing
     * "SHOP_ID" extra makes it null.
     */
    private String shopId = "";
    private VipBean vipBean;
    private CityBean cityBean;
    private AreaPopup areaPopup;
    /**
     * Set by selectArea as "areaKey-districtKey". It stays null until an area is picked, and
     * commitOrder then sends "0" instead.
     */
    private String areaCode;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_vip_info;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        shopId = bundle.getString("SHOP_ID");
        // Without a "VIP_BEAN" extra this is null, and commitOrder then silently sends nothing.
        vipBean = (VipBean) bundle.getSerializable("VIP_BEAN");
    }

    @Override
    protected void initialize() {
        setTitleBar(Titles.VIPINFO);
        iVipInfoPresenter = new VipInfoPresenter(this, this);
        iShopsPresenter = new ShopsPresenter(this, this);
        // The result arrives asynchronously in getShopsConfig. If the city field is tapped before
        // that, the popup gets a null cityBean.
        iShopsPresenter.getConfig();
        // The counter starts at 300 remaining characters and is recomputed on every edit below.
        tvNumber.setText(String.format(getResources().
                getString(R.string.demand_input_num),String.valueOf(300)));
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows 300 minus the current length, so 12 typed characters display 288. The
                // length itself is not limited here.
                int length = etDesc.getText().length();
                tvNumber.setText(String.format(getResources().
                        getString(R.string.demand_input_num),String.valueOf(300 - length)));
            }
        });
    }

    @Override
    public void getShopsConfig(ConfigBean bean) {
        // A null config keeps the previous cityBean, which is null unless an earlier call set it.
        if (null != bean) {
            cityBean = bean.getCityBean();
        }
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public void getShops(ShopsBean bean, boolean isMore) {

    }

    @Override
    public void getQuality(QualityBean bean, boolean hasShops, boolean isRefresh) {

    }

    @Override
    public void getVipInfo(OrderVipBean bean) {
        // This is the first step of a two-request chain. The contract ID from the VIP info request
        // is used to create the payable order.
        if (null == bean){
            return;
        }
        iVipInfoPresenter.getVipOrder(bean.getContract_id());
    }

    @Override
    public void getVipOrder(PayOrderBean bean) {
        // The order ID goes to OrderActivity under "ORDER_ID". finish() removes the form from the
        // back stack, so Back does not return to the submitted form.
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID",bean.getOrder_id());
        startIntent(OrderActivity.class,bundle);
        finish();
    }

    @Override
    public void getOderDetail(OrderDetailBean bean) {

    }

    @Override
    public void onError(ErrorBean bean) {
        ToastUtil.show(this,bean.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this,msg);
    }

    /**
     * Hides the keyboard through whichever view has focus. With no focused view there is no window
     * token, so it returns.
     */
    private void closeSoft() {
        View focus = getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick({R.id.et_city, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_city:
                // The keyboard is closed first so it does not cover the popup, which opens at the
                // bottom of the screen.
                closeSoft();
                // A new popup is built on each tap with the cityBean held at that moment, and this
                // activity is passed as the AreaListener.
                areaPopup = new AreaPopup(this,cityBean,this);
                showPop(areaPopup);
                break;
            case R.id.tv_commit:
                commitOrder();
                break;
        }

    }

    /**
     * Builds the VIP request from the trimmed fields and the VipBean price and type. Empty name,
     * WeChat or description values are sent as they are, without validation.
     */
    private void commitOrder(){
        if (null == vipBean){
            return;
        }
        String name = etName.getText().toString().trim();
        String wx = etWx.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(areaCode)){
            areaCode = "0";
        }
        iVipInfoPresenter.getVipInfo(areaCode,shopId,
                vipBean.getPrice(),vipBean.getType(),name,wx,desc);
    }

    private void closePop(final PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Anchors the popup to the bottom of the root layout. If it is already showing, a second
     * showAtLocation call is skipped.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void selectArea(AreaBean areaBean, List<DistrictBean> cityList) {
        // Nothing changes unless an area and at least one district arrive.
        if (null == areaBean || null == cityList || cityList.isEmpty()){
            return;
        }
        // Joins district names with commas and drops the leading comma when setting the text. A
        // district with ID "0" shows the area's own name instead.
        String area = "";
        for (DistrictBean bean : cityList){
            if ("0".equals(bean.getId())){
                area += ","+ areaBean.getName();
            }else {
                area += "," + bean.getName();
            }
            // Text and code are rewritten on every pass, so the last district wins the code. For
            // area key "44" with districts keyed "01" and "02", the text is "name1,name2" and
            // areaCode is "44-02".
            etCity.setText(area.substring(1));
            areaCode = areaBean.getKey()+"-"+bean.getKey();
        }
    }
}
