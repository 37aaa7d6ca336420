/*
 * Holds a code string and a list of shop entries; each entry keeps money and usage area as lists
 * of strings rather than single values.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷铺recyclerview的bean对象
 */

public class IssueTipBean {

    public String code;
    public ArrayList<ShopIssue> info;

    public class ShopIssue {
        public String address;
        public String districts;
        public String main_img;
        public List<String> shop_usage_area;
        public List<String> money;
        public String created_at;

    }
}
