/*
 * Fetches map hot-spot data for a shop and hands the parsed HotBean to a presenter listener.
 * getDatas sends three query values through HttpManager. The HttpHandler callback parses the reply
 * with Gson and switches to the view's UI thread before calling the listener's onSuccess. Server
 * errors and transport failures go straight to the listener on whatever thread HttpManager calls
 * back on.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.HotBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.MapShopContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MapShopPresenter;

import java.util.HashMap;

import rx.subscriptions.CompositeSubscription;

public class MapShopModel {
    private MapShopContract.IMapShopView iActyView;
    /**
     * Receives every outcome of getDatas; the onError and onFailure calls are skipped when it is
     * null.
     */
    MapShopPresenter.HotListener mListener;
    CompositeSubscription recycle = new CompositeSubscription();

    public MapShopModel(MapShopContract.IMapShopView iMapActyView, MapShopPresenter.HotListener listener) {
        this.iActyView = iMapActyView;
        this.mListener = listener;
    }

    /**
     * Each call sends a new request. The three arguments go into the map under the keys hd, wk and
     * shop_id, and a null argument goes in as a null value.
     */
    public void getDatas(Context context, String hd, String wk, String shop_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("hd", hd);
        params.put("wk", wk);
        params.put("shop_id", shop_id);
        HttpManager.getInstance(context).getMapHots(params, new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                try {
                    // The view passed to the constructor must be a BaseActivity, because the
                    // result is posted to its UI thread. If the cast or the Gson parse throws, the
                    // catch below prints it and reports it through the listener's onFailure.
                    final HotBean mHots = new Gson().fromJson(result, HotBean.class);
                    ((BaseActivity)iActyView).runOnUiThread(new Runnable() {
                        // Runs on the activity's UI thread, so the listener can update views
                        // directly.
                        @Override
                        public void run() {
                            //更新数据
                            mListener.onSuccess(mHots);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    if(mListener != null)
                        mListener.onFailure(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                if(mListener != null)
                    mListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                if(mListener != null)
                    mListener.onFailure(e);
            }
        });
    }

}
