/*
 * Wraps the sell-side requests: issued-shop lists, deletion, hiding, re-listing, showing and image
 * upload. It also covers edit data, publishing and detail lookups. Only the paged list uses the
 * default handler. All others pass isContent false.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.List;
import java.util.Map;

public class NeedSellPresenter extends BasePresenter {
    public NeedSellPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Maps to HttpManager.getMyIssueShops; page is sent as a string.
     */
    public void getIssueShopsList(String type, int page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getMyIssueShops(type, String.valueOf(page), new BaseHttpHandler(httpListener));

    }

    /**
     * Calls delIssuShop, whose name differs from this method's.
     */
    public void delIssueShop(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).delIssuShop(id, new BaseHttpHandler(httpListener, false));
    }

    /**
     * str is forwarded unchanged alongside the id.
     */
    public void hideShop(String id, String str, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).hideShop(id, str, new BaseHttpHandler(httpListener, false));

    }

    public void reShop(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).reShop(id, new BaseHttpHandler(httpListener, false));

    }

    public void showShop(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).showShop(id, new BaseHttpHandler(httpListener, false));

    }

    /**
     * The whole list is handed to uploadMoreImg in one request.
     */
    public void upImg(List<String> list, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).uploadMoreImg(list, new BaseHttpHandler(httpListener, false));

    }


    /**
     * Maps to HttpManager.getSellEdit.
     */
    public void getIssueEditInfo(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getSellEdit(id, new BaseHttpHandler(httpListener, false));

    }

    /**
     * Publishing goes through issueShop with the caller's map.
     */
    public void commit(Map<String, String> map, BaseHttpListener httpListener) {

        HttpManager.getInstance(context).issueShop(map, new BaseHttpHandler(httpListener, false));
    }

    /**
     * Calls the same HttpManager.getNeedTou as NeedBuyPresenter.
     */
    public void getNeedTou(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNeedTou(id, new BaseHttpHandler(httpListener, false));

    }

    public void getNeedSellFrist(BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getNeedSellFrist(new BaseHttpHandler(httpListener, false));

    }

}
