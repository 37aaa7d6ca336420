package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "cost_range" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "cost_range".
 */
public class TranspayBean extends KeyValue implements Serializable {

    public static final String clsName = "cost_range";

    public TranspayBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public TranspayBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
