/*
 * Serves two separate requests, a sign check and a sign-time lookup, through one ActyModel that is
 * built with a separate listener for each request. SignListener passes a Boolean result to its
 * view method and TimeListener passes an Integer to its own. Both listeners send server errors to
 * the same onError and failures to the same onFialure. Those two calls alone therefore do not tell
 * the view which request failed.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ActyContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.ActyModel;

public class ActyPresenter implements ActyContract.IActyPresenter {

    private Context context;
    private ActyModel actyModel;
    private ActyContract.IActyView iActyView;

    public ActyPresenter(Context context, ActyContract.IActyView iActyView) {

        this.context = context;
        this.iActyView = iActyView;

        actyModel = new ActyModel(new SignListener(), new TimeListener());
    }

    @Override
    public void getActySign() {
        actyModel.getActySign(context);
    }

    @Override
    public void getSignTime() {
        actyModel.getSignTime(context);
    }

    /**
     * Receives the Boolean result of getActySign and passes it to the view unchanged, with no
     * unboxing here.
     */
    public class SignListener implements DataListener<Boolean> {
        @Override
        public void onSuccess(Boolean result) {
            iActyView.getActySign(result);
        }

        @Override
        public void onError(ErrorBean err) {
            iActyView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iActyView.onFialure(msg);
        }
    }

    /**
     * Passes the Integer from getSignTime through as it is, with no range check or unboxing in the
     * presenter.
     */
    public class TimeListener implements DataListener<Integer> {

        @Override
        public void onSuccess(Integer result) {
            iActyView.getSignTime(result);
        }

        @Override
        public void onError(ErrorBean err) {
            iActyView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iActyView.onFialure(msg);
        }

    }
}
