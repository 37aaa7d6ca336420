/*
 * Builds parameter maps for map shop searches and hands them to HttpManager.getMapShopsAll. The
 * point search adds a polygon and an optional page. The campus search adds only the keyword.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class MapPresentNew extends BasePresenter {
    public MapPresentNew(Context context, BaseView baseView) {
        super(context, baseView);


    }


    public void getMapShopsPoint(String poi, int page, String keyword, Map<String, String> params, BaseHttpListener httpListener) {
        // Copies the caller's map, so the caller's params stay unmodified.
        Map<String, String> param = new HashMap<>();
        param.putAll(params);
        // Written after putAll, so these keys override any caller entries with the same names.
        param.put("polygon", poi);
        param.put("keyword", keyword);
        // Page 0 omits the page parameter entirely; page 2 adds "page" = "2".
        if (page != 0) {
            param.put("page", String.valueOf(page));
        }
        // "point" is passed in the argument position that getMapShopsAll below fills with campus.
        HttpManager.getInstance(context).getMapShopsAll("point", param, new BaseHttpHandler(httpListener, true, true));
    }


    /**
     * params is a raw Map, so its entries are copied without type checking.
     */
    public void getMapShopsAll(String campus, String keyword, Map params, BaseHttpListener httpListener) {
        Map<String, String> param = new HashMap<>();
        param.putAll(params);
        param.put("keyword", keyword);
        HttpManager.getInstance(context).getMapShopsAll(campus, param, new BaseHttpHandler(httpListener, false));
    }

}
