/*
 * Pairs a request for a published shop's info by id with a view callback that receives a
 * MyLastIssueShopBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyLastIssueShopBean;

public class IssueShopEditContract {

    public interface IssueShopEditPresenter{
        void getIssueShopInfo(String id);
    }

    public interface IssueShopEditView extends BaseView{
        void haveIssueShopInf(MyLastIssueShopBean myLastIssueShops);
    }

}
