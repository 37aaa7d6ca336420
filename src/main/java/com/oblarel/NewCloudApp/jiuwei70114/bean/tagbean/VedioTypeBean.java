package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "video_type" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "video_type".
 */
public class VedioTypeBean extends KeyValue implements Serializable {

    public static final String clsName = "video_type";

    public VedioTypeBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public VedioTypeBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
