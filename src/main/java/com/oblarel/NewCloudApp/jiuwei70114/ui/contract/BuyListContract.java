/*
 * Declares buy-side list requests and their callbacks: a paged shop list, a paged call-collect
 * list, a collect list loaded by type with a refresh flag, and a delete by shop id and date.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;

import java.util.List;

public class BuyListContract {

    public interface IBuysPresenter{
        void getBuyShopList(int page);

        void getCallCollectList(int page);

        void getBuyCollectList(String type,boolean isRefresh);

        void delBuy(String shopId,String date);
    }

    public interface IBuysView extends BaseView{
        /**
         * Carries the page number back beside the list it was fetched for.
         */
        void getBuyShopList(List<ListBean> lists,int currPage);

        void getCallCollectList(CallCollectListBean callCollectListBean);

        /**
         * Returns a hasMore flag and a BundleBean with the list, while its request takes no page
         * number, only a refresh flag.
         */
        void getBuyCollectList(List<ListBean> lists, boolean hasMore, BundleBean bundleBean);

        /**
         * The delete result arrives as a plain String.
         */
        void delBuy(String result);
    }
}
