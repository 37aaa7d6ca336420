/*
 * Serializable holder for a shop demand, with public string fields and no accessors or checks.
 * Several choices pair a value with a _text label; nothing links the two, so setting one leaves
 * the other as it was.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class ShopNeedSubBean implements Serializable{
    /**
     * 租金
     */
    public String end_rent;
    /**
     * 租金-单月
     */
    public String start_rent;

    public String money_area;
    /**
     * 用于下一页 显示
     */
    public String money_area_text;

    /**
     * 店铺面积
     */
    public String shop_area;
    /**
     * 用于下一页 显示
     */
    public String shop_area_text;

    /**
     * 特殊要求
     */
    public String remark;
    /**
     * 所在区域
     */
    public String districts;
    /**
     * 所在区域-用于下一页显示
     */
    public String districts_text;
    /**
     * 行业类型
     */
    public String property_type;
    /**
     * 行业类型-用于下一页显示
     */
    public String property_type_text;

    /**
     * Unlike most choices here, cost has no _text partner.
     */
    public String cost;

    /**
     * 是否取证
     */
    public String license;

    /**
     * 是否明火
     */
    public String naked_light;

    /**
     * 门店设施
     */
    public String equipment;

    /**
     * 商铺经营状况
     */
    public String business;
    /**
     * 商铺经营状况-用于下一页显示
     */
    public String business_text;
}
