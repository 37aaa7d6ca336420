/*
 * Forwards collection-list, shop call-list, consumption and uncollect requests to HttpManager.
 * Each request is wrapped in a BaseHttpHandler. The two list calls use the default handler, so the
 * view receives isContent true. getNewConsume and disCollect pass isContent false instead.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class CollectAllPresenter extends BasePresenter {
    public CollectAllPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Both numbers are sent as strings, e.g. busy 1 and page 2 become "1" and "2".
     */
    public void getCollectList(int busy, int page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getCollectList(String.valueOf(busy), String.valueOf(page), new BaseHttpHandler(httpListener));
    }

    public void getShopCallList(String shopId, int page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getShopCallList(shopId, String.valueOf(page), new BaseHttpHandler(httpListener));
    }


    public void getNewConsume(String userId, String shopId, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNewConsume(userId, shopId, new BaseHttpHandler(httpListener, false));

    }



    /**
     * Only type is converted to a string; shopId and account pass through unchanged.
     */
    public void disCollect(String shopId, int type, String account, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).disCollect(shopId, String.valueOf(type), account, new BaseHttpHandler(httpListener, false));

    }


}
