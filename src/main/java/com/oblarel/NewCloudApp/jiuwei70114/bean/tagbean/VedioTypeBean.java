package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "video_type" options. Key and value come from the JSON object's key and value;
 * clsName and type are both "video_type".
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
