package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "push_type" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "push_type".
 */
public class PushTypeBean extends KeyValue implements Serializable {

    public static final String clsName = "push_type";

    public PushTypeBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public PushTypeBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
