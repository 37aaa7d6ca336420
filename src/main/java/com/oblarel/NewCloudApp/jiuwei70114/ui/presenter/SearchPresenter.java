/*
 * Relays search requests from a view to SearchModel and routes each result back to the view. The
 * constructor builds four listener objects and hands them to the model, so each kind of request
 * has a fixed callback: hot tags, recorded tags, refreshed hot tags and keyword tips. The public
 * methods only add the stored Context and pass the type argument through. Results arrive later
 * through the listeners, which all call the same view reference.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SearchHotBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SearchContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.SearchModel;

import java.util.List;

public class SearchPresenter implements SearchContract.ISearchPresenter {
    private Context mContext;
    private SearchContract.ISearchView mISearchView;

    private SearchModel mSearchModel;

    public SearchPresenter(Context context, SearchContract.ISearchView searchView) {
        this.mContext = context;
        this.mISearchView = searchView;
        // The model receives these listeners by position, so their order here must match its
        // constructor, or results would reach the wrong view method.
        mSearchModel = new SearchModel(
                new HotTagsListener(), new RecordTagsListener(), new RefreshHotTagsListener(), new KeyWordTipsListener());
    }

    @Override
    public void getHotTag(String type) {
        mSearchModel.getHotTag(mContext, type);
    }

    @Override
    public void getRecordTag() {
        mSearchModel.getRecordTag(mContext);
    }

    public void getRefreshHotTag(String type) {
        mSearchModel.getRefreshHotTag(mContext, type);
    }

    public void getKeyWordTips(String type) {
        mSearchModel.getKeyWordTips(mContext, type);
    }


    /**
     * Hot-tag and refresh results carry the same list type but go to different view methods,
     * getHotTag and getRefreshHotTag, which lets the view handle a first load apart from a
     * refresh.
     */
    public class HotTagsListener implements DataListener<List<SearchHotBean.DataBean.HotBean>> {

        @Override
        public void onSuccess(List<SearchHotBean.DataBean.HotBean> bean) {
            mISearchView.getHotTag(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            mISearchView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            mISearchView.onFialure(e);
        }
    }

    public class RecordTagsListener implements DataListener<List<String>> {

        @Override
        public void onSuccess(List<String> bean) {
            mISearchView.getRecordTag(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            mISearchView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            mISearchView.onFialure(e);

        }
    }

    public class RefreshHotTagsListener implements DataListener<List<SearchHotBean.DataBean.HotBean>> {

        @Override
        public void onSuccess(List<SearchHotBean.DataBean.HotBean> bean) {
            mISearchView.getRefreshHotTag(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            mISearchView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            mISearchView.onFialure(e);

        }
    }

    /**
     * Unlike the other listeners, keyword-tip errors go to onErrorKeyWordTips rather than the
     * shared onError, keeping them apart from errors of the other searches.
     */
    public class KeyWordTipsListener implements DataListener<List<String>> {

        @Override
        public void onSuccess(List<String> keyWord) {
            mISearchView.getKeyWordTips(keyWord);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            mISearchView.onErrorKeyWordTips(mErrorBea);
        }

        @Override
        public void onFailure(String e) {

        }
    }
}
