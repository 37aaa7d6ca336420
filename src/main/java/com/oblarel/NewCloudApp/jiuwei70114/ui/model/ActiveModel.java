/*
 * Requests one page of a list through HttpManager.getMsgs with the fixed type "4" and the inc
 * value sent as a string, and reports to the DataListener passed in at construction. A successful
 * body is parsed with Gson into an ActiveBean; error and failure callbacks are forwarded
 * unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ActiveBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class ActiveModel {
    private DataListener<ActiveBean> mActiveListener;

    public ActiveModel(DataListener<ActiveBean> activeListener) {
        mActiveListener = activeListener;
    }

    public void getActiveList(Context context, int inc) {
        // inc becomes text by concatenation, so 0 is sent as "0".
        HttpManager.getInstance(context).getMsgs(inc + "", "4", new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                // Gson maps the whole body; a body that is not JSON makes Gson throw here, and the
                // listener is then not called at all.
                ActiveBean activeBean = new Gson().fromJson(data, ActiveBean.class);
                mActiveListener.onSuccess(activeBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mActiveListener.onError(errorBean);
            }

            @Override
            public void onFailure(String content) {
                mActiveListener.onFailure(content);
            }
        });
    }
}
