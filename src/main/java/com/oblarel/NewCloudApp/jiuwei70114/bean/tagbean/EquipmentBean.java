package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "equipment" options, an object of key/value pairs such as
 * {"1":"...","2":"..."}: key and value are one pair of it. clsName (the request parameter) and
 * type are both "equipment", except for the fixed
 * entries built with the four-string constructor.
 */
public class EquipmentBean extends KeyValue implements Serializable {

    public static final String clsName = "equipment";

    public EquipmentBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public EquipmentBean(String key, String value) {
        super(key, value, clsName, clsName);
    }

    /**
     * A fixed entry, such as the "naked_light" and "license" flags that sit in the equipment list
     * but are sent under their own parameter (type).
     */
    public EquipmentBean(String key, String value, String clsName, String type) {
        super(key, value, clsName, type);
    }
}
