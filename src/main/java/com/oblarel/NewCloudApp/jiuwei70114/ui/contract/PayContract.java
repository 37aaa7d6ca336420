/*
 * Pairs an order request by id and type with a view callback that receives the OrderBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;

public class PayContract {

    public interface IPayPresenter{
        void getNewVipOrder(String id,String type);
        /**
         * No view callback here carries the result of this request; only the order request has
         * one.
         */
        void getVipWxpay(String id);
    }

    public interface IPayView extends BaseView{
        void getNewVipOrder(OrderBean orderBean);
    }
}
