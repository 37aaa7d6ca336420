/*
 * Handles three calendar operations for a buy entry: loading its calendar, cancelling an entry,
 * and updating an entry's start and end times. One BuyCalendarModel is built with a dedicated
 * listener for each operation, and each listener's success path calls its own view method. All
 * three listeners send errors to the shared onError and failures to the shared onFialure. Requests
 * use only the stored context and the caller's arguments, and no state is kept between calls.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyCalendarBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyCalendarContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.BuyCalendarModel;

public class BuyCalendarPresenter implements BuyCalendarContract.IBuyCalendarPresenter {
    private Context mContext;

    private BuyCalendarContract.IBuyCalendarView mIBuyCalendarView;
    private BuyCalendarModel mBuyCalendarModel;

    public BuyCalendarPresenter(Context mContext,BuyCalendarContract.IBuyCalendarView mIBuyCalendarView) {
        this.mContext = mContext;

        this.mIBuyCalendarView = mIBuyCalendarView;

        // The listeners are passed in load, cancel, update order. The model holds one listener per
        // operation, so results reach the right view method without the presenter tracking which
        // request is pending.
        mBuyCalendarModel = new BuyCalendarModel(new BuyCalendarListener(),
                new CancleCalendarListener(), new UpdateCalendarListener());
    }

    @Override
    public void getBuyCalendar(String buyId) {
        mBuyCalendarModel.getBuyCalendar(mContext, buyId);
    }

    @Override
    public void cancleCalendar(String calendarId) {
        mBuyCalendarModel.cancleCalendar(mContext, calendarId);
    }

    @Override
    public void updateCalendar(String calendarId, String startTime, String endTime) {
        // Start and end times are passed on as the caller's strings. No check that the end comes
        // after the start is made here.
        mBuyCalendarModel.updateCalendar(mContext, calendarId, startTime, endTime);
    }

    public class BuyCalendarListener implements DataListener<BuyCalendarBean> {
        @Override
        public void onSuccess(BuyCalendarBean bean) {
            mIBuyCalendarView.getBuyCalendar(bean);

        }

        @Override
        public void onError(ErrorBean bean) {
            mIBuyCalendarView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mIBuyCalendarView.onFialure(msg);
        }
    }

    public class CancleCalendarListener implements DataListener<NoDataBean> {
        @Override
        public void onSuccess(NoDataBean bean) {
            mIBuyCalendarView.cancleCalendar(bean);

        }

        @Override
        public void onError(ErrorBean bean) {
            mIBuyCalendarView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mIBuyCalendarView.onFialure(msg);
        }
    }

    /**
     * Reports a successful update with the model's NoDataBean. The presenter does not send the new
     * times back to the view.
     */
    public class UpdateCalendarListener implements DataListener<NoDataBean> {
        @Override
        public void onSuccess(NoDataBean bean) {
            mIBuyCalendarView.updateCalendar(bean);

        }

        @Override
        public void onError(ErrorBean bean) {
            mIBuyCalendarView.onError(bean);
        }

        @Override
        public void onFailure(String msg) {
            mIBuyCalendarView.onFialure(msg);
        }
    }

}
