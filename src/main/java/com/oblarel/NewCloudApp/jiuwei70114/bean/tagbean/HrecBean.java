package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "hrec" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "hrec".
 */
public class HrecBean extends KeyValue implements Serializable {

    public static final String clsName = "hrec";

    public HrecBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public HrecBean(String key, String value) {
        super(key, value, clsName, clsName);
    }

    /**
     * A built-in hot recommendation entry with its icon resource.
     */
    public HrecBean(String key, String value, String clsName, String type, int resId) {
        super(key, value, clsName, type, resId);
    }
}
