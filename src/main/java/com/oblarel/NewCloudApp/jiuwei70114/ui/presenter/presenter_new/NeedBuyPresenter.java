/*
 * Wraps the "need" shop requests: list, edit data, posting, deletion, detail and first-page data.
 * Only the paged list uses the default handler with isContent true. The others pass isContent
 * false.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.Map;

public class NeedBuyPresenter extends BasePresenter {
    public NeedBuyPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * The page is sent as its decimal string.
     */
    public void getNeedShopsList(String id, int page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNeedShopsList(id, String.valueOf(page), new BaseHttpHandler(httpListener));

    }

    public void getEditSave(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getEditSave(id, new BaseHttpHandler(httpListener, false));

    }

    /**
     * The raw map is handed on as is, without copying.
     */
    public void postNeedShop(Map map, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).postNeedShop(map, new BaseHttpHandler(httpListener, false));

    }


    /**
     * id and type are both already strings.
     */
    public void delNeedShop(String id, String type, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).delNeedShop(id, type, new BaseHttpHandler(httpListener, false));


    }

    public void getNeedTou(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNeedTou(id, new BaseHttpHandler(httpListener, false));

    }


    /**
     * Needs no arguments besides the listener.
     */
    public void getNeedBuyFrist(BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNeedBuyFrist(new BaseHttpHandler(httpListener, false));

    }

}
