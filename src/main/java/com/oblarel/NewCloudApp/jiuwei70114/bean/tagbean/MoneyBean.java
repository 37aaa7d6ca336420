package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One entry of the config "money" options. Key and value come from the JSON object's key and value;
 * clsName and type are both "money".
 */
public class MoneyBean extends KeyValue implements Serializable {

    public static final String clsName = "money";

    public MoneyBean() {
        setClsName(clsName);
        setType(clsName);
    }

    public MoneyBean(String key, String value) {
        super(key, value, clsName, clsName);
    }
}
