/*
 * Holds one entry parsed from a JSONObject, each text value read by key with a default so that a
 * missing key never leaves a field null. Being Serializable, instances can be passed as serialized
 * objects; the constructor runs once, and the getters and setters then read or replace single
 * fields.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class NearShopBean implements Serializable {

    private String name;
    private String avgconsume;
    private String money;
    private String cbusiness;
    private String current_business;
    private String title;
    private String field;
    private String key;

    /**
     * A null datum returns at once and leaves every field null, unlike a missing key, which yields
     * that key's default.
     */
    public NearShopBean(JSONObject datum) {
        if(datum== null){
            return;
        }
        setKey(datum.optString("key",""));
        // field is the one key with a non-empty default: an object without field reads as
        // report.neighbor, while one that has field keeps its own value.
        setField(datum.optString("field","report.neighbor"));
        setName(datum.optString("name",""));
        setAvgconsume(datum.optString("avgconsume",""));
        setMoney(datum.optString("money",""));
        setCbusiness(datum.optString("cbusiness",""));
        setCurrent_business(datum.optString("current_business",""));
        setTitle(datum.optString("title",""));

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvgconsume() {
        return avgconsume;
    }

    public void setAvgconsume(String avgconsume) {
        this.avgconsume = avgconsume;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCbusiness() {
        return cbusiness;
    }

    public void setCbusiness(String cbusiness) {
        this.cbusiness = cbusiness;
    }

    public String getCurrent_business() {
        return current_business;
    }

    public void setCurrent_business(String current_business) {
        this.current_business = current_business;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
