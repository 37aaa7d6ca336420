/*
 * Requests data for VIP purchases. getNewVipOrder asks the server for a new order for a VIP id and
 * a bkid, and getVipWxpay fetches the Wx info for an order id. Both parse the reply's data object
 * into a bean and hand it to their own listener, while server errors and transport failures are
 * forwarded unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PayModel {

    private DataListener<WxBean> wxListener;
    private DataListener<OrderBean> newVipListener;

    public PayModel(DataListener<WxBean> wxListener, DataListener<OrderBean> newVipListener) {
        this.wxListener = wxListener;
        this.newVipListener = newVipListener;
    }

    /**
     * The data object goes to the WxBean constructor; onSuccess is reached only when the reply
     * parses and contains a data object.
     */
    public void getVipWxpay(Context context, String orderId){
        HttpManager.getInstance(context).getWxInfo(orderId, new HttpHandler(){
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonD = new JSONObject(result);
                    JSONObject jsonReq = jsonD.getJSONObject("data");
                    WxBean wxBean = new WxBean(jsonReq);
                    wxListener.onSuccess(wxBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(ErrorBean errorBean) {
                wxListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                wxListener.onFailure(e);
            }
        });
    }

    /**
     * vipId and bkid go into the request in that order. The reply's data object becomes an
     * OrderBean, the same way getVipWxpay builds a WxBean.
     */
    public void getNewVipOrder(Context context, String vipId, String bkid){
        HttpManager.getInstance(context).getNewVipOrderId(vipId, bkid, new HttpHandler(){
            @Override
            public void onSuccess(String result) {
                JSONObject jsonD;
                try {
                    jsonD = new JSONObject(result);
                    JSONObject jsonReq = jsonD.getJSONObject("data");
                    OrderBean orderBean = new OrderBean(jsonReq);
                    newVipListener.onSuccess(orderBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            @Override
            public void onError(ErrorBean errorBean) {
                newVipListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                newVipListener.onFailure(e);
            }
        });
    }
}
