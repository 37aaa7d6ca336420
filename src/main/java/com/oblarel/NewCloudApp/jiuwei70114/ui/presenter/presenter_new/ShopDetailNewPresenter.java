/*
 * Requests remaining counts and VIP data for a shop detail. Both calls use non-content handlers
 * with the loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class ShopDetailNewPresenter extends BasePresenter {
    public ShopDetailNewPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Reuses HttpManager.getNewConsume, the same call CollectAllPresenter makes.
     */
    public void getRemainCount(String id, String shop_id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNewConsume(id, shop_id, new BaseHttpHandler(httpListener, false));

    }

    /**
     * Posts VIPREMAIN for the shop, with the view type.
     */
    public void getVipremain(String type, String shopId, BaseHttpListener httpListener) {
        // The arguments are reordered here: shopId goes first, type second.
        HttpManager.getInstance(context).getVipremain(shopId, type, new BaseHttpHandler(httpListener, false));
    }
}
