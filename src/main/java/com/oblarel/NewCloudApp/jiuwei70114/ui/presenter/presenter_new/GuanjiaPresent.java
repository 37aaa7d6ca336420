/*
 * Forwards a mobile number to HttpManager.askGuanjia, showing the loading dialog and marking the
 * result as non-content.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class GuanjiaPresent extends BasePresenter {

    public GuanjiaPresent(Context context, BaseView baseView) {
        super(context, baseView);
    }

    public void askGuanjia(String mobile, BaseHttpListener listener) {
        HttpManager.getInstance(context).askGuanjia(mobile, new BaseHttpHandler(listener, false));
    }
}
