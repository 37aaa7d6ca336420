/*
 * Pairs a paged request for the buy adviser list with a view callback that receives the whole
 * BuyAdviserBean for that page.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyAdviserBean;

public class BuyAdviserContract {

    public interface IBuyAdviserPresenter{
        void getBuyAdviserList(int page);
    }

    public interface IBuyAdviserView extends BaseView{
        void getBuyAdviserList(BuyAdviserBean buyAdviserBean);
    }
}
