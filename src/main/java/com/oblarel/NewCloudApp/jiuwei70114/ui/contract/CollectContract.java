/*
 * Declares collect and un-collect requests keyed by id and type, with String results delivered to
 * the view.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;

public class CollectContract {

    public interface ICollectPresenter{
        void setCollect(String id,String type);
        /**
         * Removing needs a collectId in addition to the id and type used when collecting.
         */
        void disCollect(String id,String type,String collectId);
    }

    public interface ICollectView extends BaseView{
        void setCollect(String result);
        void disCollect(String result);
    }

    /**
     * This extended view adds a failure callback and inherits both success callbacks.
     */
    public interface ICollectViewMore extends ICollectView{
        void collectFail(String result);
    }

}
