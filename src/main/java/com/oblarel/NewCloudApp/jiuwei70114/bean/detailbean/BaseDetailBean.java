package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One row of a shop detail section, read from an element such as
 * {"title":"经营状态","field":"status","value":"营业中"}. The subclasses name the section through
 * key and decide whether the row shows an icon.
 */
public class BaseDetailBean implements Serializable {

    private String title;
    private String field;
    /**
     * Several values are joined with "/", for example "餐饮/零售".
     */
    private String value;
    /**
     * Section title, set by the subclass after construction.
     */
    private String key;
    private boolean icon;

    /**
     * A null object leaves title, field and value null. Missing keys read as "".
     */
    public BaseDetailBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        setTitle(jsonObject.optString("title"));
        setField(jsonObject.optString("field"));
        setValue(jsonObject.optString("value"));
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isIcon() {
        return icon;
    }

    public void setIcon(boolean icon) {
        this.icon = icon;
    }
}
