/*
 * Posts a shop need directly through HttpManager, without BasePresenter. An anonymous handler is
 * used instead. It shows the contract view's loading dialog before the request. Each callback
 * first dismisses the dialog, then reports to the view.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopNeedExtraContract;

import java.util.Map;

public class ShopNeedExtraPresenterIm implements ShopNeedExtraContract.ShopNeedExtraPresenter {
    private Context mContext;
    /**
     * Used with no null check, so it must be set before issueNeed is called.
     */
    private ShopNeedExtraContract.ShopNeedExtraView view;

    public ShopNeedExtraPresenterIm(Context mContext, ShopNeedExtraContract.ShopNeedExtraView view) {
        this.mContext = mContext;
        this.view = view;
    }


    @Override
    public void issueNeed(Map<String, String> map) {
        // Shown before the request starts, so every callback path below must dismiss it.
        view.showDialogLoading("");
        HttpManager.getInstance(mContext).postNeedShop(map, new HttpHandler() {
            @Override
            public void onSuccess(String content) {
                view.dismissDialogLoading();
                // The raw response string is handed to the view.
                view.issueNeedSucess(content);
            }

            @Override
            public void onError(ErrorBean error) {
                view.dismissDialogLoading();
                view.onError(error);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.dismissDialogLoading();
                // Calls the one-argument onFialure of the contract view; there is no isContent
                // flag here.
                view.onFialure(errorMsg);
            }
        });

    }
}
