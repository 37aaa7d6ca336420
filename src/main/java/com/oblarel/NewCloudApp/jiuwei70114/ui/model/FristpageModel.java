/*
 * Supplies the home page: page data and a shop list from HttpManager, plus a fixed filter grid and
 * four hot-recommend entries built locally, each delivered to its own listener from the
 * constructor. Both network results are written to FileCacheUtil on success. Page data is stored
 * under the caller's file name and read back from there when the request fails; the shop list is
 * stored under the fixed name "shopBean". getShopType and getHotRecommend call their listener at
 * once, while the network calls answer later through callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;
import android.util.Log;

import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.file.FileCacheUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.HrecBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FristpageModel {
    private DataListener<List<FineShopsBean>> shopsDataListener = null;
    private DataListener<FristpageBean> fristpageBeanDataListener = null;
    private DataListener<List<ShopTypeBean>> shopTypeBeanDataListener = null;
    private DataListener<List<HrecBean>> hotRecommendBeanDataListener = null;

    //多个listener将listener传递到model，当请求完成后回调回去
    public FristpageModel(DataListener<List<FineShopsBean>> shopsDataListener, DataListener<FristpageBean> fristpageBeanDataListener,DataListener<List<ShopTypeBean>> shopTypeBeanDataListener,  DataListener<List<HrecBean>> hotRecommendBeanDataListener) {
        this.shopsDataListener = shopsDataListener;
        this.fristpageBeanDataListener = fristpageBeanDataListener;
        this.shopTypeBeanDataListener = shopTypeBeanDataListener;
        this.hotRecommendBeanDataListener = hotRecommendBeanDataListener;
    }

    /**
     * fileName is the cache key used both to store a fresh result and to recover one when the
     * request fails, so callers must pass the same name each time.
     */
    public void getFristInfo(final Context context, final String fileName) {
        HttpManager.getInstance(context).getFristpageData("", new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                FristpageBean bean = new FristpageBean(result);
                if (bean == null) {
                    return;
                }
                // The cache is written before the listener runs, so a later failed request can
                // fall back to this copy.
                FileCacheUtil.getInstance(context).writeObject(bean,fileName);
                fristpageBeanDataListener.onSuccess(bean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                fristpageBeanDataListener.onError(errorBean);
            }

            @Override
            public void onFailure(final String errorInfo) {
                // Only onFailure falls back to the cache; onError passes the error straight
                // through. A cached bean is delivered as a success, and without one the original
                // errorInfo is reported.
                FileCacheUtil.getInstance(context).readObject(fileName, new FileCacheUtil.FileListener() {
                    @Override
                    public void onEnd(Object object) {
                        FristpageBean bean = (FristpageBean) object;
                        if (bean != null) {
                            fristpageBeanDataListener.onSuccess(bean);
                        } else {
                            fristpageBeanDataListener.onFailure(errorInfo);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds twelve filter entries: four with key "districts", four "shop_area" ranges, three
     * single-feature flags, and a last entry with empty keys drawn in font_red.
     */
    public void getShopType() {
        List<KeyValue> shopType = new ArrayList<>();

        shopType.add(new KeyValue("1-0", "朝阳", "districts", "area", R.color.font_black));
        shopType.add(new KeyValue("80-0", "海淀", "districts", "area", R.color.font_black));
        shopType.add(new KeyValue("52-0", "丰台", "districts", "area", R.color.font_black));
        shopType.add(new KeyValue("226-0", "大兴", "districts", "area", R.color.font_black));
        shopType.add(new KeyValue("1", "20㎡以下", "shop_area", "shop_area", R.color.font_black));
        shopType.add(new KeyValue("3", "20-50㎡", "shop_area", "shop_area", R.color.font_black));
        shopType.add(new KeyValue("5", "51-100㎡", "shop_area", "shop_area", R.color.font_black));
        shopType.add(new KeyValue("7", "101-200㎡", "shop_area", "shop_area", R.color.font_black));
        shopType.add(new KeyValue("1", "可餐饮", "can_food", "can_food", R.color.font_black));
        shopType.add(new KeyValue("1", "可明火", "naked_light", "naked_light", R.color.font_black));
        shopType.add(new KeyValue("3", "有证照", "license", "license", R.color.font_black));
        shopType.add(new KeyValue("-1", "全部商铺", "", "", R.color.font_red));
        List<ShopTypeBean> result = new ArrayList<>();
        for (int i = 0; i < shopType.size(); i++) {
            // Of indices 8 to 11, only i = 11 satisfies (i + 1) % 4 == 0. So entries 8, 9 and 10
            // get true as the second ShopTypeBean argument, and entry 11 and all others get false.
            if (i >= 8 && i <= 11) {
                if ((i + 1) % 4 == 0) {
                    result.add(new ShopTypeBean(shopType.get(i), false, false));
                } else {
                    result.add(new ShopTypeBean(shopType.get(i), true, false));
                }
            } else {
                result.add(new ShopTypeBean(shopType.get(i), false, false));
            }
        }
        shopTypeBeanDataListener.onSuccess(result);
    }

    /**
     * Returns four fixed entries, each tagged "hrec" with its own id and mipmap image, in the
     * order listed.
     */
    public void getHotRecommend() {
        List<HrecBean> result = new ArrayList<>();
        result.add(new HrecBean("2", "10万元开铺", "hrec", "hrec", R.mipmap.create_shop));
        result.add(new HrecBean("3", "最热餐饮铺", "hrec", "hrec", R.mipmap.hot_shop));
        result.add(new HrecBean("1", "低价热门", "hrec", "hrec", R.mipmap.transfer_shop));
        result.add(new HrecBean("4", "证照齐全", "hrec", "hrec", R.mipmap.has_licence));
        hotRecommendBeanDataListener.onSuccess(result);
    }

    /**
     * Uses the library HttpListener rather than HttpHandler, so the response's status field is
     * checked here instead.
     */
    public void getShops(final Context context, String token) {
        HttpManager.getInstance(context).getHomeShops("", new HttpListener() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsObject = new JSONObject(result);
                    // status 1 means data is read. Any other status reports the response's note
                    // string as the failure, and a missing note throws and becomes onFailure with
                    // an empty message.
                    int status = jsObject.getInt("status");
                    if (status == 1) {
                        jsObject = jsObject.getJSONObject("data");
                        int code = jsObject.getInt("code");
                        // With a non-zero code and a list present, the parsed list is cached and
                        // delivered, but an empty list calls no listener. A code of 0 or no list
                        // caches and delivers an empty list, replacing any earlier cached list.
                        if (code != 0 && jsObject.has("list")) {
                            JSONArray jsArray = jsObject.getJSONArray("list");
                            if (jsArray!=null&&jsArray.length()>0) {
                                List<FineShopsBean> shops = new ArrayList<>();
                                shops.addAll(FineShopsBean.parseJSON(jsArray));
                                FileCacheUtil.getInstance(context).writeObject(shops,"shopBean");
                                shopsDataListener.onSuccess(shops);
                            }
                        } else {
                            List<FineShopsBean> shops = new ArrayList<>();
                            FileCacheUtil.getInstance(context).writeObject(shops,"shopBean");
                            shopsDataListener.onSuccess(shops);
                        }
                    }else {
                        Log.e("note",jsObject.getString("note"));
                        shopsDataListener.onFailure(jsObject.getString("note"));
                    }
                } catch (JSONException e) {
                  e.printStackTrace();
                  shopsDataListener.onFailure("");
                }
            }

            @Override
            public void onHttpFailure(Object error) {
                // The failure object is turned into text with String.valueOf, so null arrives as
                // "null".
                shopsDataListener.onFailure(String.valueOf(error));
            }

        });
    }
}
