/*
 * Serializable pair of a shop count and a FineShopsBean list; the count is stored apart from the
 * list, so it need not match the list's size.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.List;

public class ZyShopBean implements Serializable {

    private int shop_count;
    private List<FineShopsBean> list;

    public int getShop_count() {
        return shop_count;
    }

    public void setShop_count(int shop_count) {
        this.shop_count = shop_count;
    }

    public List<FineShopsBean> getList() {
        return list;
    }

    public void setList(List<FineShopsBean> list) {
        this.list = list;
    }

}
