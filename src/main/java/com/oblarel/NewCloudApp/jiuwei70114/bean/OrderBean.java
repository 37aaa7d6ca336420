package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One order, read from an order list entry or from the "data" object of a create-order reply:
 * {"order_id":"201805010001","product_name":"VIP会员","total_fee":"99.00","created_at":"2018-05-01 10:00"}.
 */
public class OrderBean {

    private String order_id;
    private String product_name;
    /**
     * Amount in yuan.
     */
    private String total_fee;
    private String created_at;

    /**
     * A null object leaves every field null; missing keys read as "".
     */
    public OrderBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setOrder_id(jsonObject.optString("order_id"));
        setProduct_name(jsonObject.optString("product_name"));
        setTotal_fee(jsonObject.optString("total_fee"));
        setCreated_at(jsonObject.optString("created_at"));
    }

    /**
     * Returns an empty list for an empty array. If element i is not an object, the list holds
     * only elements 0..i-1.
     */
    public static List<OrderBean> parseJSON(JSONArray jsonArray) {
        List<OrderBean> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(new OrderBean(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
