/*
 * Requests a page of orders of the given type, using the default handler with the loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class OrderPresent extends BasePresenter{

    public OrderPresent(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Both ints are sent as decimal strings, e.g. type 1, page 3 become "1" and "3".
     */
    public void getOrderList(int type, int page, BaseHttpListener baseHttpListener) {
        HttpManager.getInstance(context).getOrderList(String.valueOf(type), String.valueOf(page), new BaseHttpHandler(baseHttpListener));
    }
}
