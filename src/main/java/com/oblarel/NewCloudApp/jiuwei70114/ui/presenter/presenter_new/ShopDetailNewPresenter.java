package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailNewPresenter extends BasePresenter {
    public ShopDetailNewPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Sends the same getNewConsume request as CollectAllPresenter.getNewConsume, with id in the
     * userId position.
     */
    public void getRemainCount(String id, String shop_id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNewConsume(id, shop_id, new BaseHttpHandler(httpListener, false));

    }

    /**
     * Tells the server that the shop's phone number was revealed, so one view is taken from the
     * user's remaining VIP quota (VIPREMAIN). type names the kind of view and is left out when
     * empty; callers that only dial pass "". Success means the number may be dialled.
     */
    public void getVipremain(String type, String shopId, BaseHttpListener httpListener) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        HttpManager.getInstance(context).getHttpHelper().doPost(HttpContants.VIPREMAIN, params, new BaseHttpHandler(httpListener, false));
    }
}
