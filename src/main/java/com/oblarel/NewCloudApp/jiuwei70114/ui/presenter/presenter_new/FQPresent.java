/*
 * Posts a phone number with isContent false, so success and failure reach the view with that flag.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class FQPresent extends BasePresenter {
    public FQPresent(Context context, BaseView baseView) {
        super(context, baseView);
    }

    public void postPhone(String phone, BaseHttpListener listener) {
        HttpManager.getInstance(context).postPhone(phone,
                new BaseHttpHandler(listener, false));
    }
}
