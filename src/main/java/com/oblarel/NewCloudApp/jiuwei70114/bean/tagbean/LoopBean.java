package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "loop" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "loop".
 */
public class LoopBean extends KeyValue implements Serializable {

    public static final String clsName = "loop";

    public LoopBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public LoopBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
