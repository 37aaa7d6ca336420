/*
 * Fetches a page of recommendations and records a recommendation choice, each through HttpManager
 * with its own presenter listener. getRecommeds parses the reply's data object into a
 * RecommendBean and passes its inner data on only when that data and its list exist.
 * chooseRecommeds ignores the reply body and echoes back the type it was called with.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RecommendPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendModel {

    /**
     * Stored as a raw DataListener, so the presenter listener types in the constructor must be
     * DataListener implementations, and the values passed to onSuccess are unchecked.
     */
    private DataListener mRecommendListener;
    private DataListener mChooseRecommend;

    public RecommendModel(RecommendPresenter.RecommenddsListener recommendListener, RecommendPresenter.ChooseRecommendListener chooseRecommendListener) {
        this.mRecommendListener = recommendListener;
        this.mChooseRecommend = chooseRecommendListener;
    }

    /**
     * @param context 上下文
     */
    public void chooseRecommeds(final Context context, final String recommend_id, final String type,
                                String value, String expertBtype) {
        // The handler comes first and the four choice values after it. The success callback
        // receives the type argument, not anything from the reply.
        HttpManager.getInstance(context).chooseRecommend(new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                mChooseRecommend.onSuccess(type);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mChooseRecommend.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                mChooseRecommend.onFailure(e);
            }
        }, recommend_id, type, value, expertBtype);
    }

    /**
     * @param context 上下文
     */
    public void getRecommeds(final Context context, String pageId) {
        // pageId is sent with the request as given and is passed after the handler.
        HttpManager.getInstance(context).getRecommends(new HttpHandler(){

            @Override
            public void onSuccess(String result) {
                JSONObject jsonD = null;
                try {
                    jsonD = new JSONObject(result);
                    JSONObject jsonReq = jsonD.getJSONObject("data");
                    if (TextUtils.isEmpty(jsonReq.toString()))return;
                    RecommendBean bean = new RecommendBean(jsonReq);
                    // A missing data or list is reported to the listener as a failure.
                    if (bean.data == null || bean.data.list == null) {
                        mRecommendListener.onFailure("");
                        return;
                    }
                    // The listener gets bean.data, the inner object, not the whole RecommendBean.
                    mRecommendListener.onSuccess(bean.data);

                } catch (JSONException e) {
                    // A JSON error is printed and reported to the listener as a failure.
                    e.printStackTrace();
                    mRecommendListener.onFailure("");
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                mRecommendListener.onError(errorBean);
            }

            @Override
            public void onFailure(String e) {
                mRecommendListener.onFailure(e);
            }
        },pageId);
    }
}
