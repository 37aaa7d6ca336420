/*
 * Pairs a request for extend info by id and type and a request for staff info by id with view
 * callbacks taking ExtendBean and StaffBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.StaffBean;

public class ExtendContract {

    public interface IExtendPresenter{
        void getExtendInfo(String id,String type);
        void getStaffInfo(String id);
    }

    public interface IExtendView extends BaseView {

        void getExtendInfo(ExtendBean extendBean);
        /**
         * This callback is named getStaff, while its request is getStaffInfo.
         */
        void getStaff(StaffBean staffBean);

    }
}
