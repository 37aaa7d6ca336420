/*
 * Declares requests for fetching recommendations for an order and choosing one shop for it, with
 * callbacks for the data, for failure and for the choice result.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendBean;

public class RecommContract {

    public interface IIRecommPresenter{
        void gerRecommends(String orderId);
        void chooseRecommend(String shopId,String orderId,String flag,String userName);
    }

    public interface IRecommView extends BaseView {

        /**
         * Receives the inner RecommendData rather than the whole RecommendBean.
         */
        void haveRecommends(RecommendBean.RecommendData recommendDatas);
        void onRecommFialure(String error);
        void chooseRecommedResult(String result);

    }

}
