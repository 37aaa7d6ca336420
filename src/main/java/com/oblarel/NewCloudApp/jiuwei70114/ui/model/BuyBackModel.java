/*
 * Sends feedback about an item identified by id and reports the parsed reply to one shared
 * listener. The two commitBack overloads pass different argument sets to
 * HttpManager.getScheduleFeedback: one carries contact name, content, phone, QQ and another
 * contact, the other only an id and a type. Both parse a successful body into NoDataBean with Gson
 * and forward errors and failures unchanged, so the listener cannot tell which overload produced a
 * result.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class BuyBackModel {
    private DataListener<NoDataBean> mBuyBackListener;

    public BuyBackModel(DataListener<NoDataBean> buyBackListener) {
        mBuyBackListener = buyBackListener;
    }

    /**
     * Arguments go to getScheduleFeedback in this same order; since all are Strings, swapping two
     * still compiles but sends the wrong fields.
     */
    public void commitBack(Context context, String id, String contact_name, String content, String contact_phone, String contact_qq,String other_contact) {
        HttpManager.getInstance(context).getScheduleFeedback(id, contact_name, content, contact_phone, contact_qq,other_contact, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                NoDataBean noDataBean = new Gson().fromJson(data, NoDataBean.class);
                mBuyBackListener.onSuccess(noDataBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mBuyBackListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                mBuyBackListener.onFailure(content);
            }
        });
    }
    /**
     * Shorter form with only id and type; its replies reach the same mBuyBackListener as the full
     * form.
     */
    public void commitBack(Context context, String id, String type) {
        HttpManager.getInstance(context).getScheduleFeedback(id, type, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                NoDataBean noDataBean = new Gson().fromJson(data, NoDataBean.class);
                mBuyBackListener.onSuccess(noDataBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mBuyBackListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                mBuyBackListener.onFailure(content);
            }
        });
    }
}
