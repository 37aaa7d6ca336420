/*
 * Sends settings-screen requests (feedback, two error-report variants, user info, mobile check and
 * change, FAQ list) through HttpManager and reports each outcome to one of three listeners. Most
 * methods reduce the response to its top-level note string. When the body is not JSON, the raw
 * body is passed to onSuccess instead, so an unreadable body still arrives as success.
 * dataListener is shared by postFeedBack, postUserInfo, checkMobile and changeMobile, so its
 * callback does not say which of those requests answered. Both postError overloads report to
 * errorListener, and postFeedBacks alone uses listDataListener, reporting parse errors as failure.
 * checkMobile also stores a session id in preferences before reporting.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetModel {

    /**
     * Shared by four request methods; see the constructor for its argument position.
     */
    private DataListener<String> dataListener;
    private DataListener<List<FeedBackBean>> listDataListener;
    /**
     * Used only by the two postError overloads.
     */
    private DataListener<String> errorListener;

    /**
     * Argument order differs from field order. The first argument is the error-report listener and
     * the second is the general one, so swapping them at a call site sends results to the wrong
     * screen logic.
     */
    public SetModel(DataListener<String> errorListener,DataListener<String> dataListener, DataListener<List<FeedBackBean>> listListener) {
        this.dataListener = dataListener;
        this.listDataListener=listListener;
        this.errorListener=errorListener;
    }

    /**
     * optString returns an empty string when note is missing, so a valid JSON body without note
     * reaches onSuccess as "".
     */
    public void postFeedBack(Context context, String content) {
        HttpManager.getInstance(context).postFeedback(content, new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    String msg=obj.optString("note");
                    dataListener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON is forwarded whole as the success message. For
                    // example, a plain-text body ok arrives as "ok".
                    dataListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                dataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                dataListener.onFailure(errorMsg);
            }

        });
    }

    /**
     * Handles the result the same way as postFeedBack, but reports to errorListener instead of
     * dataListener.
     */
    public void postError(Context context, String content, String from) {
        HttpManager.getInstance(context).postError(content,from, new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    String msg=obj.optString("note");
                    errorListener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                errorListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                errorListener.onFailure(errorMsg);
            }

        });
    }

    /**
     * Differs from the three-argument overload only by forwarding type to HttpManager. The result
     * handling is identical.
     */
    public void postError(Context context, String content, String from, String type) {
        HttpManager.getInstance(context).postError(content,from, type,new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    String msg=obj.optString("note");
                    errorListener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                errorListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                errorListener.onFailure(errorMsg);
            }

        });
    }


    /**
     * Sends the given username and password and reports the note through dataListener.
     */
    public void postUserInfo(Context context, String username, String password) {
        HttpManager.getInstance(context).postUserInfo(username, password,new HttpHandler() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    String msg=obj.optString("note");
                    dataListener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                dataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                dataListener.onFailure(errorMsg);
            }

        });
    }

    /**
     * 更换手机号
     * @param context
     * @param phoneNum
     */
    public void checkMobile(final Context context, String phoneNum) {
        // context is final because this handler uses it later to reach preferences.
        HttpManager.getInstance(context).postCheckMobile(phoneNum, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    //更新session
                    JSONObject obj=new JSONObject(result);
                    // optJSONObject returns null when data is missing. The note is still read and
                    // passed to onSuccess.
                    JSONObject data=obj.optJSONObject("data");
                    // The session id is written only when data exists and has the PHPSESSID key.
                    // Otherwise the stored value is left untouched.
                    if(data!=null && data.has("PHPSESSID")){
                        String sessionId=data.optString("PHPSESSID");
                        // Stored before the listener is called, so the new value is already in
                        // preferences when the listener runs.
                        PrefrenceUtil.getInstance(context.getApplicationContext()).setString("PHPSESSID",sessionId);
                    }
                    String msg=obj.optString("note");
                    dataListener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                dataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                dataListener.onFailure(errorMsg);
            }

        });
    }

    /**
     * 更换手机号
     * @param context
     * @param phoneNum
     * @param phoneCode
     */
    public void changeMobile(Context context ,String phoneNum, String phoneCode, String newMobile) {
        // Sends the phone number, code and new number. Unlike checkMobile, it does not touch the
        // stored session id.
        HttpManager.getInstance(context).postChangeMobile(phoneNum, phoneCode,newMobile,new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    String msg=obj.optString("note");
                    dataListener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                dataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                dataListener.onFailure(errorMsg);
            }

        });
    }

    /**
     * The only method here whose parse errors are reported as failure rather than forwarded as a
     * success text.
     */
    public void postFeedBacks(Context context) {
        HttpManager.getInstance(context).postFeedBacks(new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data=obj.getJSONObject("data");
                    // A missing data or list_faq logs the trace and reports a failure to
                    // listDataListener.
                    JSONArray list_faq=data.getJSONArray("list_faq");
                    // The list comes from data.list_faq and is converted by
                    // FeedBackBean.parseJSON.
                    listDataListener.onSuccess(FeedBackBean.parseJSON(list_faq));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The listener receives an empty message, not the exception text.
                    listDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                listDataListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                listDataListener.onFailure(errorMsg);
            }


        });
    }
}
