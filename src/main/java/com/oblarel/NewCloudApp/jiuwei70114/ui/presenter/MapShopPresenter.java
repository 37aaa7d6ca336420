/*
 * Backs a shop map screen. Three methods pass shop queries for the all, area and district levels
 * straight to HttpManager with the caller's HttpHandler. Two methods build OkHttp requests
 * themselves, parse the JSON and report to a MapShopsListener: one fetches the shops inside a
 * selection and the other fetches heat-map data. OkHttp delivers these responses on a background
 * thread, so every outcome is posted through the shared Handler field and reaches the listener on
 * the thread that built the presenter. A heat-map request made through gitHitedats goes through
 * MapShopModel instead and comes back through HotListener, which closes the loading dialog opened
 * by that request.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.HotBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.http.OkHttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.MapShopContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.MapShopModel;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapShopPresenter implements MapShopContract.IMapShopPresenter {
    /**
     * new Handler() binds to the Looper of the constructing thread, so the presenter must be
     * created on a thread that has one, normally the main thread; every runnable posted below runs
     * there.
     */
    private Handler handler = new Handler();

    private Context context;
    private MapShopContract.IMapShopView iActyView;
    private MapShopModel actyModel;

    /**
     * This constructor leaves iActyView and actyModel null, and gitHitedats and HotListener use
     * them, so an instance built this way suits only the query methods that take a listener or
     * handler.
     */
    public MapShopPresenter(Context context) {
        this.context = context;
    }

    public MapShopPresenter(Context context, MapShopContract.IMapShopView iActyView) {
        this.context = context;
        this.iActyView = iActyView;
        // The model is handed a HotListener, so its heat-map results return into this presenter
        // before they reach the view.
        actyModel = new MapShopModel(iActyView, new HotListener());
    }

    /**
     * The HttpHandler parameter shadows the Handler field, so results go to the caller's handler
     * and not through the field.
     */
    public void getMapShopsAll(String level, Map params, HttpHandler handler) {
        HttpManager.getInstance(context).getMapShopsAll(level, params, handler);
    }

    public void getMapShopsArea(Map params, HttpHandler handler) {
        HttpManager.getInstance(context).getMapShopsArea(params, handler);
    }

    public void getMapShopsDistrict(Map params, HttpHandler handler) {
        HttpManager.getInstance(context).getMapShopsDistrict(params, handler);
    }

    /**
     * 获取选区内的商铺
     */
    public void getMapShopsPoint(String lon, String lat, String lonlat, String freehand, Map<String, String> f,
                                 final MapShopsListener listener) {
        // freehand "0" selects the current-area message and any other value selects the selection
        // message. The same text is sent for a network error, an empty list and a parse error.
        // freehand must be non-null or equals throws.
        final String failMsg;
        if (freehand.equals("0")) {
            failMsg = "当前区域没有任何商铺";
        } else {
            failMsg = "选区内没有任何商铺";
        }

        final Map<String, String> params = new HashMap<>();
        params.put("freehand", freehand);
        params.put("level", "point");
        params.put("lonlat", lonlat);
        params.put("lon", lon);
        params.put("lat", lat);

        // The extra filters are added after the fixed keys, so a filter with the same key replaces
        // the fixed value; for example, f = {level: "x"} sends level=x instead of point.
        if (f != null && !f.isEmpty()) {
            params.putAll(f);
        }

        // The cast requires the helper to be an OkHttpManager; any other implementation throws
        // ClassCastException here.
        OkHttpManager httpHelper = (OkHttpManager) HttpManager.getInstance(context).getHttpHelper();
        Request request = httpHelper.initPostRequest(HttpContants.MAP_SHOPS, params);

        httpHelper.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(failMsg);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONArray jsonArray = null;
                try {
                    // The body must have the shape {"data":{"list":[...]}}. A missing key throws
                    // JSONException, which the catch below turns into failMsg. Reading the body
                    // with string() consumes it.
                    jsonArray = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
                    // An empty list is reported through onFailure with failMsg rather than as a
                    // success with zero shops.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        final ArrayList<FineShopsBean> list = new ArrayList<FineShopsBean>();
                        list.addAll(FineShopsBean.parseJSON(jsonArray));
                        // The count comes from the parsed list, so three parsed shops give
                        // ShopsBean(3, list).
                        final ShopsBean bean = new ShopsBean(list.size(), list);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(bean);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure(failMsg);
                            }
                        });
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(failMsg);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取热力图
     */
    public void getMapShopsHot(String lon, String lat, final MapShopsListener listener) {
        // The heat map uses GET, with lon and lat encoded into the URL by getUrl instead of being
        // sent in a body.
        Map<String, String> params = new HashMap<>();
        params.put("lon", lon);
        params.put("lat", lat);

        OkHttpManager httpHelper = (OkHttpManager) HttpManager.getInstance(context).getHttpHelper();
        Request request = httpHelper.initGetRequest(httpHelper.getUrl(HttpContants.MAP_SHOPS_HOT, params));

        httpHelper.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure("当前区域没有热力图");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().string());
                    // The data member is read as a raw string and mapped onto HotBean by Gson. A
                    // missing data key throws JSONException and falls to the fixed heat-map
                    // failure message.
                    String dataJson = jsonObject.getString("data");
                    final HotBean mHots = new Gson().fromJson(dataJson, HotBean.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(mHots);
                        }
                    });
                } catch (JSONException | IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure("当前区域没有热力图");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void gitHitedats(String type, String lon, String lat) {
        // The context is cast to MapShopActivity, so this presenter must have been built with that
        // activity. The dialog opened here is closed in each HotListener callback.
        DialogUtils.showMapLoadingDialog((MapShopActivity) context);
        // The model takes lon, lat, type in that order, which differs from this method's own
        // parameter order.
        actyModel.getDatas(context, lon, lat, type);
    }

    /**
     * Receives heat-map results from MapShopModel. Each path closes the loading dialog and then
     * passes the result to the view.
     */
    public class HotListener implements DataListener<HotBean> {
        @Override
        public void onSuccess(HotBean bean) {
            // A bean with null data still reaches onHaveDatas after the toast; only the bean
            // itself must be non-null.
            if (bean.getData() == null) {
                ToastUtil.show(context,"当前没有热力图！");
            }

            DialogUtils.dismissDialogLoading();
            iActyView.onHaveDatas(bean);


        }

        @Override
        public void onError(ErrorBean bean) {
            DialogUtils.dismissDialogLoading();
            ToastUtil.show(context,"当前没有热力图！");
            iActyView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            DialogUtils.dismissDialogLoading();
            ToastUtil.show(context,"当前没有热力图！");
            iActyView.onFialure(msg);
        }
    }

    /**
     * onSuccess receives an Object: a ShopsBean from getMapShopsPoint and a HotBean from
     * getMapShopsHot, so the implementer casts according to which request it made.
     */
    public interface MapShopsListener {
        void onSuccess(Object data);

        void onFailure(String msg);
    }
}
