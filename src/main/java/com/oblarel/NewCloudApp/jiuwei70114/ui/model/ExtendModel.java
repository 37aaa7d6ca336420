/*
 * Loads a staff profile and a paged record list through HttpManager, logs each raw response with
 * Logger, and delivers the parsed bean to staffListener or recordListener. The two calls are
 * independent and share no state besides the listeners supplied at construction.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.StaffBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendModel {

    private DataListener<StaffBean> staffListener = null;
    private DataListener<ExtendBean> recordListener = null;

    public ExtendModel(DataListener<StaffBean> staffListener, DataListener<ExtendBean> recordListener) {
        this.staffListener = staffListener;
        this.recordListener = recordListener;
    }

    public void getStaffInfo(Context context, String token) {
        HttpManager.getInstance(context).getStaffInfo(token, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // The full body is logged before parsing, so malformed responses still show up in
                // the log.
                Logger.d(result);
                try {
                    // Staff data sits under "data". A parse error is passed to onFailure.
                    JSONObject jsObject = new JSONObject(result).getJSONObject("data");
                    StaffBean bean=new StaffBean(jsObject);
                    staffListener.onSuccess(bean);
                } catch (JSONException e) {
                   e.printStackTrace();
                   staffListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                staffListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                staffListener.onFailure(errorInfo);
            }
        });
    }

    /**
     * page is passed through as a string, without checks.
     */
    public void getExtendInfo(Context context, String userId, String page) {
        HttpManager.getInstance(context).getExtendInfo(userId, page, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                try {
                    // Unlike getStaffInfo, this passes the whole top-level response, rather than
                    // its "data" member, to ExtendBean.
                    JSONObject jsonObject=new JSONObject(result);
                    ExtendBean bean=new ExtendBean(jsonObject);
                    recordListener.onSuccess(bean);
                } catch (JSONException e) {
                    // A parse failure is printed and passed to recordListener.onFailure.
                    e.printStackTrace();
                    recordListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                recordListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                recordListener.onFailure(errorInfo);
            }
        });
    }
}
