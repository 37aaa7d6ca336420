/*
 * Forwards three form submissions to PhoneModel and routes the replies back to the view.
 * PhoneMulListener delivers two strings to the two-argument getResult, and PhoneListener delivers
 * one string to the one-argument form; which request uses which listener is decided inside the
 * model. Nothing here opens or closes a loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PhoneContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.PhoneModel;

public class PhonePresenter implements PhoneContract.IPhonePresenter {
    private Context mContext;
    private PhoneContract.IPhoneView iPhoneView;
    private PhoneModel phoneModel;

    public PhonePresenter(Context mContext, PhoneContract.IPhoneView iPhoneView) {
        this.mContext = mContext;
        this.iPhoneView = iPhoneView;
        // The model takes the two-value listener first and the single-value listener second.
        this.phoneModel = new PhoneModel(new PhoneMulListener(), new PhoneListener());
    }

    @Override
    public void postPhone(String phone, String id) {
        phoneModel.postMobile(mContext, phone, id);
    }

    @Override
    public void postDiscount(String id, String name, String mobile) {
        phoneModel.postDiscount(mContext, id, name, mobile);
    }

    @Override
    public void postAssess(String firmId, String searchWord) {
        phoneModel.postAssess(mContext, firmId, searchWord);
    }

    /**
     * Delivers a single result string. Errors and failures go straight to the view with no toast
     * or dialog handling.
     */
    class PhoneListener implements DataListener<String> {

        @Override
        public void onSuccess(String msg) {
            iPhoneView.getResult(msg);
        }

        @Override
        public void onError(ErrorBean bean) {
            iPhoneView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            iPhoneView.onFialure(msg);
        }
    }

    /**
     * Delivers a mobile number and a message together in one callback.
     */
    class PhoneMulListener implements MulDataListener<String, String> {

        @Override
        public void onSuccess(String mobile, String msg) {
            iPhoneView.getResult(mobile, msg);
        }

        @Override
        public void onError(ErrorBean bean) {
            iPhoneView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            iPhoneView.onFialure(msg);
        }
    }
}
