package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

/**
 * One selectable option: key is the id sent to the server, value the text shown. clsName names the
 * request parameter (and the option list) the entry belongs to; type is the parameter an entry
 * writes on its own when it differs from clsName (for example "naked_light" inside the
 * "equipment" list). resId is an optional color or drawable resource for the entry.
 */
public class KeyValue implements Serializable, Cloneable {

    private String key;
    private String value;
    private String clsName;
    private String type;
    private int resId;
    private boolean isSelect;

    public KeyValue() {
    }

    /**
     * A plain text entry: the same string is used as key and value.
     */
    public KeyValue(String value) {
        this.key = value;
        this.value = value;
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValue(String key, String value, String clsName, String type) {
        this.key = key;
        this.value = value;
        this.clsName = clsName;
        this.type = type;
    }

    public KeyValue(String key, String value, String clsName, String type, int resId) {
        this(key, value, clsName, type);
        this.resId = resId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Shallow copy; subclasses copy their own lists.
     */
    @Override
    public KeyValue clone() {
        try {
            return (KeyValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
