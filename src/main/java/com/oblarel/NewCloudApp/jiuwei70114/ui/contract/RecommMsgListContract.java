/*
 * Declares two paged message list requests that share a single view callback receiving MsgBean
 * lists.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;

import java.util.List;

public class RecommMsgListContract {

    public interface IRecommMsgListPresenter{
        void getTgbgMsgList(int page);
        void getRecommMsgListList(int page);
    }

    public interface IRecommMsgListView extends BaseView{

        /**
         * Both requests report here, with an isInit flag passed beside the list.
         */
        void hasRecommMsgListList(List<MsgBean> recommMsgListBeans,boolean isInit);
    }

}
