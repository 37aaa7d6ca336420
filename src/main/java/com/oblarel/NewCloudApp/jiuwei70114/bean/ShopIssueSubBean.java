/*
 * Serializable holder for a shop listing's transfer fee, rent, area, coordinates, address and
 * facilities, all public strings set and read directly with no checks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class ShopIssueSubBean implements Serializable {
    /**
     * 转让费
     */
    public String cost;
    /**
     * 月租金
     */
    public String money;
    /**
     * 面积
     */
    public String area;
    /**
     * 经纬度
     */
    public String lonlat;
    /**
     * 详细地址
     */
    public String address;
    /**
     * 设施
     */
    public String equipment;

}
