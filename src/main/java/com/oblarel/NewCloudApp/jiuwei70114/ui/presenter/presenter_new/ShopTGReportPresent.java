/*
 * Requests the detail for one report id through a non-content handler that shows the loading
 * dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class ShopTGReportPresent extends BasePresenter {
    public ShopTGReportPresent(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * The id is forwarded unchanged.
     */
    public void getMsgTgDetail(String id,BaseHttpListener listener){
        HttpManager.getInstance(context).getMsgTgDetail(id,
                new BaseHttpHandler(listener,false));
    }
}
