package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a buyer's service record: time, type, shop information and phone, for example
 * {"time":"2018-05-01","type":"带看","shop":"朝阳区 50㎡ 餐饮","mobile":"138****0000"}. The
 * four-string constructor builds the header row.
 */
public class BuyRecordBean {

    private String time;
    private String type;
    private String shop;
    private String mobile;

    public BuyRecordBean(String time, String type, String shop, String mobile) {
        this.time = time;
        this.type = type;
        this.shop = shop;
        this.mobile = mobile;
    }

    /**
     * A null object leaves every field null; missing keys read as "".
     */
    public BuyRecordBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setTime(jsonObject.optString("time"));
        setType(jsonObject.optString("type"));
        setShop(jsonObject.optString("shop"));
        setMobile(jsonObject.optString("mobile"));
    }

    /**
     * Returns an empty list for an empty array. If element i is not an object, the list holds
     * only elements 0..i-1.
     */
    public static List<BuyRecordBean> parseJSON(JSONArray jsonArray) {
        List<BuyRecordBean> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(new BuyRecordBean(jsonArray.getJSONObject(i)));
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

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
