/*
 * The parent constructor runs first, so the constant label set afterwards overrides any key it
 * assigned; the icon is off.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class HotShopBean extends BaseDetailBean {
    private static final String TYPE = "临铺信息" ;
    public HotShopBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        setIcon(false);
    }

}
