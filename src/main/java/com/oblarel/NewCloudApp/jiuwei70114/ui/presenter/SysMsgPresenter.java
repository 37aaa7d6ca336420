/*
 * Passes a page number for the system message list to SysMsgModel and relays the model's single
 * callback to the view: a SysMsgBean on success, an ErrorBean on error or a message string on
 * failure. Apart from the context, view and model set in the constructor, it keeps no state.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SysMsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SysMsgContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.SysMsgModel;

public class SysMsgPresenter implements SysMsgContract.ISysMsgPresenter {

    private Context mContext;
    private SysMsgContract.ISysMsgView mSysMsgView;
    private SysMsgModel mSysMsgModel;

    public SysMsgPresenter(Context context, SysMsgContract.ISysMsgView sysMsgView) {
        this.mContext = context;
        this.mSysMsgView = sysMsgView;
        this.mSysMsgModel = new SysMsgModel(new SysMsgListener());
    }

    @Override
    public void getSysMsgList(int page) {
        // The page value goes to the model unchanged, and no loading dialog is shown for this
        // request.
        mSysMsgModel.getSysMsgList(mContext, page);
    }

    public class SysMsgListener implements DataListener<SysMsgBean> {
        @Override
        public void onSuccess(SysMsgBean sysMsgBean) {
            mSysMsgView.getSysMsgList(sysMsgBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            mSysMsgView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            mSysMsgView.onFialure(msg);
        }
    }
}
