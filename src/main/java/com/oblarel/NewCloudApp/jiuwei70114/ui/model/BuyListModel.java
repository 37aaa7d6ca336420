/*
 * Fetches a buy list and a collected list, and deletes buy records, reporting each result through
 * its own listener. buyShopList and buyCollectList read the response with org.json: both take the
 * list array under data and parse it with ListBean.parseJSON, but the first passes hasmore as an
 * int and the second packs hasmore and inc into a BundleBean. getCallCollectList calls the same
 * endpoint as buyCollectList yet parses the whole body with Gson into CallCollectListBean. delBuy
 * ignores the body and reports a fixed message.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyListModel {
    private MulDataListener<List<ListBean>, BundleBean> collectListener;
    private MulDataListener<List<ListBean>, Integer> buysListener;
    private DataListener<String> delListener;
    private DataListener<CallCollectListBean> callListListener;

    /**
     * Parameter order differs from field order: buysListener comes first. Both multi-listeners
     * take a List of ListBean first, so only their second type, Integer or BundleBean, keeps
     * callers from swapping them.
     */
    public BuyListModel(MulDataListener<List<ListBean>, Integer> buysListener, MulDataListener<List<ListBean>, BundleBean> collectListener, DataListener<String> delListener, DataListener<CallCollectListBean> callListListener) {
        this.collectListener = collectListener;
        this.buysListener = buysListener;
        this.delListener = delListener;
        this.callListListener = callListListener;
    }

    public void buyShopList(Context context, int inc) {
        HttpManager.getInstance(context).buyShopList(inc, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                // The raw body is logged before parsing, so a parse failure can be matched to the
                // text that caused it.
                Logger.d(data);
                try {
                    JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
                    // hasmore and list are both required. If either is missing, JSONException is
                    // thrown and reported to buysListener as a failure. hasmore is passed
                    // on as the raw int.
                    int hasMore = jsonObject.getInt("hasmore");
                    JSONArray array = jsonObject.getJSONArray("list");
                    List<ListBean> beans = ListBean.parseJSON(array);
                    buysListener.onSuccess(beans, hasMore);
                } catch (JSONException e) {
                    e.printStackTrace();
                    buysListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                buysListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                buysListener.onFailure(content);
            }
        });
    }

    /**
     * inc goes after the handler, matching buyCollectList's parameter order, and is sent as
     * received.
     */
    public void buyCollectList(Context context, String inc) {
        HttpManager.getInstance(context).buyCollectList(new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                Logger.d(data);
                try {
                    JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
                    JSONArray array = jsonObject.getJSONArray("list");
                    // Unlike buyShopList, a missing hasmore or inc does not fail: hasmore is true
                    // only for exactly 1 (so 2 gives false) and inc defaults to 0. Only a missing
                    // data object or list array reaches the catch.
                    Boolean hasmore = jsonObject.optInt("hasmore", 0) == 1;
                    Integer inc = jsonObject.optInt("inc", 0);

                    // Both values travel in one BundleBean because MulDataListener delivers
                    // exactly two arguments, the list and one extra.
                    BundleBean bundle = new BundleBean();
                    bundle.anInt = inc;
                    bundle.aBoolean = hasmore;
                    collectListener.onSuccess(ListBean.parseJSON(array), bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors arrive as onFailure with an empty string, the same callback as
                    // transport failures.
                    collectListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                collectListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                collectListener.onFailure(content);
            }
        }, inc);
    }

    public void getCallCollectList(Context context, String inc) {
        // Same request and inc as buyCollectList, but the reply goes to callListListener through
        // Gson; the two methods share no parsed state.
        HttpManager.getInstance(context).buyCollectList(new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                CallCollectListBean callCollectListBean = new Gson().fromJson(data, CallCollectListBean.class);
                callListListener.onSuccess(callCollectListBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                callListListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                callListListener.onFailure(content);
            }
        }, inc);
    }

    public void delBuy(Context context, String id, String dlid) {
        HttpManager.getInstance(context).delBuy(id, dlid, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                // The body is not inspected; any success yields the same fixed message string.
                delListener.onSuccess("删除成功！");
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // The error code is overwritten with 1 before forwarding, so delListener sees code
                // 1 whatever the server returned.
                errorBean.setCode(1);
                delListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                delListener.onFailure(content);
            }
        });
    }
}
