/*
 * Mirrors the structure of a shop's data with plain public fields and no constructor logic, so
 * whatever fills it assigns the fields directly. Nested id and name pairs hold the area, city,
 * district, business and property type, and images holds a list of picture entries.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * 类描述 我发布的最后一个店铺
 */
public class MyLastIssueShopBean {

    public int id;
    public String code;
    public String introduce;
    public AreaBean area;
    public CityBean city;
    public DistrictBean district;
    public CbusinessBean cbusiness;
    public String address;
    public String cost;
    public String cost_out;
    public String naked_light;
    public String license;
    public String money;
    public String shop_area;
    public PropertyTypeBean property_type;
    public String equipment;
    public String lonlat;
    /**
     * Stays null until assigned, because nothing here creates an empty list.
     */
    public List<ImagesBean> images;

    public static class AreaBean {
        public int id;
        public String name;
    }

    public static class CityBean {
        public int id;
        public String name;
    }

    public static class DistrictBean {
        public int id;
        public String name;
    }

    public static class CbusinessBean {
        public int id;
        public String name;
    }

    public static class PropertyTypeBean {
        public int id;
        public String name;
    }

    public static class ImagesBean {
        public int img_id;
        public String ptype;
        public String source_url;
        public String desc;
        public String url;
    }
}
