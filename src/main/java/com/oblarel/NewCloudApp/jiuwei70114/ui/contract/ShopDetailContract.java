/*
 * Declares the shop detail screen requests, each keyed by id strings: detail, viewing history,
 * watch records, order creation, payment, fee and consume data. The view has nine callbacks. Four
 * of them (getRecords, getOrderInfo, getFacility and getShopDetailBanner) have no same-named
 * request; getWatchRecord and getOrderId in particular are answered under different names.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;

import java.util.List;

public class ShopDetailContract {

    public interface IShopDetailPresenter{
        void getShopDetail(String id);
        void postHistory(String id,String type);
        void getWatchRecord(String id,String type);
        void getWxpay(String orderId);
        void getOrderId(String id,String payType);
        void getPayfee(String id);
        void getNewConsume(String id,String type);
    }

    public interface IShopDetailView extends BaseView{
        void getRecords(SellExtendBean sellExtendBean);
        /**
         * History posting reports an int rather than a bean.
         */
        void postHistory(int sucess);
        void getShopDetail(ShopDetailBean shopDetailBean);
        void getWxPay(WxBean payMent);
        void getOrderInfo(OrderBean payInfo);
        void getPayfee(String fee);
        void getNewConsume(PhoneNumBean phoneNumBean);
        void getFacility(List<FacilityBean>facilities);
        /**
         * The banner list comes with a hasImages flag and a separate list of image types.
         */
        void getShopDetailBanner(List<String> bannerLists,boolean hasImages,List<String> imageTypes);

    }
}
