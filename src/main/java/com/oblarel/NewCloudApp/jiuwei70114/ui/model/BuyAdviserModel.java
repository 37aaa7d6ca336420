/*
 * Requests a list through the same getMsgs call used by other models, with the fixed type "3" and
 * the inc value sent as a string. The success body is parsed with Gson into a BuyAdviserBean and
 * handed to the listener given at construction; errors and failures are forwarded unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyAdviserBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class BuyAdviserModel {
    private DataListener<BuyAdviserBean> mBuyAdviserListener;

    public BuyAdviserModel(DataListener<BuyAdviserBean> buyAdviserListener) {
        mBuyAdviserListener = buyAdviserListener;
    }
    //获取购房顾问列表
    public void getBuyAdviserList(Context context,int inc) {
        // Only the type argument distinguishes this request from other getMsgs callers, so
        // changing "3" changes which list the server returns.
        HttpManager.getInstance(context).getMsgs(inc + "", "3", new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                // No check follows the parse: whatever Gson builds is delivered, and a body that
                // is not JSON throws before the listener is reached.
                BuyAdviserBean buyAdviserBean = new Gson().fromJson(data, BuyAdviserBean.class);
                mBuyAdviserListener.onSuccess(buyAdviserBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mBuyAdviserListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                mBuyAdviserListener.onFailure(content);
            }
        });

    }
}
