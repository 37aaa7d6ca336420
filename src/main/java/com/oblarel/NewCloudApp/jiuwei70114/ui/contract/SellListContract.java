/*
 * Declares sell-side requests for a paged shop list, a paged collect list with a refresh flag, and
 * a delete by shop id and date.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;

import java.util.List;

public class SellListContract {

    public interface ISellsPresenter{
        void getSellShopList(int page);
        void getSellCollectList(int page,boolean isRefresh);
        void delSell(String shopId,String date);
    }

    public interface ISellsView extends BaseView{
        void getSellShopList(List<SellShopBean> shops,int currPage);
        /**
         * The collect callback receives a BundleBean and returns the refresh flag as a boxed
         * Boolean.
         */
        void getSellCollectList(List<SellShopBean> shops, BundleBean bundleBean ,Boolean refresh);
        /**
         * The delete result is a plain String.
         */
        void delSell(String result);
    }
}
