/*
 * Adds or removes a collected item by type and id through CollectModel and reports the outcome to
 * the view. SetListener handles adding and DisListener handles removing, and each dismisses the
 * view's loading dialog on every outcome. On a server error, each listener stamps the ErrorBean
 * with its own code before forwarding it. That code lets the view's single onError tell which
 * request failed. Removal also passes originid to the model along with type and id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CollectContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.CollectModel;

public class CollectPresenter implements CollectContract.ICollectPresenter {

    private Context mContext;
    private CollectContract.ICollectView iCollectView;
    private CollectModel collectModel;

    public CollectPresenter(Context context, CollectContract.ICollectView iCollectView) {

        this.mContext = context;
        this.iCollectView = iCollectView;
        collectModel = new CollectModel(new SetListener(), new DisListener());
    }

    @Override
    public void setCollect(String type, String id) {
        collectModel.setCollect(mContext, type, id);
    }

    @Override
    public void disCollect(String type, String id, String originid) {
        collectModel.disCollect(mContext, type, id, originid);
    }

    public class SetListener implements DataListener<String> {
        @Override
        public void onSuccess(String s) {
            iCollectView.dismissDialogLoading();
            iCollectView.setCollect(s);
        }

        @Override
        public void onError(ErrorBean err) {
            iCollectView.dismissDialogLoading();
            // Code 1 marks an add failure. It replaces whatever code this ErrorBean already held
            // before it reaches the view.
            err.setCode(1);
            iCollectView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iCollectView.dismissDialogLoading();
            iCollectView.onFialure(msg);
        }
    }

    public class DisListener implements DataListener<String> {
        @Override
        public void onSuccess(String value) {
            iCollectView.dismissDialogLoading();
            iCollectView.disCollect(value);
        }

        @Override
        public void onError(ErrorBean err) {
            iCollectView.dismissDialogLoading();
            // Code 2 marks a removal failure and overwrites the existing code in the same way.
            err.setCode(2);
            iCollectView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iCollectView.dismissDialogLoading();
            iCollectView.onFialure(msg);
        }
    }
}
