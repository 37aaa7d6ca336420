/*
 * Lists, deletes and updates saved subscription entries. Every call uses the default handler, so
 * the loading dialog shows and isContent is true.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class SXPresenter extends BasePresenter {
    public SXPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }


    /**
     * The page is sent as its decimal string.
     */
    public void getSaveSXList(int page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getSX(String.valueOf(page), new BaseHttpHandler(httpListener));
    }

    public void delSaveSXList(String id, BaseHttpListener httpListener) {

        HttpManager.getInstance(context).delSX(id, new BaseHttpHandler(httpListener));
    }

    public void saveDYType(String subscribe_id, String push_type, BaseHttpListener httpListener) {
        // A fresh map per call holds just the two fields for saveSX.
        Map<String, String> map = new HashMap<>();
        map.put("subscribe_id", subscribe_id);
        map.put("push_type", push_type);
        HttpManager.getInstance(context).saveSX(map, new BaseHttpHandler(httpListener));

    }

    /**
     * Uses the same saveSX endpoint as saveDYType, sending is_customer instead of push_type.
     */
    public void openDYType(String subscribe_id, String is_customer, BaseHttpListener httpListener) {
        Map<String, String> map = new HashMap<>();
        map.put("subscribe_id", subscribe_id);
        map.put("is_customer", is_customer);
        HttpManager.getInstance(context).saveSX(map, new BaseHttpHandler(httpListener));
    }
}
