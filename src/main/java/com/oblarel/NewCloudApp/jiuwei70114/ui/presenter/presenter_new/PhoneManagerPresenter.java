/*
 * Sends verification codes and changes the account's mobile number. The change call attaches a
 * cookie built from stored preferences.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class PhoneManagerPresenter extends BasePresenter {
    public PhoneManagerPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    public void sendCode(String phone, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).sendCode(phone, new BaseHttpHandler(httpListener, false));
    }

    public void postChangeMobile(String phone, String code, BaseHttpListener httpListener) {
        // Joins the stored PHPSESSID and TOKEN with ";", e.g. "abc" and "xyz" give "abc;xyz". A
        // missing entry defaults to an empty string.
        String cookie = PrefrenceUtil.getInstance(context).getString("PHPSESSID", "") + ";" +
                PrefrenceUtil.getInstance(context).getString("TOKEN", "");
        HttpManager.getInstance(context).postChangeMobile(phone, code, cookie, new BaseHttpHandler(httpListener, false));
    }

}
