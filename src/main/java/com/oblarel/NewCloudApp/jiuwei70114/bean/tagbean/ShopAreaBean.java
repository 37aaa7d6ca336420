package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "shop_area" options. Key and value come from the JSON object's key and value;
 * clsName and type are both "shop_area".
 */
public class ShopAreaBean extends KeyValue implements Serializable {

    public static final String clsName = "shop_area";

    public ShopAreaBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public ShopAreaBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
