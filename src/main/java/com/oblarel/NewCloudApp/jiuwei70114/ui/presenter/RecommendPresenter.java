/*
 * Loads the recommendations for a message and submits the chosen one with a contact name and
 * mobile. Each request opens a loading dialog, and its listener closes the dialog on every
 * outcome. When loading the recommendations ends with an ErrorBean, the dialog is closed and the
 * view is not told. Both failure paths report through onRecommFialure.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.RecommContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.RecommendModel;

public class RecommendPresenter implements RecommContract.IIRecommPresenter {

    private final Context mContext;
    private final RecommContract.IRecommView iRecommView;
    private final RecommendModel mRecommendModel;

    public RecommendPresenter(Context mContext, RecommContract.IRecommView iRecommView) {
        this.mContext = mContext;
        this.iRecommView = iRecommView;
        this.mRecommendModel = new RecommendModel(new RecommenddsListener(), new ChooseRecommendListener());
    }

    @Override
    public void gerRecommends(String msgId) {
        iRecommView.showDialogLoading("加载中...");
        mRecommendModel.getRecommeds(mContext, msgId);
    }

    @Override
    public void chooseRecommend(String msgId, String firmId, String name, String mobile) {
        iRecommView.showDialogLoading("");
        mRecommendModel.chooseRecommeds(mContext, msgId, firmId, name, mobile);
    }

    /**
     * On success the view receives the data before the dialog is closed.
     */
    public class RecommenddsListener implements DataListener<RecommendBean.RecommendData> {
        @Override
        public void onSuccess(RecommendBean.RecommendData recommendData) {
            iRecommView.haveRecommends(recommendData);
            iRecommView.dismissDialogLoading();
        }

        /**
         * Only closes the dialog; the error itself is not passed to the view.
         */
        @Override
        public void onError(ErrorBean bean) {
            iRecommView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String msg) {
            iRecommView.onRecommFialure(msg);
            iRecommView.dismissDialogLoading();
        }
    }

    /**
     * Reports the server's reply string for a chosen recommendation; an ErrorBean here is
     * forwarded to onError, unlike the loading listener.
     */
    public class ChooseRecommendListener implements DataListener<String> {
        @Override
        public void onSuccess(String msg) {
            iRecommView.chooseRecommedResult(msg);
            iRecommView.dismissDialogLoading();
        }

        @Override
        public void onError(ErrorBean bean) {
            iRecommView.onError(bean);
            iRecommView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String msg) {
            iRecommView.onRecommFialure(msg);
            iRecommView.dismissDialogLoading();

        }
    }
}
