package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

/**
 * The order created for a VIP payment, read from the "data" object: {"order_id":"201805010001"}.
 */
public class PayOrderBean {

    private String order_id;

    /**
     * A null object leaves every field null; missing keys read as "".
     */
    public PayOrderBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setOrder_id(jsonObject.optString("order_id"));
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
