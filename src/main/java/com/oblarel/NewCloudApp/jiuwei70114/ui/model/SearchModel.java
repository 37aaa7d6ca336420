/*
 * Supplies search with hot tags, refreshed hot tags, keyword tips and the locally stored search
 * record. The three network methods each send one request through HttpManager, parse the whole
 * reply with the shared parse helper and pass one field of its data to a dedicated listener.
 * getRecordTag instead reads preferences and answers synchronously without a request. Each
 * listener is used only by its own method.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SearchHotBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SearchKWTipsBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SearchPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.List;

public class SearchModel {

    /**
     * These are raw DataListener fields, so the element types of the values passed to onSuccess
     * are not checked at compile time.
     */
    private DataListener hotTagsListener;
    private DataListener refreshHotTagsListener;
    private DataListener recordTagsListener;
    private DataListener keyWordTipsListener;

    /**
     * The second parameter is the record listener and the third is the refresh listener, which
     * differs from the order of the field assignments below. Swapping these arguments at a call
     * site would send results to the wrong listener.
     */
    public SearchModel(SearchPresenter.HotTagsListener hotTagsListener,SearchPresenter.RecordTagsListener recordTagsListener,
                       SearchPresenter.RefreshHotTagsListener refreshHotTagsListener, SearchPresenter.KeyWordTipsListener keyWordTipsListener) {
        this.hotTagsListener = hotTagsListener;
        this.refreshHotTagsListener = refreshHotTagsListener;
        this.recordTagsListener = recordTagsListener;
        this.keyWordTipsListener = keyWordTipsListener;
    }

    public void getHotTag(Context context, String shop_id) {
        HttpManager.getInstance(context).getHotTags(shop_id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // Parse errors and empty replies are reported through onFailure.
                SearchHotBean bean = parse(result, SearchHotBean.class);
                if(bean == null){
                    hotTagsListener.onFailure("");
                    return;
                }
                // A parsed bean whose data is null leads to no callback at all.
                if(bean.getData() != null){
                    hotTagsListener.onSuccess(bean.getData().getHot());
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                hotTagsListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                hotTagsListener.onFailure(e);
            }
        });
    }

    public void getRecordTag(Context context) {
        // The record is kept as a JSON string under the SEARCH_RECORD_TAG preference, with an
        // empty string as default when nothing is saved. The parsed list goes straight to the
        // listener on the calling thread.
        String mCacheDataString = PrefrenceUtil.getInstance(context).getString("SEARCH_RECORD_TAG", "");
        List<String> dataTemp = JsonUtil.parseList(mCacheDataString);
        recordTagsListener.onSuccess(dataTemp);
    }

    /**
     * Parses the same bean as getHotTag, but with the refresh endpoint and its own listener.
     */
    public void getRefreshHotTag(Context context, String shop_id) {
        HttpManager.getInstance(context).getRefreshHotTags(shop_id, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // Same handling as getHotTag: a null bean gives onFailure, null data gives no
                // callback, and otherwise the hot list is reported.
                SearchHotBean bean = parse(result, SearchHotBean.class);
                if(bean == null){
                    refreshHotTagsListener.onFailure("");
                    return;
                }
                if(bean.getData() != null){
                    refreshHotTagsListener.onSuccess(bean.getData().getHot());
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                refreshHotTagsListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                refreshHotTagsListener.onFailure(e);
            }
        });
    }

    /**
     * key is sent as given, and the listener gets the list returned by getKey on the reply's data.
     */
    public void getKeyWordTips(Context context, String key) {
        HttpManager.getInstance(context).getKeyWordTips(key, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // Parse errors and empty replies are reported through onFailure as well.
                SearchKWTipsBean bean = parse(result, SearchKWTipsBean.class);
                if(bean == null){
                    keyWordTipsListener.onFailure("");
                    return;
                }
                if(bean.getData() != null){
                    keyWordTipsListener.onSuccess(bean.getData().getKey());
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                keyWordTipsListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                keyWordTipsListener.onFailure(e);
            }
        });

    }

    /**
     * The reply as the given bean, or null when it can't be parsed or is empty.
     */
    private static <T> T parse(String result, Class<T> type) {
        try {
            // Any exception from Gson, such as malformed JSON or a type mismatch, is caught here,
            // so callers see only a bean or null.
            return new Gson().fromJson(result, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
