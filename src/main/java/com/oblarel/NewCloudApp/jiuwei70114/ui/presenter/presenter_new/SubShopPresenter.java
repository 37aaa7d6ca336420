/*
 * Sends subscription-shop requests through the shared HttpManager, wrapping each caller's listener
 * in a BaseHttpHandler. getSubShops turns the page number into text, and saveSub adds the id to
 * the submitted fields before sending.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class SubShopPresenter extends BasePresenter {

    public SubShopPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    public void getSubShops(String cityId,int page,BaseHttpListener baseHttpListener){
        HttpManager.getInstance(context).getSubShops(cityId, String.valueOf(page),new BaseHttpHandler(baseHttpListener));
    }

    public void getSubAddCheck(BaseHttpListener baseHttpListener){
        HttpManager.getInstance(context).getSubAddCheck(new BaseHttpHandler(baseHttpListener,false));
    }

    public void getSubInfo(String subId,BaseHttpListener baseHttpListener){
        HttpManager.getInstance(context).getSubInfo(subId,new BaseHttpHandler(baseHttpListener, false));
    }

    /**
     * A new map is built, so submitData is only read. The id goes in first and submitData after,
     * so a "subscribe_id" key in submitData overrides it. An empty or null id adds no key, and a
     * null submitData makes putAll throw.
     */
    public void saveSub(String sub_id, Map<String,String> submitData,BaseHttpListener baseHttpListener){
        Map<String,String> mapData=new HashMap<>();
        if(!TextUtils.isEmpty(sub_id)){
            mapData.put("subscribe_id",sub_id);
        }
        mapData.putAll(submitData);
        HttpManager.getInstance(context).saveSub(sub_id,mapData,new BaseHttpHandler(baseHttpListener, false));
    }

}
