/*
 * Drives phone-code login through LoginModel. getCode requests a code and login submits the phone,
 * code and area, and each is answered by a listener built once in the constructor. When the code
 * request succeeds, the returned string goes to the view and is then stored in preferences under
 * "PHPSESSID". After a successful login, a RegistPresenter is created and its postJpush is called
 * with false.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.LoginContrant;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.LoginModel;

/**
 * 登陆的逻辑
 */

public class LoginPresenter implements LoginContrant.ILoginPresenter {

    private LoginContrant.ILoginView iLoginView;
    private LoginModel loginModel;
    private Context mContext;

    public LoginPresenter(Context context, LoginContrant.ILoginView view) {
        this.iLoginView = view;
        this.mContext = context;
        loginModel = new LoginModel(new CodeListener(), new LoginListener());

    }

    @Override
    public void getCode(String phone) {
        loginModel.getCode(mContext, phone);
    }

    @Override
    public void login(String phone, String code, int area) {

        loginModel.login(mContext, phone, code, area);
    }

    class CodeListener implements DataListener<String> {
        @Override
        public void onSuccess(String s) {
            iLoginView.sendCode(s);
            // Each successful code request overwrites the stored value with its own string.
            PrefrenceUtil.getInstance(mContext.getApplicationContext()).setString("PHPSESSID", s);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iLoginView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iLoginView.onFialure(s);
        }
    }

    class LoginListener implements DataListener<Object> {
        @Override
        public void onSuccess(Object s) {

            // The model must deliver a String here. Any other type throws ClassCastException
            // before the registration below runs.
            iLoginView.login((String) s);

            //登陆成功调用一次注册极光
            RegistPresenter registPresenter = new RegistPresenter(mContext);
            registPresenter.postJpush(false);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iLoginView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iLoginView.onFialure(s);
        }
    }
}
