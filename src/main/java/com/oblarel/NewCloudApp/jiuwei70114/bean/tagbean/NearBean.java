package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "near" options. Key and value come from the JSON object's key and value;
 * clsName and type are both "near".
 */
public class NearBean extends KeyValue implements Serializable {

    public static final String clsName = "near";

    public NearBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public NearBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
