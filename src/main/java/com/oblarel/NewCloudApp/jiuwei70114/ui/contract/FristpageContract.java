/*
 * Declares the home-screen requests and the view callbacks that receive their results. All four
 * requests take no arguments, and the view has six callbacks: banners, stories, page info, fine
 * shops, hot recommendations and shop types. Names do not match one to one: getShopList has no
 * same-named callback, and getShopType is answered by the plural getShopTypes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.HrecBean;

import java.util.List;

public class FristpageContract {

    public interface IFristpagePresenter{
        void getFristpage();
        void getShopList();
        void getHotRecommend();
        void getShopType();
    }

    public interface IFristpageView extends BaseView{
        /**
         * Banners and stories have no request of their own in the presenter interface.
         */
        void getBanners(List<BannerBean> bannerBeans);
        void getStories(List<MediaStoryBean> storyBeans);
        void getFristpage(FristpageBean info);
        void getFineReses(List<FineShopsBean> fineShopsBeans);
        void getHotRecommend(List<HrecBean> hrecBeans);
        void getShopTypes(List<ShopTypeBean> shopTypeBeans);
    }
}
