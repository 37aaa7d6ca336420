/*
 * Groups a total count with a list of FineShopsBean, plus a subscribe flag and user info that only
 * the setters fill. The fields are package-private, so code in this package can also read them
 * directly.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

public class ShopsBean {

    int total;
    boolean is_subscribe;
    List<FineShopsBean> fineShopsBeen;
    VipMyInfoBean user_info;

    /**
     * Sets only total and the list, stored by reference as passed; is_subscribe starts false and
     * user_info null until set.
     */
    public ShopsBean(int total, List<FineShopsBean> fineShopsBeen) {
        this.total = total;
        this.fineShopsBeen = fineShopsBeen;
    }

    public VipMyInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(VipMyInfoBean user_info) {
        this.user_info = user_info;
    }

    public boolean is_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public List<FineShopsBean> getFineShopsBeen() {
        return fineShopsBeen;
    }

    public void setFineShopsBeen(List<FineShopsBean> fineShopsBeen) {
        this.fineShopsBeen = fineShopsBeen;
    }
}
