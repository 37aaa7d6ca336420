package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "shop_area" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "shop_area".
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
