/*
 * After BaseDetailBean reads the JSON, the key is replaced by a fixed label and the icon is
 * disabled.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class BusiBean extends BaseDetailBean {
    private static final String TYPE = "经营状态" ;
    public BusiBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        setIcon(false);
    }

}
