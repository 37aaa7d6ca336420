/*
 * Overrides the key with its constant label once BaseDetailBean has read the JSON, and clears the
 * icon.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class TransBean extends BaseDetailBean {
    private static final String TYPE = "转让相关" ;
    public TransBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        setIcon(false);
    }

}
