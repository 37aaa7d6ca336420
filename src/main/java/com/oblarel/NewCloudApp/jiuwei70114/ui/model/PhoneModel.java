/*
 * Sends a phone number with its yzm value, a discount request and an assessment request, and
 * reports the server's note text back. Two listeners are shared by all three methods. postMobile
 * reports success through the two-value strMulListener. The other two report success through
 * strDataListener, which also receives the errors and failures of all three.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneModel {
    /**
     * Receives postMobile's success as (note, id), in that order.
     */
    private MulDataListener<String,String> strMulListener;
    /**
     * Used for both success and failure. Its onSuccess sees note texts from postDiscount and
     * postAssess, while its onError and onFailure can come from any of the three requests.
     */
    private DataListener<String> strDataListener;

    public PhoneModel(MulDataListener<String,String> strMulListener, DataListener<String> strDataListener) {
        this.strMulListener = strMulListener;
        this.strDataListener = strDataListener;
    }

    public void postMobile(Context context, String phone, String yzm){
        HttpManager.getInstance(context).postMobile(phone,yzm,new HttpHandler(){

            @Override
            public void onSuccess(String result) {
                try {
                    // Both defaults are overwritten before use. optString gives an empty string
                    // when note or id is absent, so a reply with data but no id still succeeds
                    // with an empty id.
                    String id="";
                    String note="";
                    JSONObject jsonObj = new JSONObject(result);
                    // getJSONObject throws when "data" is missing. The top-level note is then lost
                    // too, and strDataListener.onFailure is called.
                    JSONObject jsonData = jsonObj.getJSONObject("data");
                    note = jsonObj.optString("note");
                    id = jsonData.optString("id");
                    strMulListener.onSuccess(note,id);
                } catch (JSONException e) {
                    // A JSON error is printed and reported to strDataListener.
                    e.printStackTrace();
                    strDataListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                strDataListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                strDataListener.onFailure(e);
            }
        });
    }

    /**
     * Arguments are forwarded in the order net_id, phone, key. Only the top-level note is read,
     * and a missing note yields an empty string.
     */
    public void postDiscount(Context context, String net_id,String phone,String key){
        HttpManager.getInstance(context).postDiscount(net_id,phone,key,new HttpHandler(){
            @Override
            public void onSuccess(String result) {
                try {
                    String note="";
                    JSONObject jsonObj = new JSONObject(result);
                    note = jsonObj.optString("note");
                    strDataListener.onSuccess(note);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                strDataListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                strDataListener.onFailure(e);
            }
        });
    }

    /**
     * Same handling as postDiscount without the phone argument: the reply's top-level note is sent
     * to strDataListener.onSuccess.
     */
    public void postAssess(Context context, String net_id,String key){
        HttpManager.getInstance(context).postAssess(net_id,key,new HttpHandler(){

            @Override
            public void onSuccess(String result) {
                try {
                    String note="";
                    JSONObject jsonObj = new JSONObject(result);
                    note = jsonObj.optString("note");
                    strDataListener.onSuccess(note);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                strDataListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                strDataListener.onFailure(e);
            }
        });
    }
}
