/*
 * Pairs a paged system message request with a view callback that receives the whole SysMsgBean for
 * that page.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SysMsgBean;

public class SysMsgContract {

    public interface ISysMsgPresenter {
        void getSysMsgList(int mCurrentNum);
    }

    public interface ISysMsgView extends BaseView{
        void getSysMsgList(SysMsgBean sysMsgBean);
    }
}
