/*
 * Loads the shop list, shop config and quality data. Copies of the first two are kept through
 * FileCacheUtil, so a failed request can fall back to the last saved copy. getShops and
 * getShopsConfig write results to the cache under the keys "ShopsModel" and "ConfigModel". Their
 * onFailure handlers read that key back and report the cached value as success, reporting failure
 * only when nothing is cached. Parse errors inside onSuccess call the handler's own onFailure, so
 * they also go through the cache fallback. getQuality has no cache, and its parse errors go
 * straight to the quality listener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.lp.library.utils.file.FileCacheUtil;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipMyInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopsModel {

    /**
     * Receives ShopsBean from both the network path and the cache fallback.
     */
    private DataListener<ShopsBean> dataListener;
    private DataListener<ConfigBean> configBeanDataListener;
    /**
     * Receives the QualityBean plus whether it holds any shops.
     */
    private MulDataListener<QualityBean,Boolean> qualityListener;

    public ShopsModel(DataListener<ShopsBean> dataListener, DataListener<ConfigBean> configBeanDataListener,
                      MulDataListener<QualityBean,Boolean> qualityListener ) {
        this.dataListener = dataListener;
        this.configBeanDataListener = configBeanDataListener;
        this.qualityListener=qualityListener;

    }

    /**
     * 获取商城列表
     *
     * @param context
     * @param page
     * @param map
     */
    public void getShops(final Context context, final int page, final Map<String, String> map) {
        // The parameters are final because the handler uses context for cache reads and writes.
        HttpManager.getInstance(context).getShopList(page, map, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // An empty or null body skips parsing, and no listener is called.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject data = obj.getJSONObject("data");
                        JSONObject info = data.getJSONObject("info");
                        int total = info.optInt("total", 0);
                        boolean is_subscribe = info.optBoolean("is_subscribe", false);
                        VipMyInfoBean user_info = null;
                        // user_info is read from the top-level object, not from data, and parsed
                        // with Gson. It stays null when this check is false.
                        if (JsonUtil.isNull(obj, "user_info")) {
                            String userInfo = obj.optString("user_info");
                            user_info = new Gson().fromJson(userInfo, VipMyInfoBean.class);
                        }
                        // getJSONArray does not return null; it throws when list is absent, which
                        // moves control to the catch below.
                        JSONArray array = info.getJSONArray("list");
                        // An empty list is reported as empty and leaves the cached list as it was.
                        if (array != null && array.length() > 0) {
                            ArrayList<FineShopsBean> beens = new ArrayList<>();
                            beens.addAll(FineShopsBean.parseJSON(array));
                            // Only a non-empty list is saved, replacing the copy that onFailure
                            // reads back under this key.
                            FileCacheUtil.getInstance(context).writeObject(beens, "ShopsModel");
                            ShopsBean shopsBean = new ShopsBean(total, beens);
                            shopsBean.setIs_subscribe(is_subscribe);
                            shopsBean.setUser_info(user_info);
                            dataListener.onSuccess(shopsBean);
                        } else {
                            ShopsBean shopsBean = new ShopsBean(total, new ArrayList<FineShopsBean>());
                            shopsBean.setIs_subscribe(is_subscribe);
                            shopsBean.setUser_info(user_info);
                            dataListener.onSuccess(shopsBean);
                        }
                    } catch (JSONException e) {
                        // Reached when info or its list is absent. The response is re-read for a
                        // total directly under data, and a null list is reported. If that also
                        // fails, the request is handled as failed.
                        try {
                            JSONObject obj = new JSONObject(result);
                            JSONObject data = obj.getJSONObject("data");
                            int total = data.optInt("total", 0);
                            dataListener.onSuccess(new ShopsBean(total, null));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // This calls the handler's own onFailure, so the cache fallback runs
                            // with the exception message.
                            onFailure(e1.getMessage());
                        }
                    }

                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                dataListener.onError(errorCode);
            }

            @Override
            public void onFailure(final String errorMsg) {
                // Reads the list saved by the last non-empty success. If one exists, it is
                // reported as success with total fixed at 10, and is_subscribe and user_info are
                // not set here. If nothing is cached, the original failure message is passed on.
                FileCacheUtil.getInstance(context).readObject("ShopsModel", new FileCacheUtil.FileListener() {
                    @Override
                    public void onEnd(Object result) {
                        // The object stored under this key is the ArrayList<FineShopsBean> written
                        // by onSuccess above. A null result means nothing is cached.
                        ArrayList<FineShopsBean> beens = (ArrayList<FineShopsBean>) result;
                        if (beens != null) {
                            dataListener.onSuccess(new ShopsBean(10, beens));
                        } else {
                            dataListener.onFailure(errorMsg);
                        }
                    }
                });

            }


        });
    }

    /**
     * 获取商城设置列表
     *
     * @param context
     */
    public void getShopsConfig(Context context) {
        HttpManager.getInstance(context).getShopsConfig(new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                Logger.d(result);
                // An empty or null body skips parsing, and no listener is called.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject data = obj.getJSONObject("data");
                        JSONObject jsonObject = data.getJSONObject("config");
                        ConfigBean config = new ConfigBean(jsonObject);
                        // Saved under "ConfigModel", the key the fallback below reads.
                        FileCacheUtil.getInstance(context).writeObject(config, "ConfigModel");
                        configBeanDataListener.onSuccess(config);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Goes through the handler's own onFailure, so a cached config is reported
                        // instead when one exists, and otherwise the failure message is empty.
                        onFailure("");
                    }
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                configBeanDataListener.onError(errorCode);
            }

            @Override
            public void onFailure(final String errorMsg) {
                // A cached ConfigBean is reported as success. Only when none is cached does the
                // listener get the failure.
                FileCacheUtil.getInstance(context).readObject("ConfigModel", new FileCacheUtil.FileListener() {
                    @Override
                    public void onEnd(Object result) {
                        ConfigBean bean = (ConfigBean) result;
                        if (bean != null) {
                            configBeanDataListener.onSuccess(bean);
                        } else {
                            configBeanDataListener.onFailure(errorMsg);
                        }
                    }
                });

            }
        });


    }

    /**
     * Sends member_id and reports the parsed bean with a shop flag.
     */
    public void getQuality(Context context, String member_id) {
        HttpManager.getInstance(context).getQuality(member_id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    QualityBean bean = new QualityBean(data);
                    // True when the bean holds at least one shop. For example, 3 shops give true
                    // and 0 give false.
                    Boolean hasShops = bean.getFineShopsBeen().size() != 0;
                    qualityListener.onSuccess(bean,hasShops);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The handler's onFailure here only forwards to qualityListener, so there is
                    // no cache fallback for this request.
                    onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorCode) {
                qualityListener.onError(errorCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                qualityListener.onFailure(errorMsg);
            }
        });

    }
}
