/*
 * Holds a record of customer, contract and service details taken from a JSONObject: the
 * constructor reads seven keys once, each through its setter, and the getters return them. Every
 * value, cost, area and both dates included, is kept as the raw string from the JSON, so any
 * numeric or date handling falls to the callers.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class OrderVipBean implements Serializable {

    private String customer_id;
    private String contract_id;
    private String telphone;
    private String service_cost;
    private String service_startdate;
    private String service_enddate;
    private String shop_area;

    /**
     * data must be non-null; optString turns a missing key into an empty string, so no field is
     * null right after construction, and a number in the JSON arrives as its text, so 1200 is
     * stored as "1200".
     */
    public OrderVipBean(JSONObject data) {
        setCustomer_id(data.optString("customer_id"));
        setContract_id(data.optString("contract_id"));
        setTelphone(data.optString("telphone"));
        setService_cost(data.optString("service_cost"));
        setService_startdate(data.optString("service_startdate"));
        setService_enddate(data.optString("service_enddate"));
        setShop_area(data.optString("shop_area"));
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getService_cost() {
        return service_cost;
    }

    public void setService_cost(String service_cost) {
        this.service_cost = service_cost;
    }

    public String getService_startdate() {
        return service_startdate;
    }

    public void setService_startdate(String service_startdate) {
        this.service_startdate = service_startdate;
    }

    public String getService_enddate() {
        return service_enddate;
    }

    public void setService_enddate(String service_enddate) {
        this.service_enddate = service_enddate;
    }

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }
}
