/*
 * Fetches the VIP level list through HttpManager and passes it to the single listener given at
 * construction. Unlike the other models, it maps the whole reply straight onto VipLevelBean with
 * Gson instead of reading a "data" object by hand.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipLevelBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

/**
 * vip等级信息
 */
public class VipLevelModel {
    private DataListener<VipLevelBean> vipLevelListener;

    public VipLevelModel(DataListener<VipLevelBean> vipLevelListener) {
        this.vipLevelListener = vipLevelListener;
    }

    /**
     * 获取会员列表
     *
     * @param context
     */
    public void getVipLevel(Context context) {
        HttpManager.getInstance(context).getVipLevel(new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                // Gson maps the entire reply body, so VipLevelBean's fields must match the
                // top-level JSON keys. Nothing catches here: malformed JSON makes Gson throw
                // JsonSyntaxException out of onSuccess before the listener is called.
                VipLevelBean vipLevelBean = new Gson().fromJson(result, VipLevelBean.class);
                vipLevelListener.onSuccess(vipLevelBean);
            }

            @Override
            public void onError(ErrorBean error) {
                vipLevelListener.onError(error);
            }

            @Override
            public void onFailure(String msg) {
                vipLevelListener.onFailure(msg);
            }
        });
    }
}
