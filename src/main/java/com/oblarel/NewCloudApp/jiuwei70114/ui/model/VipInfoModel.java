/*
 * Requests VIP recharge order data, a membership price plan and an order's details through
 * HttpManager, each reporting to its own listener passed at construction. Every success callback
 * takes the "data" object from the JSON reply and builds one bean from it: OrderVipBean,
 * PayOrderBean or OrderDetailBean. A JSONException is printed and turned into onFailure with an
 * empty message. The handler's onError and onFailure are forwarded to the same listener unchanged.
 * getVipInfo and getVipOrder also log the raw reply through Logger before parsing, and
 * getOrderDetail does not.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class VipInfoModel {
    /**
     * Used only by getVipInfo's callback.
     */
    private DataListener<OrderVipBean> orderBeanDataListener;
    /**
     * Used only by getVipOrder's callback.
     */
    private DataListener<PayOrderBean> payOrderBeanDataListener;
    /**
     * Used only by getOrderDetail's callback.
     */
    private DataListener<OrderDetailBean> detailListener;

    public VipInfoModel(DataListener<OrderVipBean> orderBeanDataListener,
                        DataListener<PayOrderBean> payOrderBeanDataListener,
                        DataListener<OrderDetailBean> detailListener) {
        this.orderBeanDataListener = orderBeanDataListener;
        this.payOrderBeanDataListener = payOrderBeanDataListener;
        this.detailListener = detailListener;
    }

    /**
     * vip充值订单信息
     *
     * @param context
     * @param type          充值类型
     * @param camera_code   摄像头编码
     * @param camera_serial 摄像头序列号
     * @param camera_id     摄像头id
     * @param fee           当前会员费用
     * @param user_level    用户等级
     * @param url
     */
    public void getVipInfo(Context context, String type, String camera_code,
                           String camera_serial, String camera_id, String fee, String user_level, String url) {
        // The seven string arguments go to HttpManager in the order received. No check is made
        // here, so empty or null values reach the request as given.
        HttpManager.getInstance(context).getVipInfo(type, camera_code, camera_serial, camera_id, fee, user_level, url, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // Logging comes before parsing, so the raw reply is logged even when parsing later
                // fails.
                Logger.d(result);
                JSONObject jo;
                try {
                    // The order fields sit under "data". A parse failure is reported through
                    // orderBeanDataListener.onFailure.
                    jo = new JSONObject(result).getJSONObject("data");
                    OrderVipBean orderVipBean = new OrderVipBean(jo);
                    orderBeanDataListener.onSuccess(orderVipBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    orderBeanDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                orderBeanDataListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                orderBeanDataListener.onFailure(msg);
            }
        });
    }

    /**
     * 会员价格计划
     *
     * @param context
     * @param payType 支付方式
     */
    public void getVipOrder(Context context, String payType) {
        // payType is passed through as given; the shape of the reply handled below does not depend
        // on it here.
        HttpManager.getInstance(context).getVipOrder(payType, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                JSONObject jsO;
                try {
                    // As above, a missing "data" or a bad value is reported through
                    // payOrderBeanDataListener.onFailure.
                    jsO = new JSONObject(result).getJSONObject("data");
                    PayOrderBean payOrderBean = new PayOrderBean(jsO);
                    payOrderBeanDataListener.onSuccess(payOrderBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    payOrderBeanDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                payOrderBeanDataListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                payOrderBeanDataListener.onFailure(msg);
            }
        });

    }


    /**
     * 订单的详情
     *
     * @param context
     * @param datetime 创建订单的时间
     */
    public void getOrderDetail(Context context, String datetime) {
        // datetime is the only value identifying the order, and it is passed on without any format
        // check.
        HttpManager.getInstance(context).getOrderDetail(datetime, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                JSONObject jo;
                try {
                    // A parse failure is reported through detailListener.onFailure.
                    jo = new JSONObject(result).getJSONObject("data");
                    OrderDetailBean orderDetailBean = new OrderDetailBean(jo);
                    detailListener.onSuccess(orderDetailBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    detailListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                detailListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                detailListener.onFailure(msg);
            }
        });
    }
}
