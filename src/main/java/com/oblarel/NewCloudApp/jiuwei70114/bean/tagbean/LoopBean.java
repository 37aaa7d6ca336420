package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "loop" options. Key and value come from the JSON object's key and value;
 * clsName and type are both "loop".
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
