/*
 * Holds one list of BaseDetailBean entries, such as the labelled beans in this package, which is
 * set and read as a whole.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.util.List;

public class DetailBusiBean {
    private List<BaseDetailBean> baseDetailBeen;



    public List<BaseDetailBean> getBaseDetailBeen() {
        return baseDetailBeen;
    }

    public void setBaseDetailBeen(List<BaseDetailBean> baseDetailBeen) {
        this.baseDetailBeen = baseDetailBeen;
    }
}
