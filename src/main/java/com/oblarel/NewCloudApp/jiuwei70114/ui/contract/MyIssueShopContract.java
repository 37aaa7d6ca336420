/*
 * Pairs a request for shops by id with a view callback that receives them as one MyIssueShopBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopBean;

public class MyIssueShopContract {

    public interface MyIssueShopPresenter {
        void getShops(String id);
    }

    public interface MyIssueShopView extends BaseView {
        void haveShops(MyIssueShopBean myIssueShops);
    }
}
