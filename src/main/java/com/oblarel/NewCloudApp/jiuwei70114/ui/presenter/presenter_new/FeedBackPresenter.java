/*
 * Sends feedback requests. Both calls use a handler with isContent false that still shows the
 * loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class FeedBackPresenter extends BasePresenter {
    public FeedBackPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    public void postFeedback(String phone, BaseHttpListener listener) {
        HttpManager.getInstance(context).postFeedback(phone,
                new BaseHttpHandler(listener, false));
    }

    /**
     * Takes no arguments; the request carries only the handler.
     */
    public void postFeedBacks(BaseHttpListener listener) {
        HttpManager.getInstance(context).postFeedBacks(
                new BaseHttpHandler(listener, false));
    }
}
