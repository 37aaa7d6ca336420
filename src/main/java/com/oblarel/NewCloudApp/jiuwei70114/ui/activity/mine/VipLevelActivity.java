/*
 * Shows the user's membership level and starts payments for it. Each onResume asks
 * VipLevelPresenter for level data, and the getVipLevel callback stores it in data and fills the
 * header views and list through initView. Tapping the pay button or a list row asks PayPresenter
 * for a new order, and the getNewVipOrder callback passes that order's id on to getVipWxpay. An
 * event with code 26 opens a two-button dialog whose right button retries the payment, while a tap
 * on the network-error layout reloads the level data.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.widget.NoSlideListView;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.VipLvAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipLevelBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PayContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipLevelContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PayPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VipLevelPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.ClickFilter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DefaultNetErrorLayout;

import java.util.ArrayList;
import java.util.List;

public class VipLevelActivity extends BaseActivity implements PositionListener, VipLevelContract.IVipLevelView, PayContract.IPayView, SecNoimgDialog.DialogListener, DefaultNetErrorLayout.NetErrorClickListener {
    private IWXAPI api;
    /**
     * Latest level response; it stays null until the first getVipLevel callback, which is why
     * onClick(View) checks it before use.
     */
    private VipLevelBean data;
    @BindView(R.id.tv_mine_vip_name)
    TextView tvMineVipName;
    @BindView(R.id.layout_netError)
    DefaultNetErrorLayout layout_netError;
    @BindView(R.id.tv_mine_vip_phone_number)
    TextView tvMineVipPhoneNumber;
    @BindView(R.id.tv_mine_vip_remain_time)
    TextView tvMineVipRemainTime;
    @BindView(R.id.tv_mine_vip_pay)
    TextView tvMineVipPay;
    @BindView(R.id.tv_mine_vip_time)
    TextView tvMineVipTime;
    @BindView(R.id.tv_mine_vip_des)
    TextView tvMineVipDes;
    @BindView(R.id.lv)
    NoSlideListView vipListView;


    private VipLvAdapter mVipLvAdapter;
    private VipLevelPresenter mVipLevelPresenter;
    private PayPresenter mPayPresenter;
    /**
     * Created only when event code 26 arrives; onLeft and onRight use the most recent instance.
     */
    private SecNoimgDialog mSecNoimgDialog;

    @Override
    protected void getExtraEvent(Bundle intent) {
        super.getExtraEvent(intent);

    }
    @Override
    protected void initialize() {
        setTitleBar("我的会员等级");
        mVipLvAdapter = new VipLvAdapter(this);
        // Passing this as the listener routes row taps from the adapter to onPosition.
        mVipLvAdapter.setListener(this);
        vipListView.setAdapter(mVipLvAdapter);
        mVipLevelPresenter = new VipLevelPresenter(this, this);
        mPayPresenter = new PayPresenter(this, this);
        // Taps on the error layout arrive at the no-argument onClick(), which reloads the level
        // data.
        layout_netError.setClick(this);
    }

    @Override
    public void onEvent(BaseMsgEvent msgEvent) {
        super.onEvent(msgEvent);
        // The loading dialog is dismissed for every event, before the event code is checked.
        dismissDialogLoading();
        switch (msgEvent.getEventCode()) {
            case 26:
                // The trailing this makes this activity receive onLeft and onRight, and 0 is the
                // what value handed back to them.
                mSecNoimgDialog = new SecNoimgDialog(VipLevelActivity.this, "支付失败", "您的订单未能完成支付", "等等看", "再次支付", 0, this);
                mSecNoimgDialog.show();
                break;
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_mine_viplv;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs in onResume rather than initialize, so the level is fetched again each
        // time the screen returns to the front.
        mVipLevelPresenter.getVipLevel();
    }

    private void initView() {
        // Only the inner payload is checked here; data itself is assigned by getVipLevel just
        // before this runs.
        if (data.getData() == null) {
            return;
        }
        // Reads the phone number saved under the key MOBILE, falling back to an empty string.
        String phoneNumber = PrefrenceUtil.getInstance(getApplicationContext()).getString("MOBILE", "");
        tvMineVipPhoneNumber.setText(phoneNumber);
        VipLevelBean.DataBean.UserBean userBean = data.getData().getUser();
        tvMineVipName.setText(userBean.getLevel_name());
        // A xufei of 0 hides the pay button with INVISIBLE, so it keeps its space in the layout; a
        // level of -1 hides the remaining-time view the same way.
        tvMineVipPay.setVisibility((userBean.getXufei() == 0) ? View.INVISIBLE : View.VISIBLE);
        tvMineVipRemainTime.setVisibility((userBean.getLevel() == -1) ? View.INVISIBLE : View.VISIBLE);
        String desc = userBean.getDesc();
        // When desc is empty, the time and description views keep whatever text they already had.
        if (!TextUtils.isEmpty(desc)) {
            // desc is either "time,description" or just a description
            if (desc.contains(",")) {
                tvMineVipTime.setVisibility(View.VISIBLE);
                // For "A,B" the time view shows A and the description shows B; with "A,B,C" only A
                // and B are shown.
                tvMineVipTime.setText(desc.split(",")[0]);
                tvMineVipDes.setText(desc.split(",")[1]);
            } else {
                tvMineVipTime.setVisibility(View.GONE);
                tvMineVipDes.setText(desc);
            }
        }
        // The remaining-time resource string is used as a format pattern and filled with vipdate.
        tvMineVipRemainTime.setText(String.format(getResources().getString(R.string.mine_vip_remain_time), userBean.getVipdate()));
        List<VipLevelBean.DataBean.UserBean.UplistBean> vipList = new ArrayList<>();
        int last = 0;
        List<VipLevelBean.DataBean.UserBean.UplistBean> uplist = userBean.getUplist();
        List<VipLevelBean.DataBean.UserBean.UplistBean> underlist = userBean.getUnderlist();
        if (uplist != null) {
            // last records how many upgrade entries come first, so the adapter can tell where they
            // end. For example, 3 up entries and 2 under entries give a list of 5 with last = 3,
            // and a null uplist gives last = 0.
            last = uplist.size();
            vipList.addAll(uplist);
        }
        if (underlist != null) {
            vipList.addAll(underlist);
        }
        mVipLvAdapter.update(vipList, last);
    }


    @OnClick(R.id.tv_mine_vip_pay)
    public void onClick(View view) {
        // Taps that follow too quickly on an earlier one are dropped before any order request is
        // made.
        if (ClickFilter.isFastDoubleClick()) {
            return;
        }
        if (data == null || data.getData() == null) {
            return;
        }

        VipLevelBean.DataBean.UserBean userBean = data.getData().getUser();
        // The user's money and level are turned into strings by concatenation before the order
        // request.
        mPayPresenter.getNewVipOrder(userBean.getMoney() + "", userBean.getLevel() + "");
    }

    @Override
    public void onPosition(Object object, int position) {
        if (ClickFilter.isFastDoubleClick()) {
            return;
        }
        // Only UplistBean items start an order; any other object passed in is ignored.
        if (object instanceof VipLevelBean.DataBean.UserBean.UplistBean) {
            VipLevelBean.DataBean.UserBean.UplistBean uplistBean = (VipLevelBean.DataBean.UserBean.UplistBean) object;
            // For a list row, getCurrent supplies the amount instead of the user's money.
            mPayPresenter.getNewVipOrder(uplistBean.getCurrent() + "", uplistBean.getLevel() + "");
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String errorMsg) {

    }

    @Override
    public void getVipLevel(VipLevelBean data) {
        this.data = data;
        initView();
    }

    @Override
    public void getNewVipOrder(OrderBean orderBean) {
        // Chains the two requests: the id of the order just created is what the payment request is
        // made for.
        mPayPresenter.getVipWxpay(orderBean.getOrder_id());
    }

    @Override
    public void onLeft(int what) {
        mSecNoimgDialog.close();
    }

    @Override
    public void onRight(int what) {
        // The payment is retried before the dialog is closed.
        mPayPresenter.getVipWxpayAgain();
        mSecNoimgDialog.close();
    }

    /**
     * This no-argument onClick belongs to the network-error listener and is separate from
     * onClick(View) on the pay button.
     */
    @Override
    public void onClick() {
        mVipLevelPresenter.getVipLevel();
    }
}
