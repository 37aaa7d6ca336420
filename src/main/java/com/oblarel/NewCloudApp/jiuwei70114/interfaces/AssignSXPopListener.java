/*
 * Callbacks for reporting filter choices: a shop area; districts for one AreaBean or as a map from
 * areas to district lists, each with an afterDistrict string; a money bean or an int money type; a
 * start and end KeyValue range; and a fee.
 */
package com.oblarel.NewCloudApp.jiuwei70114.interfaces;

import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;

import java.util.List;
import java.util.Map;

public interface AssignSXPopListener {

    void selectArea(ShopAreaBean bean);

    void selectDistrict(AreaBean areaBean, List<DistrictBean> bean, String afterDistrict);
    void selectDistrict(Map<AreaBean, List<DistrictBean>> bean, String afterDistrict);

    void selectMoney(MoneyBean bean);
    void selectMoneyType(int bean);
    void onRange(KeyValue startRange, KeyValue endRange);

    void selectFee(TranspayBean tranpay);

}
