/*
 * After BaseDetailBean reads the JSON and the key is fixed, the icon is on only when getField()
 * equals exactly "money".
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import org.json.JSONObject;

public class PayBean extends BaseDetailBean {
    private static final String TYPE = "付款方式" ;
    public PayBean(JSONObject jsonObject) {
        super(jsonObject);
        setKey(TYPE);
        if (getField().equals("money")){
            setIcon(true);
        }else{
            setIcon(false);
        }
    }

}
