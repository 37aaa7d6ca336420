/*
 * Declares message requests (a paged list with a refresh flag, a count and a type list) and the
 * view callbacks for them.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTypeListBean;

import java.util.List;

public class MsgContract {

    public interface IMsgPresenter{
        void getMsgs(int page,Boolean isRefresh);
        void getMsgCount();
        void getMsgTypeList();
    }

    public interface IMsgView extends BaseView{
        /**
         * The view receives isInit and showLoading flags, while the request passes only isRefresh.
         */
        void getMsgs(List<MsgBean> msgBeans,Boolean isInit,Boolean showLoading);
        void getMsgCount(String count);
        void onHasMsgTypeList(List<MsgTypeListBean> msgTypeListBeans);

        /**
         * The deletion and detail callbacks have no matching request in this presenter interface.
         */
        void isDelMsgTypeSucess(String success,int position);
        void onHasMsgTgDetail(MsgTgBean msgTg);
    }
}
