/*
 * Turns raw HTTP callbacks into three outcomes for subclasses: onSuccess for a body that passes
 * isDataValid, onError for any other non-empty body, and onFailure for an empty body or a network
 * error. Cancelled requests produce no callback.
 */
package com.oblarel.NewCloudApp.jiuwei70114.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpHandler implements HttpListener{

    private final static String STATUS = "status";
    private final static String DATA = "data";
    private final static String CODE = "code";

    @Override
    public void onHttpSuccess(String result) {
        Logger.d("onHttpSuccess");
        // TextUtils.isEmpty is also true for null, so a null or empty body reaches onFailure with
        // an empty message.
        if (TextUtils.isEmpty(result)){
            onFailure("");
        }else{
            if (isDataValid(result)) {
                onSuccess(result);
            }else{
                // Gson mapping is tried first; on a syntax error the body is parsed with
                // JSONObject and passed to the ErrorBean constructor instead. If that parse also
                // fails, only a stack trace is printed and no callback runs.
                try{
                    ErrorBean errorBean = new Gson().fromJson(result, ErrorBean.class);
                    errorBean.setResult_json(result);
                    onError(errorBean);
                }catch (JsonSyntaxException e){
                    try {
                        JSONObject data = new JSONObject(result);
                        ErrorBean errorBean = new ErrorBean(data);
                        errorBean.setResult_json(result);
                        onError(errorBean);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    public abstract void onSuccess(String result);
    public abstract void onFailure(String msg);
    public abstract void onError(ErrorBean errorBean);



    @Override
    public void onHttpFailure(Object failureReason) {
        // A cancelled call is recognised by its exact toString text and is only logged.
        if ("java.io.IOException: Canceled".equals(failureReason.toString())) {
            Logger.d("请求取消");
        }else {
            String msg = null;
            try {
                if (failureReason instanceof IOException) {
                    msg = "网络异常";
                    EventBus.getDefault().post(new BaseMsgEvent(null, EventBusSetting.NET_NOCOLLECTION));
                }
            }catch (Exception e){

            }
            // msg is set only for an IOException, and a null msg falls back to the same text, so
            // onFailure always receives that one message here.
            onFailure(TextUtils.isEmpty(msg) ? "网络异常" : msg);
        }
    }

    /**
     * Both fields default to "1", and the return sits in finally, so a parse error never escapes
     * and keeps what was read so far. A body with no status field, or one that is not JSON, counts
     * as valid. {"status":"0"} sets status to "0" before getJSONObject throws, so it is invalid,
     * and {"status":"1","data":{"code":"2"}} fails on code.
     */
    private boolean isDataValid(String result) {
        String status = "1";
        String code = "1";
        try {
            JSONObject jObj = new JSONObject(result);
            if (jObj.has(STATUS)) {
                status = jObj.getString(STATUS);
                JSONObject dataObj = jObj.getJSONObject(DATA);
                if (dataObj != null && dataObj.has(CODE)) {
                    code = dataObj.getString(CODE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            return status.equals("1") && code.equals("1");
        }
    }
}
