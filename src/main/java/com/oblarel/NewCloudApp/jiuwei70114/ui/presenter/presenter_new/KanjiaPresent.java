/*
 * Forwards three shop requests to HttpManager: commitKanjia, commitXihuan and askAverage. Every
 * call uses a handler with isContent false, and each shows the loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class KanjiaPresent extends BasePresenter {
    public KanjiaPresent(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * The four strings are forwarded in the same order to commitKanjia.
     */
    public void commit(String mobile, String name, String msg, String shopid, BaseHttpListener listener) {
        HttpManager.getInstance(context).commitKanjia(mobile, name, msg, shopid, new BaseHttpHandler(listener, false));
    }

    public void commitXihuan(String shopid, String media_id, BaseHttpListener listener) {
        HttpManager.getInstance(context).commitXihuan(shopid, media_id, new BaseHttpHandler(listener, false));
    }

    /**
     * Needs only the shop id.
     */
    public void askAverage(String shopid, BaseHttpListener listener) {
        HttpManager.getInstance(context).askAverage(shopid, new BaseHttpHandler(listener, false));
    }
}
