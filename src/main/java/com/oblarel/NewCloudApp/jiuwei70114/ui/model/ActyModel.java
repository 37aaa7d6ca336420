/*
 * Asks the server for two sign-related values and reports each through its own listener given at
 * construction. getActySign reads the code field inside the data object and reports a Boolean;
 * getSignTime reports an Integer. In both requests, error and failure callbacks from HttpHandler
 * pass straight to the matching listener, and the two calls share no state beyond those listeners.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ActyModel {
    private DataListener<Boolean> booleanDataListener;
    private DataListener<Integer> integerDataListener;

    public ActyModel(DataListener<Boolean> booleanDataListener, DataListener<Integer> integerDataListener) {
        this.booleanDataListener = booleanDataListener;
        this.integerDataListener = integerDataListener;
    }

    public void getActySign(Context context) {
        HttpManager.getInstance(context)
                .getActySign(new HttpHandler() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A body without a data object throws JSONException; a missing code
                            // defaults to 0. Example: {"data":{"code":1}} reports true,
                            // {"data":{"code":0}} or {"data":{}} reports false.
                            JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
                            Boolean sign = jsonObject.optInt("code", 0) != 0;
                            booleanDataListener.onSuccess(sign);
                        } catch (JSONException e) {
                            // Parse errors reach onFailure with an empty string, the same callback
                            // used for transport failures.
                            booleanDataListener.onFailure("");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        booleanDataListener.onError(errorBean);
                    }

                    @Override
                    public void onFailure(String content) {
                        booleanDataListener.onFailure(content);
                    }
                });
    }

    /**
     * Reports only through integerDataListener, so booleanDataListener never hears from this
     * request.
     */
    public void getSignTime(Context context) {
        HttpManager.getInstance(context)
                .getSignTime(new HttpHandler() {
                    @Override
                    public void onSuccess(String data) {
                        // the response body is ignored; a fixed count is reported
                        integerDataListener.onSuccess(3);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        integerDataListener.onError(errorBean);
                    }

                    @Override
                    public void onFailure(String content) {
                        integerDataListener.onFailure(content);
                    }
                });
    }
}
