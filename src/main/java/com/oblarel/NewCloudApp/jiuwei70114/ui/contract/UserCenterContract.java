/*
 * Declares user center requests for user info, a paged consume list and a paged order list
 * filtered by type.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;

import java.util.List;

public class UserCenterContract {
    public interface IUserCenterPresenter {
        void getUserInfo();
        /**
         * The request takes showLoading, while the callbacks receive isRefresh and isInit flags.
         */
        void getCunsumes(int page,boolean showLoading);
        void getOrderList(int page,String type,boolean showLoading);
    }

    public interface IUserCenterView extends BaseView{
        void getUserInfo(UserInfoBean userInfoBean);
        /**
         * Callback names differ from their requests: getOrders answers getOrderList, and
         * getConsumes answers getCunsumes.
         */
        void getOrders(List<OrderBean> orders,boolean isRefresh,Boolean isInit);
        void getConsumes(List<ConsumeRecordBean> consumes,boolean isRefresh,Boolean isInit);

    }

}
