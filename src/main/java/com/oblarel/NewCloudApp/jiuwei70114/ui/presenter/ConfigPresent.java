/*
 * Supplies a ConfigBean from a file cache when one is stored, and from the network otherwise.
 * getConfig reads the "ConfigModel" cache entry and falls back to getConfigForNet when that entry
 * is null. getConfigForNet parses the response's data.config object, caches the bean under the
 * same key, and then reports it. Every failure, including an empty response or a parse error,
 * reaches the caller through ConfigListener.onFailure.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.file.FileCacheUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigPresent {

    public interface ConfigListener {
        void onSuccess(ConfigBean bean);

        void onFailure(String msg);
    }

    public void getConfigForNet(final Context context, final ConfigListener listener) {
        HttpManager.getInstance(context).getShopsConfig(new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        // Expects a body shaped like {"data":{"config":{...}}}. A missing key
                        // throws JSONException, which ends in onFailure("").
                        JSONObject data = new JSONObject(result).getJSONObject("data").getJSONObject("config");

                        ConfigBean bean = new ConfigBean(data);

                        // The bean is written before the listener is called, so a later getConfig
                        // finds it in the cache and skips the network.
                        FileCacheUtil.getInstance(context).writeObject(bean, "ConfigModel");

                        listener.onSuccess(bean);


                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFailure("");
                    }
                } else {
                    listener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean error) {
                // Server errors are reduced to their message, so callers only ever see onFailure
                // and never a separate error path.
                listener.onFailure(error.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    public void getConfig(final Context context,final ConfigListener listener) {
        FileCacheUtil.getInstance(context).readObject("ConfigModel", new FileCacheUtil.FileListener() {
            @Override
            public void onEnd(Object model) {
                ConfigBean configBean = (ConfigBean) model;
                if (configBean == null) {
                    getConfigForNet(context, listener);
                } else {
                    listener.onSuccess(configBean);
                }
            }
        });
    }
}
