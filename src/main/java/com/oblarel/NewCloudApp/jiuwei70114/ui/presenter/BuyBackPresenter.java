/*
 * Sends a commitBack submission for a buy_id through BuyBackModel, in either a full form or a
 * note-only form, and reports the outcome to the view. Both overloads share one BuyBackListener.
 * The view's commitBack therefore receives the same NoDataBean callback whichever form was sent,
 * and cannot tell the two apart from the result alone.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyBackContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.BuyBackModel;

public class BuyBackPresenter implements BuyBackContract.IBuyBackPresenter {
    private Context mContext;

    private BuyBackContract.IBuyBackView mBuyBackView;

    private BuyBackModel mBuyBackModel;

    public BuyBackPresenter(Context context, BuyBackContract.IBuyBackView mainView) {

        this.mContext = context;

        this.mBuyBackView = mainView;

        mBuyBackModel = new BuyBackModel(new BuyBackListener());

    }

    /**
     * Every field arrives as a String and goes to the model unchanged and in the same order. The
     * price and day fields are not parsed or validated here.
     */
    @Override
    public void commitBack(String buy_id,String person_price, String daydecoration, String dayconstruction,
                           String all_price, String note) {
        mBuyBackModel.commitBack(mContext, buy_id, person_price, daydecoration, dayconstruction,
                all_price, note);
    }

    /**
     * Short form that sends only the id and the note. Its result arrives through the same listener
     * as the full form.
     */
    @Override
    public void commitBack(String buy_id, String note) {
        mBuyBackModel.commitBack(mContext, buy_id, note);
    }

    public class BuyBackListener implements DataListener<NoDataBean> {
        @Override
        public void onSuccess(NoDataBean bean) {
            mBuyBackView.commitBack(bean);
        }

        @Override
        public void onError(ErrorBean bean) {
            mBuyBackView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mBuyBackView.onFialure(msg);
        }
    }
}
