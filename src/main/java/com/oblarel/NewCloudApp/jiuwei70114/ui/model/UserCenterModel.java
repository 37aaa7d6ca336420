/*
 * Wraps three user-center requests (profile, paged orders, paged consumption records) made through
 * the HttpManager singleton and hands the parsed results to the listeners given at construction.
 * Each method passes an anonymous HttpHandler whose onSuccess parses the reply as JSON, reads its
 * "data" object and reports beans to the matching listener. A JSONException is printed and becomes
 * onFailure with an empty message, and the handler's own onError and onFailure are forwarded
 * unchanged. Each method reports to its own listener and to no other.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterModel {
    /**
     * Called directly from the getUserInfo callback with no null check, so it must be set before
     * getUserInfo runs.
     */
    private DataListener<UserInfoBean> userInfoListener;
    /**
     * The Boolean passed with the order list is the more-pages flag worked out in getOrders.
     */
    private MulDataListener<List<OrderBean>, Boolean> ordersListener;
    /**
     * The Boolean passed with the record list is the more-pages flag worked out in getConsumes.
     */
    private MulDataListener<List<ConsumeRecordBean>, Boolean> consumesListener;

    public UserCenterModel(DataListener<UserInfoBean> userInfoListener,
                           MulDataListener<List<OrderBean>, Boolean> ordersListener,
                           MulDataListener<List<ConsumeRecordBean>, Boolean> consumesListener) {
        this.userInfoListener = userInfoListener;
        this.ordersListener = ordersListener;
        this.consumesListener = consumesListener;
    }

    /**
     * 我的信息
     *
     * @param context
     */
    public void getUserInfo(Context context) {
        // The result comes back later through the handler, not as a return value, so callers wait
        // for userInfoListener.
        HttpManager.getInstance(context).getUserCenter("", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                JSONObject jo;
                try {
                    // The user fields sit under "data". A parse failure is printed and
                    // reported to userInfoListener through onFailure.
                    jo = new JSONObject(result).getJSONObject("data");
                    UserInfoBean userInfoBean = new UserInfoBean(jo);
                    userInfoListener.onSuccess(userInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    userInfoListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                userInfoListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                userInfoListener.onFailure(msg);
            }
        });

    }

    /**
     * 我的订单列表
     *
     * @param context
     * @param status  订单状态
     * @param page    页数
     */
    public void getOrders(Context context, String status, String page) {
        HttpManager.getInstance(context).getOrders(status, page, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                JSONObject jo;
                try {
                    jo = new JSONObject(result).getJSONObject("data");
                    // optString gives an empty string when "hasmore" is missing, and that is not
                    // "0", so a missing flag counts as more pages. For example "0" gives false,
                    // while "1" or "2" give true.
                    boolean hasmore = !jo.optString("hasmore").equals("0");
                    // A missing "data" or "list" throws JSONException. ordersListener then
                    // receives onFailure.
                    JSONArray array = jo.getJSONArray("list");
                    // The parsed list and the more-pages flag reach the listener together in one
                    // call.
                    ordersListener.onSuccess(OrderBean.parseJSON(array), hasmore);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ordersListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                ordersListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                ordersListener.onFailure(msg);
            }
        });
    }

    /**
     * 用户消费记录
     *
     * @param context
     * @param page
     */
    public void getConsumes(Context context, int page) {
        // The page number is sent as its decimal text, e.g. 3 becomes "3".
        HttpManager.getInstance(context).getConsumes(String.valueOf(page), new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                JSONObject job;
                try {
                    job = new JSONObject(result).getJSONObject("data");
                    JSONArray jsonArray = job.getJSONArray("list");
                    // This flag is read as a number, unlike getOrders: only 1 gives true. A
                    // missing key defaults to 0 and gives false, and 2 also gives false.
                    boolean hasmore = job.optInt("hasmore", 0) == 1;
                    // KeyValueUtil.parseArray maps each element of "list" to a ConsumeRecordBean
                    // before the listener sees it.
                    consumesListener.onSuccess(KeyValueUtil.parseArray(jsonArray, ConsumeRecordBean.class), hasmore);
                } catch (JSONException e) {
                    e.printStackTrace();
                    consumesListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                consumesListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                consumesListener.onFailure(msg);
            }
        });
    }
}
