/*
 * Adds or removes a collection entry on the server and reports the outcome through two separate
 * String listeners. setCollect sends inc and dlid; disCollect sends those plus si_id. Neither
 * reads the response body: success delivers a fixed message text, while errors and failures pass
 * through as received, each to the listener of its own action.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class CollectModel {
    private DataListener<String> setListener;
    private DataListener<String> disListener;

    public CollectModel(DataListener<String> setListener, DataListener<String> disListener) {
        this.setListener = setListener;
        this.disListener = disListener;
    }

    /**
     * Results go only to setListener, and the success string is fixed rather than taken from the
     * reply.
     */
    public void setCollect(Context context, String inc, String dlid) {
        HttpManager.getInstance(context).getCollect(inc, dlid, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                setListener.onSuccess("收藏成功");
            }

            @Override
            public void onError(ErrorBean errorBean) {
                setListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                setListener.onFailure(content);
            }
        });
    }

    /**
     * Results go only to disListener, so a caller that both sets and removes a collection can tell
     * the two outcomes apart by which listener fires.
     */
    public void disCollect(Context context, String inc, String dlid, String si_id) {
        HttpManager.getInstance(context).disCollect(inc, dlid, si_id, new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                disListener.onSuccess("取消收藏成功");
            }

            @Override
            public void onError(ErrorBean errorBean) {
                disListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                disListener.onFailure(content);
            }
        });
    }
}
