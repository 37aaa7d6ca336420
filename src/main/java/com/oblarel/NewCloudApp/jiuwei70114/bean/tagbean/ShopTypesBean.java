package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "shop_type" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "shop_type".
 */
public class ShopTypesBean extends KeyValue implements Serializable {

    public static final String clsName = "shop_type";

    public ShopTypesBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public ShopTypesBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
