/*
 * Fetches pages of two message lists through RecommListMsgModel. Both requests report through the
 * single ReListmsgListener, so either list arrives at hasRecommMsgListList along with a flag
 * telling whether more pages remain.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.RecommMsgListContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.RecommListMsgModel;

import java.util.List;

public class RecommListMsgPresenter implements RecommMsgListContract.IRecommMsgListPresenter {

    private Context mContext;
    private RecommMsgListContract.IRecommMsgListView mREcommListMsgView;
    private RecommListMsgModel mRecommListMsgModel;

    public RecommListMsgPresenter(Context mContext, RecommMsgListContract.IRecommMsgListView mREcommListMsgView) {
        this.mContext = mContext;
        this.mREcommListMsgView = mREcommListMsgView;
        this.mRecommListMsgModel = new RecommListMsgModel(new ReListmsgListener());

    }

    @Override
    public void getRecommMsgListList(int page) {
        // The page number is passed through unchanged, so the caller chooses where paging starts
        // and how it advances.
        mRecommListMsgModel.getSysMsgList(mContext, page);
    }

    @Override
    public void getTgbgMsgList(int page) {
        mRecommListMsgModel.getTGMsgList(mContext, page);

    }

    /**
     * Shared by both list requests; its callbacks carry nothing that identifies which list was
     * asked for.
     */
    public class ReListmsgListener implements MulDataListener<List<MsgBean>, Boolean> {
        @Override
        public void onSuccess(List<MsgBean> msgBeanList, Boolean haveMore) {
            mREcommListMsgView.hasRecommMsgListList(msgBeanList, haveMore);
        }

        @Override
        public void onError(ErrorBean bean) {
            mREcommListMsgView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mREcommListMsgView.onFialure(msg);
        }
    }
}
