/*
 * Handles code sending, the two login variants and demand submission. Every request uses a handler
 * with isContent false that shows the loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class LoadPresenter extends BasePresenter {
    public LoadPresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).sendCode(phone, new BaseHttpHandler(httpListener, false));
    }

    /**
     * sex is the only non-string argument and is passed as an int.
     */
    public void onLogin(String phone, String code, int sex, String name, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).onLogin(phone, code, sex, name, new BaseHttpHandler(httpListener, false));
    }

    /**
     * Calls the same onLogin name as the method above, with zp and gzid in place of sex and name.
     */
    public void onLoginAndZp(String phone, String code, String zp, String gzid, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).onLogin(phone, code, zp, gzid, new BaseHttpHandler(httpListener, false));
    }

    /**
     * 提交需求
     */
    public void onCreateDemand(String json, BaseHttpListener httpListener) {
        // The demand arrives already serialized as a JSON string.
        HttpManager.getInstance(context).onCreateDemand(json, new BaseHttpHandler(httpListener, false));
    }
}
