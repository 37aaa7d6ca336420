/*
 * Shows a fixed table of VIP service rows, lets the user pick one and turns the pick into an
 * order. getExtraEvent reads a shop id and a purchase type, and the type decides whether the tip
 * line shows; initialize fills the adapter with hard-coded rows. Submitting with a row selected
 * asks the presenter for VIP info. That reply leads to getVipOrder with its contract id, and the
 * resulting order id opens OrderActivity before this screen finishes. The other buttons open a
 * description web page or dial the service number stored in preferences.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.VipAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipBean;
import com.oblarel.NewCloudApp.jiuwei70114.contants.Titles;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.ProtocolActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipInfoContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VipInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity implements PositionListener ,VipInfoContract.IVipInfoView {

    @BindView(R.id.gv_vip)
    NoSlideListView gvVip;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    VipAdapter vipAdapter;

    private VipInfoContract.IVipInfoPresenter iVipInfoPresenter;
    /**
     * Sent as the shop id with the VIP info request; it comes from the launching bundle's SHOP_ID.
     */
    private String shopId = "";

    /**
     * Row picked through onPosition; it stays null until a pick, and a null value blocks submit.
     */
    VipBean vipBean;
    /**
     * Only "1" shows tvTip; the "0" default and any other value hide it.
     */
    private String type = "0";

    @Override
    protected int contentViewID() {
        return R.layout.activity_vip;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        shopId = bundle.getString("SHOP_ID");
        type = bundle.getString("BUY_VIP_TYPE", "0");
    }

    @Override
    protected void initialize() {
        setTitleBar(Titles.VIPTITLE);
        MobclickAgent.onEvent(this, "DISCOVER_HY_PV");
        sTips(type);
        vipAdapter = new VipAdapter(this);
        vipAdapter.setListener(this);
        gvVip.setAdapter(vipAdapter);
        List<VipBean> vipBeans = new ArrayList<>();
        iVipInfoPresenter = new VipInfoPresenter(this, this);

        // Header-style row built with the all-string constructor; the five rows after it take
        // numeric values and are listed in the adapter the same way.
        vipBeans.add(new VipBean("面积(㎡)","三个月价格(元)","一年价格(元)","5折","1","2"));
        vipBeans.add(new VipBean("0-100", 1000, 2000, 4000,"1","2",5));
        vipBeans.add(new VipBean("101-200", 1500, 3000, 6000,"1","2",5));
        vipBeans.add(new VipBean("201-300", 2000, 4000, 8000,"1","2",5));
        vipBeans.add(new VipBean("301-500", 2500, 5000, 10000,"1","2",5));
        vipBeans.add(new VipBean("500以上", 3000, 6000, 12000,"1","2",5));
        vipAdapter.update(vipBeans);
        // Logs the hard-coded table as JSON through fastjson under the tag json.
        Log.d("json", JSON.toJSON(vipBeans).toString());
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @OnClick({R.id.tv_desc, R.id.tv_commit, R.id.img_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Submit needs a prior row pick; without one it only shows a prompt.
                if (vipBean == null) {
                    ToastUtil.show(this, "请选择服务");
                    return;
                }
                MobclickAgent.onEvent(this, "DISCOVER_HY_FFBUTTON_CLICK");
                // Only the selected row's price and type are sent, together with shopId; the other
                // arguments are empty strings. The reply arrives in getVipInfo.
                iVipInfoPresenter.getVipInfo("", shopId,vipBean.getPrice(),vipBean.getType(),"","","");
                break;
            case R.id.tv_desc:
                Bundle bundle = new Bundle();
                bundle.putString("URL_WEB", "https://m.shop.example/app/item?type=member");
                startIntent(ProtocolActivity.class, bundle);
                break;
            case R.id.img_tel:
                MobclickAgent.onEvent(this, "DISCOVER_HY_PHONE_CLICK");
                // The number is read from preferences under SERVICE_TEL; when nothing is stored,
                // the tap does nothing.
                String phoneStr = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(phoneStr)) {
                    SystemUtil.callPhone(this, phoneStr);
                }
                break;
        }
    }

    @Override
    public void onPosition(Object o, int position) {
                // Every row tap replaces the selection, whatever the position, by casting the row
                // object to VipBean.
                vipBean = (VipBean) o;
    }

    @Override
    public void onError(ErrorBean bean) {
        ToastUtil.show(this , bean.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this , msg);
    }

    @Override
    public void getVipInfo(OrderVipBean bean) {
        // A null result ends the flow before the order request.
        if (bean == null){
            return;
        }
        // Second step of submit: the contract id from the VIP info reply is used to request the
        // order.
        iVipInfoPresenter.getVipOrder(bean.getContract_id());
    }

    @Override
    public void getOderDetail(OrderDetailBean bean) {

    }
    @Override
    public void getVipOrder(PayOrderBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID",bean.getOrder_id());
        startIntent(OrderActivity.class , bundle);
        // Finishing here means going back from OrderActivity skips this selection screen.
        finish();
    }
    private void sTips(String type){
        // "1".equals(type) also copes with a null type, which hides the tip.
        if ("1".equals(type)){
            tvTip.setVisibility(View.VISIBLE);
        }else{
            tvTip.setVisibility(View.GONE);
        }
    }
}
