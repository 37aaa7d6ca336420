/*
 * Pairs three calendar requests (fetch by type, update by id with a type and remark, and cancel by
 * id) with same-named view callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyCalendarBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;

public class BuyCalendarContract {

    public interface IBuyCalendarPresenter{
        void getBuyCalendar(String type);

        void updateCalendar(String id,String type,String remark);

        void cancleCalendar(String id);

    }

    public interface IBuyCalendarView extends BaseView{

        void getBuyCalendar(BuyCalendarBean buyCalendarBean);

        /**
         * Only the fetch callback carries data; update and cancel both report through a
         * NoDataBean.
         */
        void updateCalendar(NoDataBean noDataBean);

        void cancleCalendar(NoDataBean noDataBean);
    }
}
