package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "wide" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "wide".
 */
public class WideBean extends KeyValue implements Serializable {

    public static final String clsName = "wide";

    public WideBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public WideBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
