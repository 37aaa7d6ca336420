package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "sort" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "sort".
 */
public class SortBean extends KeyValue implements Serializable {

    public static final String clsName = "sort";

    public SortBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public SortBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
