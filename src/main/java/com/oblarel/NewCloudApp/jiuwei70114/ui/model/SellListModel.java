/*
 * Wraps three sell-shop requests sent through HttpManager and turns each response into a call on
 * one of three listeners given to the constructor. Each method passes an anonymous HttpHandler.
 * Its onSuccess reads the body's data object with org.json and forwards beans, while onError and
 * onFailure pass the handler's arguments on unchanged. A JSONException while parsing becomes
 * onFailure with an empty message, so a listener sees failure both for transport problems and for
 * bodies it cannot read.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellListModel {


    /**
     * Receives the parsed page plus the raw hasmore integer, left unconverted.
     */
    private MulDataListener<List<SellShopBean>,Integer> sellListener;
    /**
     * Receives the parsed list plus a BundleBean carrying inc and a more-flag derived from
     * hasmore.
     */
    private MulDataListener<List<SellShopBean>,BundleBean> collectListener;
    /**
     * Receives only a fixed text on success, or the handler's error and failure values.
     */
    private DataListener<String> delListener;

    public SellListModel(MulDataListener<List<SellShopBean>,Integer> mListener, MulDataListener<List<SellShopBean>,BundleBean> listener, DataListener<String> delListener) {
        this.sellListener = mListener;
        this.collectListener = listener;
        this.delListener=delListener;
    }

    /**
     * getSellShops passes hasmore on as an int, unlike getSellCollect, which reduces it to a
     * boolean and tolerates its absence.
     */
    public void getSellShops(Context context,int page) {
        HttpManager.getInstance(context).sellShopList(page,new HttpHandler() {
            @Override
            public void onSuccess(String result) {

                Logger.d(result);
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    // getInt throws when hasmore is missing or not numeric, so such a body takes
                    // the catch path and the listener gets a failure.
                    int hasMore=data.getInt("hasmore");
                    // getJSONArray throws when list is absent, which sends control to the catch.
                    // An empty array is handed to parseJSON as it is.
                    JSONArray array=data.getJSONArray("list");
                    sellListener.onSuccess(SellShopBean.parseJSON(array),hasMore);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The exception text is not forwarded, so the listener receives an empty
                    // string.
                    sellListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                sellListener.onError(errorCode);
            }

            @Override
            public void onFailure(String strMsg) {
                sellListener.onFailure(strMsg);
            }


        });
    }


    /**
     * Only a missing data object or list causes failure here, because hasmore and inc are read
     * with optInt defaults of 0. Example: {"data":{"list":[],"hasmore":1,"inc":5}} gives an empty
     * list with bundle.anInt 5 and bundle.aBoolean true.
     */
    public void getSellCollect(String ids, Context context) {
        HttpManager.getInstance(context).sellCollectList(ids, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                try {
                    JSONObject obj=new JSONObject(result);
                    JSONObject data=obj.getJSONObject("data");
                    JSONArray list = data.getJSONArray("list");
                    // Only exactly 1 counts as more. A value of 0, 2 or a missing key all give
                    // false.
                    Boolean isMore=data.optInt("hasmore",0)==1;
                    Integer int_ids=data.optInt("inc",0);

                    BundleBean bundle=new BundleBean();
                    bundle.anInt=int_ids;
                    bundle.aBoolean=isMore;

                    collectListener.onSuccess(SellShopBean.parseJSON(list),bundle);

                } catch (JSONException e) {
                    e.printStackTrace();
                    collectListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                collectListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                collectListener.onFailure(errorMsg);
            }

        });
    }


    public void delSell(Context context,String uid, String sids) {

        HttpManager.getInstance(context).delSell(uid,sids, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // The response body is never read, so the listener gets the same fixed string
                // whatever the server returned.
                delListener.onSuccess("删除成功");
            }

            @Override
            public void onError(ErrorBean errorCode) {
                delListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                delListener.onFailure(errorMsg);
            }
        });

    }
}
