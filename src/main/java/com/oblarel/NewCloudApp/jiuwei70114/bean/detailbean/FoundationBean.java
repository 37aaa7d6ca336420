/*
 * Follows the same steps as BuildBean with the same label constant, so the two entries share one
 * key.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class FoundationBean extends BaseDetailBean {
    private static final String TYPE = "物业信息" ;
    public FoundationBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        setIcon(false);
    }

}
