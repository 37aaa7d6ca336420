package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a shop's promotion record: time, type, customer and shop consultant, for example
 * {"time":"2018-05-01","type":"带看","customer":"张先生","staff":"李顾问"}. The four-string
 * constructor builds the header row.
 */
public class RecordBean {

    private String time;
    private String type;
    private String customer;
    private String staff;

    public RecordBean(String time, String type, String customer, String staff) {
        this.time = time;
        this.type = type;
        this.customer = customer;
        this.staff = staff;
    }

    /**
     * A null object leaves every field null; missing keys read as "".
     */
    public RecordBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setTime(jsonObject.optString("time"));
        setType(jsonObject.optString("type"));
        setCustomer(jsonObject.optString("customer"));
        setStaff(jsonObject.optString("staff"));
    }

    /**
     * Returns an empty list for an empty array. If element i is not an object, the list holds
     * only elements 0..i-1.
     */
    public static List<RecordBean> parseJSON(JSONArray jsonArray) {
        List<RecordBean> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(new RecordBean(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }
}
