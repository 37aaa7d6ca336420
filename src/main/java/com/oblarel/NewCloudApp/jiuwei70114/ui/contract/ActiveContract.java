/*
 * Pairs a paged list request, taking a page number, with a view callback that receives the
 * resulting ActiveBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ActiveBean;

public class ActiveContract {

    public interface IActivePresenter{
        void getActiveList(int page);
    }

    public interface IActiveView extends BaseView{
        void getActiveList(ActiveBean activeBean);
    }
}
