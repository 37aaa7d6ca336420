/*
 * Declares requests for VIP info, a VIP order and order details, each answered by a callback with
 * its own bean type.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PayOrderBean;

public class VipInfoContract {

    public interface IVipInfoPresenter{
        /**
         * Takes seven strings, including two remarks and two org values, in this fixed positional
         * order.
         */
        void getVipInfo(String vipId,String org ,String isr,String remark,String type,String remark2,String org2);
        void getVipOrder(String id);
        void getOrderDetail(String id);
    }

    public interface IVipInfoView extends BaseView{
        void getVipInfo(OrderVipBean orderVipBean);
        /**
         * getVipOrder delivers a PayOrderBean, whereas getVipInfo delivers an OrderVipBean.
         */
        void getVipOrder(PayOrderBean payOrderBean);
        void getOderDetail(OrderDetailBean orderDetails);
    }
}
