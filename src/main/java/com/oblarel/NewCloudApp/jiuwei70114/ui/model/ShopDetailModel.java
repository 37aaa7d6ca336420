/*
 * Issues the requests behind a shop detail screen and routes each result to its own listener among
 * the seven given to the constructor. Every method calls HttpManager with an anonymous
 * HttpHandler, parses in onSuccess and passes onError and onFailure through. The parsing differs
 * per request. Order, getWxpay and detail results are built from the data object. Watch records
 * are built from the whole response. The pay fee is forwarded as the raw body. History extracts
 * view_num, and the new-consume request maps the whole body with Gson. A JSONException, or a
 * JsonParseException from Gson, becomes onFailure with an empty message.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailModel {
    /**
     * One listener per request. None is shared between two methods.
     */
    private DataListener<ShopDetailBean> shopDetailBeanDataListener;
    private DataListener<OrderBean> orderBeanDataListener;
    private DataListener<WxBean> wxBeanDataListener;
    private DataListener<SellExtendBean> recordListener;
    private DataListener<String> strListener;
    private DataListener<Integer> historyListener;
    private DataListener<PhoneNumBean> newConsumeListener;

    /**
     * Arguments are stored in the same order as the fields. Each listener is used only in the
     * callbacks of its one request.
     */
    public ShopDetailModel(DataListener<ShopDetailBean> dataListener, DataListener<OrderBean> orderlistener,
                           DataListener<WxBean> wxListener, DataListener<SellExtendBean> recordListener,
                           DataListener<String> strListener, DataListener<Integer> historyListener,
                           DataListener<PhoneNumBean> newConsumeListener) {
        this.shopDetailBeanDataListener = dataListener;
        this.orderBeanDataListener = orderlistener;
        this.wxBeanDataListener = wxListener;
        this.recordListener = recordListener;
        this.strListener = strListener;
        this.historyListener = historyListener;
        this.newConsumeListener = newConsumeListener;
    }

    /**
     * Sends goods_id and goods_type, then builds an OrderBean from the response's data object.
     */
    public void getOrderInfo(Context context, String goods_id, String goods_type) {
        HttpManager.getInstance(context).getOrderId(goods_id, goods_type, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    OrderBean bean = new OrderBean(data);
                    orderBeanDataListener.onSuccess(bean);
                } catch (JSONException e) {
                    // Malformed JSON or a missing data object logs the trace, and
                    // orderBeanDataListener gets a failure with an empty message.
                    e.printStackTrace();
                    orderBeanDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                orderBeanDataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                orderBeanDataListener.onFailure(errorMsg);
            }
        });
    }
    /**
     * Requests by trade number and builds a WxBean from data.
     */
    public void getWxpay(Context context, String trade_no) {
        HttpManager.getInstance(context).getWxInfo(trade_no, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    // WxBean is built from data only. A missing data object logs and reports a
                    // failure.
                    WxBean bean = new WxBean(data);
                    wxBeanDataListener.onSuccess(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    wxBeanDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                wxBeanDataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                wxBeanDataListener.onFailure(errorMsg);
            }
        });
    }
    /**
     * Sends the member and goods ids and reports a SellExtendBean.
     */
    public void getWatchRecords(Context context, String member_id, String goods_id) {
        HttpManager.getInstance(context).getWatchRecord(member_id, goods_id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // The top-level object, not data, is passed to the bean, unlike the other
                    // bean-building requests here.
                    SellExtendBean bean = new SellExtendBean(obj);
                    recordListener.onSuccess(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    recordListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                recordListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                recordListener.onFailure(errorMsg);
            }
        });
    }
    /**
     * Logs the raw body under the tag "result" before parsing.
     */
    public void getShopDetail(Context context, String goods_id) {
        HttpManager.getInstance(context).getShopDetail(goods_id, new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                Log.d("result", result);
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    // A present data object's toString is at least "{}", so this check passes and
                    // a bean is built even from an empty data object.
                    if (!TextUtils.isEmpty(data.toString())) {
                        ShopDetailBean bean = new ShopDetailBean(data);
                        shopDetailBeanDataListener.onSuccess(bean);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    shopDetailBeanDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                shopDetailBeanDataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                shopDetailBeanDataListener.onFailure(errorMsg);
            }
        });
    }

    /**
     * Nothing is parsed here. The raw body string goes to strListener, which must read it itself.
     */
    public void getPayfee(Context context, String goods_id) {
        HttpManager.getInstance(context).getPayfee(goods_id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                strListener.onSuccess(result);
            }

            @Override
            public void onError(ErrorBean errorCode) {
                strListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                strListener.onFailure(errorMsg);
            }
        });
    }

    /**
     * Sends goods_id and token and reports the view count as an int.
     */
    public void postHistory(Context context, String goods_id, String token) {
        HttpManager.getInstance(context).postShopHistory(goods_id, token, new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    // view_num defaults to 0. For example, {"data":{"view_num":12}} reports 12,
                    // and {"data":{}} reports 0.
                    int history=data.optInt("view_num",0);
                    historyListener.onSuccess(history);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON or a missing data object ends as a failure with an empty
                    // message, like the other parsed requests in this class.
                    historyListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                historyListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                historyListener.onFailure(errorMsg);
            }
        });
    }

    /**
     * Gson maps the whole body onto PhoneNumBean rather than reading a data object.
     */
    public void getNewConsume(Context context, String goods_id, String token) {
        HttpManager.getInstance(context).getNewConsume(goods_id, token, new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                PhoneNumBean bean;
                try {
                    bean=new Gson().fromJson(result,PhoneNumBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    newConsumeListener.onFailure("");
                    // This return is required. Without it, bean would be unassigned at the
                    // onSuccess call below, and the listener would be told of both failure and
                    // success.
                    return;
                }
                newConsumeListener.onSuccess(bean);
            }

            @Override
            public void onError(ErrorBean errorCode) {
                newConsumeListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                newConsumeListener.onFailure(errorMsg);
            }
        });
    }
}
