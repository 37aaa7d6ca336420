/*
 * Fetches one page of system messages and hands the Gson-mapped SysMsgBean to its single listener.
 * HttpManager receives the page as a string, along with a fixed second argument of "1". Errors and
 * failures from the handler are passed through unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SysMsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class SysMsgModel {

    private DataListener<SysMsgBean> mSysMsgListener;

    public SysMsgModel(DataListener<SysMsgBean> mSysMsgListener) {
        this.mSysMsgListener = mSysMsgListener;
    }

    /**
     * The page is converted with String.valueOf, so page 2 is sent as "2".
     */
    public void getSysMsgList(Context context,int page){
        HttpManager.getInstance(context).getMsgs(String.valueOf(page),"1", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // The whole response body is mapped onto SysMsgBean. No data object is extracted
                // first.
                SysMsgBean sysMsgBean = new Gson().fromJson(result, SysMsgBean.class);
                mSysMsgListener.onSuccess(sysMsgBean);
            }

            @Override
            public void onError(ErrorBean errorCode) {
                mSysMsgListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                mSysMsgListener.onFailure(errorMsg);
            }

        });
    }


}
