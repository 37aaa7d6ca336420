/*
 * Forwards settings actions from the view to SetModel and carries outcomes back through three
 * listeners built in the constructor. One listener reports to setResult, one to getFeedBacks and
 * one to getErrorMsg; which model call uses which listener is decided inside SetModel. Each public
 * method only adds the stored Context to its arguments. Results come back asynchronously to the
 * view reference kept in a field.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.SetModel;

import java.util.List;

public class SettingPresenter implements SettingContract.ISetPresenter {

    private Context mContext;
    private SettingContract.ISetView iSetView;
    private SetModel setModel;

    public SettingPresenter(Context context, SettingContract.ISetView iSetView) {
        this.mContext = context;
        this.iSetView = iSetView;
        // SetModel takes the listeners by position, and ErrorListener and SetListener are both
        // DataListener<String>, so their order here decides which view method each outcome
        // reaches.
        setModel = new SetModel(new ErrorListener(), new SetListener(), new FeedBackListener());
    }

    @Override
    public void postFeedBack(String type) {
        setModel.postFeedBack(mContext, type);
    }

    @Override
    public void postError(String shop_id, String report_id) {
        setModel.postError(mContext, shop_id, report_id);
    }

    /**
     * Overload of postError that also sends an images string; both versions call a model method of
     * the same name.
     */
    @Override
    public void postError(String shop_id, String report_id, String images) {
        setModel.postError(mContext, shop_id, report_id, images);
    }

    @Override
    public void postUserInfo(String birthday, String sex) {
        setModel.postUserInfo(mContext, birthday, sex);
    }

    @Override
    public void checkMobile(String mobile) {
        setModel.checkMobile(mContext, mobile);
    }

    @Override
    public void changeMobile(String mobile, String sms_cod, String password) {
        setModel.changeMobile(mContext, mobile, sms_cod, password);
    }

    @Override
    public void postFeedBacks() {
        setModel.postFeedBacks(mContext);
    }

    /**
     * Every failure path in the three listeners goes to the same onError or onFialure view
     * methods, so those callbacks alone do not tell the view which action failed.
     */
    public class SetListener implements DataListener<String> {

        @Override
        public void onSuccess(String bean) {
            iSetView.setResult(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iSetView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iSetView.onFialure(e);
        }
    }

    public class FeedBackListener implements DataListener<List<FeedBackBean>> {

        @Override
        public void onSuccess(List<FeedBackBean> bean) {
            iSetView.getFeedBacks(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iSetView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iSetView.onFialure(e);
        }
    }

    public class ErrorListener implements DataListener<String> {

        @Override
        public void onSuccess(String bean) {
            iSetView.getErrorMsg(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iSetView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iSetView.onFialure(e);
        }
    }

}
