/*
 * Sends a map of fields to the server through HttpManager's saveSX call and reports the outcome to
 * the user as a toast.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.Map;

public class SaveSXPresenter {

    private Context mContext;

    public SaveSXPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * On success the raw result string is toasted, and on an error result its message is toasted.
     * A transport failure reaches onFailure, which shows nothing.
     */
    public void saveSX(Map<String, String> sxmap) {
        HttpManager.getInstance(mContext).saveSX(sxmap,new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.show(mContext,result);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                ToastUtil.show(mContext,errorBean.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
}
