package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "wide" options. Key and value come from the JSON object's key and value;
 * clsName and type are both "wide".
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
