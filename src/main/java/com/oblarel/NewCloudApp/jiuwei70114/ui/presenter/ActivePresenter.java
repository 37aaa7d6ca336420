/*
 * Forwards paged activity-list requests from a view to ActiveModel and sends the model's callbacks
 * back to that view. The constructor builds the model with an inner ActiveListener, which reaches
 * the view through the presenter's field. Success goes to getActiveList, server errors to onError
 * and failures to onFialure.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ActiveBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ActiveContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.ActiveModel;

public class ActivePresenter implements ActiveContract.IActivePresenter {
    private Context mContext;

    private ActiveContract.IActiveView mActiveView;

    private ActiveModel mActiveModel;

    public ActivePresenter(Context context,ActiveContract.IActiveView mainView) {

        this.mContext = context;

        this.mActiveView = mainView;

        mActiveModel = new ActiveModel(new ActiveListener());

    }

    @Override
    public void getActiveList(int page_num) {
        // The stored context goes with each request, and page_num is passed to the model
        // unchanged.
        mActiveModel.getActiveList(mContext, page_num);
    }

    public class ActiveListener implements DataListener<ActiveBean> {
        @Override
        public void onSuccess(ActiveBean bean) {
            mActiveView.getActiveList(bean);
        }

        @Override
        public void onError(ErrorBean bean) {
            mActiveView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mActiveView.onFialure(msg);
        }
    }
}
