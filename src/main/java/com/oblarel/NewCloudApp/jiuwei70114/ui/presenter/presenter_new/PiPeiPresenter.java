/*
 * Fetches match lists and changes a match's status. The list uses the default handler; the status
 * change uses isContent false.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class PiPeiPresenter extends BasePresenter {
    public PiPeiPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Unlike the other paged calls here, page is already a string and is passed through.
     */
    public void getMyPipei(String type, String page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getMyPipei(type, page, new BaseHttpHandler(httpListener));

    }

    /**
     * All four strings go to changeStatus in the same order.
     */
    public void changeStatus(String id, String type, String content, String demand, BaseHttpListener httpListener) {

        HttpManager.getInstance(context).changeStatus(id, type, content, demand, new BaseHttpHandler(httpListener, false));
    }
}
