package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "property_type_sub" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "property_type_sub".
 */
public class PropertyTypeSubBean extends KeyValue implements Serializable {

    public static final String clsName = "property_type_sub";

    public PropertyTypeSubBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public PropertyTypeSubBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
