/*
 * Pairs a request taking lati, longi and key strings with a view callback that receives a HotBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.HotBean;

public class MapShopContract {

    public interface IMapShopPresenter {

        void gitHitedats(String lati, String longi, String key);
    }

    public interface IMapShopView extends BaseView {

        void onHaveDatas(HotBean hotBean);
    }
}
