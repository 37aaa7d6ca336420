/*
 * Declares shop list requests (a paged filtered list, a quality list and the config) with matching
 * callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;

import java.util.Map;

public class ShopsContract {

    public interface IShopsPresenter{
        /**
         * Page is an int here but a String for getQualityShops; the getShops callback also carries
         * isMore.
         */
        void getShops(int page, Map<String,String> data,boolean isMore);
        void getQualityShops(String page,boolean isRefresh);
        void getConfig();
    }

    public interface ShopsView extends BaseView{
        void getShops(ShopsBean shopsBean,boolean isMore);
        /**
         * Quality results include a hasShops flag beside the refresh flag.
         */
        void getQuality(QualityBean qualityBean,boolean hasShops,boolean isRefresh);
        void getShopsConfig(ConfigBean configBean);
    }
}
