/*
 * Asks HttpManager for a city's staff list, passing the numeric city id as text and the caller's
 * listener wrapped in a BaseHttpHandler.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class XZZJPresenter extends BasePresenter {
    public XZZJPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    //获取店员列表
    public void getStaffList(int cityid, BaseHttpListener baseHttpListener) {
        HttpManager.getInstance(context).getStaffList(String.valueOf(cityid), new BaseHttpHandler(baseHttpListener));
    }
}
