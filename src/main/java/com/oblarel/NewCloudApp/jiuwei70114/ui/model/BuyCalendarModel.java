/*
 * Loads, cancels and updates a calendar entry over HTTP, with one listener per action supplied at
 * construction. getBuyCalendar parses the body twice: Gson builds the BuyCalendarBean, then
 * org.json reads the autotag object, which AutoTagBean.parseJSON turns into a list attached to the
 * bean's data. cancleCalendar and updateCalendar parse their replies into NoDataBean and report to
 * the presenter's cancel and update listeners. Errors and failures in every request go to the
 * listener for that request.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyCalendarBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.BuyCalendarPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCalendarModel {
    private DataListener<BuyCalendarBean> mBuyCalendarListener;
    /**
     * The cancel and update listeners are final; mBuyCalendarListener is not, but in this class it
     * is assigned only in the constructor.
     */
    private final BuyCalendarPresenter.CancleCalendarListener cancleCalendarListener;
    private final BuyCalendarPresenter.UpdateCalendarListener updateCalendarListener;

    public BuyCalendarModel(DataListener<BuyCalendarBean> buyCalendarListener, BuyCalendarPresenter.CancleCalendarListener cancleCalendarListener, BuyCalendarPresenter.UpdateCalendarListener updateCalendarListener) {
        mBuyCalendarListener = buyCalendarListener;
        this.cancleCalendarListener = cancleCalendarListener;
        this.updateCalendarListener = updateCalendarListener;
    }

    public void getBuyCalendar(Context context, String id) {
        HttpManager.getInstance(context).getBuyCalendarDetail(id, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                BuyCalendarBean buyCalendarBean = new Gson().fromJson(data, BuyCalendarBean.class);
                // The tag step runs only when Gson found a data object; with null data it is
                // skipped and the bean is still delivered.
                if (buyCalendarBean.getData() != null) {
                    try {
                        // A new list is made for each response, so tags from earlier loads never
                        // accumulate.
                        List<AutoTagBean> autoTagBeen = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
                        // getJSONObject throws when data has no autotag object, so such a response
                        // skips setAutoTagBeen entirely.
                        autoTagBeen.addAll(new AutoTagBean().parseJSON(jsonObject.getJSONObject("autotag")));
                        buyCalendarBean.getData().setAutoTagBeen(autoTagBeen);
                    } catch (JSONException e) {
                        // A tag parse error is only printed; the listener still gets the bean with
                        // the fields Gson filled.
                        e.printStackTrace();
                    }
                }
                // Success is reported whether or not tags were attached, so callers must not
                // assume setAutoTagBeen ran.
                mBuyCalendarListener.onSuccess(buyCalendarBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mBuyCalendarListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                mBuyCalendarListener.onFailure(content);
            }
        });
    }

    public void cancleCalendar(Context context, String id) {
        HttpManager.getInstance(context).cancleCalendar(id, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                NoDataBean noDataBean = new Gson().fromJson(data, NoDataBean.class);
                cancleCalendarListener.onSuccess(noDataBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                cancleCalendarListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                cancleCalendarListener.onFailure(content);
            }
        });
    }

    public void updateCalendar(Context context, String id, String time, String content) {
        // time and content are sent as given; this method checks neither format nor emptiness.
        HttpManager.getInstance(context).updateCalendarDetail(id, time, content, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                NoDataBean noDataBean = new Gson().fromJson(data, NoDataBean.class);
                updateCalendarListener.onSuccess(noDataBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                updateCalendarListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                updateCalendarListener.onFailure(content);
            }
        });
    }
}
