package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;

import java.io.File;
import java.util.List;

/**
 * The buy and sell request forms: posting a request, uploading its photos, reading a request back
 * for editing and fetching the shops recommended after posting.
 */
public class DemandContract {

    public interface IDemandPresenter {
        /**
         * Fourteen form values, passed on in this order to the buy-request post; empty strings
         * stand for fields a form does not have.
         */
        void postBuy(String name, String imgs, String describe, String phone, String keywords, String is_test, String yaoqiu,
                     String price, String area, String time, String payment_method, String authorizations, String is_all, String names);

        /**
         * Seventeen form values for the sell-request post, in this order; empty strings stand for
         * fields a form does not have.
         */
        void postSell(String name, String imgs, String describe, String phone, String keywords, String is_test, String yaoqiu,
                      String price, String area, String time, String payment_method, String authorizations, String is_all,
                      String names, String cityid, String lon, String lat);

        /**
         * type is handed back unchanged with the uploaded URL in getImgurl, so the view knows
         * which photo slot it belongs to.
         */
        void uploadImg(File file, int type);

        void editBuyShop(String id);

        void editSellShop(String id);

        /**
         * action picks the recommendation kind (the sell screens pass 1); id is the request just
         * posted.
         */
        void getShopRec(int action, String id);
    }

    public interface IDemandView extends BaseView {
        /**
         * The id of the posted buy request.
         */
        void getBuy(String shopId);

        /**
         * The id of the posted sell request.
         */
        void getSell(String shopId);

        void getImgurl(String url, int type);

        void editBuyShop(EditBuyBean bean);

        void editSellShop(EditSellBean bean);

        /**
         * Featured shops and the latest shops, in that order.
         */
        void getRecShop(List<FineShopsBean> fineShops, List<ListBean> recShops);
    }
}
