/*
 * Declares three posting requests whose results the view receives as strings.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;

public class PhoneContract {

    public interface IPhonePresenter{
        void postPhone(String code,String t);
        void postAssess(String id,String type);
        void postDiscount(String id,String shopId,String discount);
    }

    public interface IPhoneView extends BaseView{
        void getResult(String result);
        /**
         * This overload also carries a reportId with the result.
         */
        void getResult(String result,String reportId);
    }
}
