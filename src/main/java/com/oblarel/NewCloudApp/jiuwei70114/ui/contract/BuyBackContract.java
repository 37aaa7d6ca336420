/*
 * Declares a buy-back submission request and the view callback that gets its NoDataBean reply.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;

public class BuyBackContract {

    public interface IBuyBackPresenter{
        /**
         * One overload carries the full form fields and the other only the order id and type; both
         * report through the single commitBack callback.
         */
        void commitBack(String orderId,String phone,String reason,String remark,String type,String images);
        void commitBack(String orderId,String type);
    }

    public interface IBuyBackView extends BaseView{
        void commitBack(NoDataBean noDataBean);
    }
}
