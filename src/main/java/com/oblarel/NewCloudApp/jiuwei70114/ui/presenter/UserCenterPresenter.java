/*
 * Drives the user center screen by sending user info, order list and consumption record requests
 * to UserCenterModel, and routes each result through its own listener to the view. Order and
 * consumption requests both write the single isMore field, and their listeners read it back when
 * the model answers. The view therefore receives the flag from whichever of those two methods ran
 * last.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.UserCenterModel;

import java.util.List;

public class UserCenterPresenter implements UserCenterContract.IUserCenterPresenter {

    private Context mContext;
    private UserCenterContract.IUserCenterView iUserCenterView;
    private UserCenterModel userCenterModel;

    /**
     * Shared by getOrderList and getCunsumes; getUserInfo does not touch it.
     */
    private boolean isMore;

    public UserCenterPresenter(Context context, UserCenterContract.IUserCenterView iUserCenterView) {
        this.mContext = context;
        this.iUserCenterView = iUserCenterView;
        userCenterModel = new UserCenterModel(new UserInfoListener(), new OrdersListener(), new ConsumesListener());
    }

    @Override
    public void getUserInfo() {
        userCenterModel.getUserInfo(mContext);
    }

    @Override
    public void getOrderList(int videoOrOther, String strPageNum, boolean isMore) {
        this.isMore = isMore;
        // The numeric order kind is turned into text, so 1 becomes "1"; the page already arrives
        // as a String and is passed through.
        userCenterModel.getOrders(mContext, String.valueOf(videoOrOther), strPageNum);
    }

    @Override
    public void getCunsumes(int page, boolean isMore) {
        this.isMore = isMore;
        // Unlike in getOrderList, the page here stays an int.
        userCenterModel.getConsumes(mContext, page);
    }

    public class UserInfoListener implements DataListener<UserInfoBean> {
        @Override
        public void onSuccess(UserInfoBean userInfoBean) {
            iUserCenterView.getUserInfo(userInfoBean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            // All three listeners send errors and failures to the same two view methods, so these
            // calls alone do not tell the view which request failed.
            iUserCenterView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iUserCenterView.onFialure(msg);
        }
    }

    public class OrdersListener implements MulDataListener<List<OrderBean>, Boolean> {
        @Override
        public void onSuccess(List<OrderBean> orderBeanList, Boolean aBoolean) {
            // The view receives the list, the stored isMore flag and the model's Boolean, in that
            // order; ConsumesListener uses the same order.
            iUserCenterView.getOrders(orderBeanList, isMore, aBoolean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iUserCenterView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iUserCenterView.onFialure(msg);
        }
    }

    public class ConsumesListener implements MulDataListener<List<ConsumeRecordBean>, Boolean> {
        @Override
        public void onSuccess(List<ConsumeRecordBean> consumeRecordBeanList, Boolean aBoolean) {
            iUserCenterView.getConsumes(consumeRecordBeanList, isMore, aBoolean);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iUserCenterView.onError(errorBean);
        }

        @Override
        public void onFailure(String msg) {
            iUserCenterView.onFialure(msg);
        }
    }
}
