/*
 * BaseDetailBean parses the input; this subclass only assigns its own constant key and disables
 * the icon.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class LocationBean extends BaseDetailBean {
    private static final String TYPE = "位置信息" ;
    public LocationBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        setIcon(false);
    }

}
