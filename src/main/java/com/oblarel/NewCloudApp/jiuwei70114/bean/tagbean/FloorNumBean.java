package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "floor_num" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "floor_num".
 */
public class FloorNumBean extends KeyValue implements Serializable {

    public static final String clsName = "floor_num";

    public FloorNumBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public FloorNumBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
