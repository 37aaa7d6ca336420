/*
 * Declares a request that sends a code to a phone and a login request taking the phone, code and
 * an int time; each reports back a String.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;

public class LoginContrant {

    public interface ILoginPresenter{
        void getCode(String phone);
        void login(String phone,String code,int time);
    }

    public interface ILoginView extends BaseView{
        void sendCode(String url);
        void login(String url);
    }
}
