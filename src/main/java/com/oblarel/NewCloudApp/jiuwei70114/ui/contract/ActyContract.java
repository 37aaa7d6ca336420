/*
 * Declares two requests with no arguments, each paired with a same-named view callback that
 * carries a boxed Boolean or Integer result.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;

public class ActyContract {

    public interface IActyPresenter{

        void getActySign();

        void getSignTime();
    }

    public interface IActyView extends BaseView{

        void getActySign( Boolean b);

        void getSignTime( Integer info);
    }
}
