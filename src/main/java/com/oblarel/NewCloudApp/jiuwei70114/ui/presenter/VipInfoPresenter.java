/*
 * Sends three VIP purchase calls through VipInfoModel: one with the grade and price details, one
 * to fetch an order by vip_orderno, and one for that order's detail. Each call has its own
 * listener that forwards the bean to a matching view method. All three listeners send errors and
 * failures to the same onError and onFialure view methods. No per-request state is held, so the
 * presenter itself imposes no order between the calls.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VipInfoContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.VipInfoModel;

public class VipInfoPresenter implements VipInfoContract.IVipInfoPresenter {

    private Context context;
    private VipInfoContract.IVipInfoView iVipInfoView;
    private VipInfoModel vipInfoModel;

    public VipInfoPresenter(Context context, VipInfoContract.IVipInfoView iVipInfoView) {
        this.context = context;
        this.iVipInfoView = iVipInfoView;
        vipInfoModel = new VipInfoModel(new VipInfoListener(), new PayOrderListener(), new OrderDetailListener());
    }

    @Override
    public void getVipInfo(String grade_id, String total_price, String buy_desc, String buy_days,
                           String GiveVideoPrice, String GiveGoldPrice, String login_nodecode) {
        // The seven strings go to the model in the order they arrive, with the context placed
        // first.
        vipInfoModel.getVipInfo(context, grade_id, total_price, buy_desc, buy_days, GiveVideoPrice, GiveGoldPrice, login_nodecode);
    }

    @Override
    public void getVipOrder(String vip_orderno) {
        // getVipOrder and getOrderDetail take the same order number, but different listeners
        // answer them: PayOrderListener and OrderDetailListener.
        vipInfoModel.getVipOrder(context, vip_orderno);
    }

    @Override
    public void getOrderDetail(String vip_orderno) {
        vipInfoModel.getOrderDetail(context, vip_orderno);
    }

    class VipInfoListener implements DataListener<OrderVipBean> {
        @Override
        public void onSuccess(OrderVipBean orderVipBean) {
            // An OrderVipBean from the grade and price request reaches the view through
            // getVipInfo.
            iVipInfoView.getVipInfo(orderVipBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iVipInfoView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iVipInfoView.onFialure(msg);
        }
    }

    class PayOrderListener implements DataListener<PayOrderBean> {
        @Override
        public void onSuccess(PayOrderBean payOrderBean) {
            iVipInfoView.getVipOrder(payOrderBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iVipInfoView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iVipInfoView.onFialure(msg);
        }
    }

    class OrderDetailListener implements DataListener<OrderDetailBean> {
        @Override
        public void onSuccess(OrderDetailBean orderDetailBean) {
            // The detail result goes to the view's getOderDetail method.
            iVipInfoView.getOderDetail(orderDetailBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iVipInfoView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iVipInfoView.onFialure(msg);
        }
    }
}
