/*
 * Requests a verification code and logs in through HttpManager, reporting to codeListener and
 * loginListener. login sends the PHPSESSID held in preferences. On success it stores the user's
 * mobile, id, token, level and signed flag there for other code to read, such as the MOBILE value
 * CommentModel attaches to new comments. getCode only hands the returned PHPSESSID to codeListener
 * and does not store it, so that value reaches login only if the caller saves it under that key.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoginBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel {

    private DataListener<String> codeListener = null;
    private DataListener<Object> loginListener = null;

    public LoginModel(DataListener<String> codeListener, DataListener<Object> loginListener) {
        this.codeListener = codeListener;
        this.loginListener = loginListener;
    }


    public void login(final Context context, String mobile, String code, int type) {
        // With no stored PHPSESSID, an empty string is sent.
        String sessionId = PrefrenceUtil.getInstance(context.getApplicationContext()).getString("PHPSESSID", "");
        HttpManager.getInstance(context).onLogin(mobile, code, type, sessionId, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsObject = new JSONObject(result);
                    JSONObject data=jsObject.getJSONObject("data");
                    LoginBean bean=new LoginBean(data);
                    PrefrenceUtil.getInstance(context.getApplicationContext()).setString("MOBILE",bean.getMobile());
                    PrefrenceUtil.getInstance(context.getApplicationContext()).setString("USER_ID",bean.getUser_id());
                    // TOKEN is stored from the bean's cookie_user_id.
                    PrefrenceUtil.getInstance(context.getApplicationContext()).setString("TOKEN",bean.getCookie_user_id());
                    PrefrenceUtil.getInstance(context.getApplicationContext()).setInt("VIP_LEVEL",bean.getLevel());
                    PrefrenceUtil.getInstance(context.getApplicationContext()).setInt("IS_SIGNED",bean.getIs_signed());
                    // The success value is the response's note text, empty if absent, not the
                    // LoginBean.
                    String note=jsObject.optString("note");
                    loginListener.onSuccess(note);
                } catch (JSONException e) {
                    // A parse error is only printed; loginListener receives no callback in that
                    // case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                loginListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                loginListener.onFailure(errorInfo);
            }
        });
    }

    public void getCode(Context context,String mobile) {
        HttpManager.getInstance(context).sendCode(mobile, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A missing PHPSESSID in data gives an empty string, which is still delivered
                    // as a success; only a missing or non-object data member fails.
                    String sessionid = new JSONObject(result).getJSONObject("data").optString("PHPSESSID");
                    codeListener.onSuccess(sessionid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    codeListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                codeListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                codeListener.onFailure(errorInfo);
            }
        });
    }
}
