/*
 * Reads the JSON through BaseDetailBean, then labels the entry with a fixed key and no icon.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class JichuBean extends BaseDetailBean {
    private static final String TYPE = "基础信息" ;
    public JichuBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        setIcon(false);
    }
}
