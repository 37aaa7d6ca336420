/*
 * Passes paged adviser-list requests from a view to BuyAdviserModel and sends the model's three
 * kinds of callback back to it. An inner BuyAdviserListener, handed to the model in the
 * constructor, maps success to getBuyAdviserList, server errors to onError and failures to
 * onFialure.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyAdviserBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyAdviserContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.BuyAdviserModel;

public class BuyAdviserPresenter implements BuyAdviserContract.IBuyAdviserPresenter {
    private Context mContext;

    private BuyAdviserContract.IBuyAdviserView mBuyAdviserView;

    private BuyAdviserModel mBuyAdviserModel;

    public BuyAdviserPresenter(Context context,BuyAdviserContract.IBuyAdviserView mainView) {

        this.mContext = context;

        this.mBuyAdviserView = mainView;

        mBuyAdviserModel = new BuyAdviserModel(new BuyAdviserListener());

    }

    @Override
    public void getBuyAdviserList(int page_num) {
        // Only the context and page number go to the model. No loading state is shown before the
        // request or cleared after it.
        mBuyAdviserModel.getBuyAdviserList(mContext, page_num);
    }

    public class BuyAdviserListener implements DataListener<BuyAdviserBean> {
        @Override
        public void onSuccess(BuyAdviserBean bean) {
            mBuyAdviserView.getBuyAdviserList(bean);
        }

        @Override
        public void onError(ErrorBean bean) {
            mBuyAdviserView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mBuyAdviserView.onFialure(msg);
        }
    }
}
