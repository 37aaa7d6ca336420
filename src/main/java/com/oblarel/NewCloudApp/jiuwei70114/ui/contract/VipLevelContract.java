/*
 * Pairs a request with no arguments for VIP level data with a view callback that receives the
 * VipLevelBean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipLevelBean;

public class VipLevelContract {

    public interface IVipLevelPresenter{
        void getVipLevel();
    }

    public interface IVipLevelView extends BaseView{
        void getVipLevel(VipLevelBean vipLevelBean);
    }
}
