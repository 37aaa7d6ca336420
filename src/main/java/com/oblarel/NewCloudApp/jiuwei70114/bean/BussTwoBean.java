package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Second-level business category, one element of a BussOneBean's "sub" array:
 * {"id":"12","name":"中餐"}. Key and value come from id and name, clsName is "business_type" and
 * type is "two".
 */
public class BussTwoBean extends KeyValue implements Serializable {

    public static final String clsName = "business_type";//二级分类
    public static final String type = "two";
    private String id;
    private String name;

    /**
     * A null object leaves every field unset. Missing keys read as "".
     */
    public BussTwoBean(JSONObject jb) {
        if (jb == null) {
            return;
        }
        this.setId(jb.optString("id"));
        this.setName(jb.optString("name"));
        setKey(this.getId());
        setValue(this.getName());
        setClsName(BussTwoBean.clsName);
        setType(BussTwoBean.type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public BussTwoBean clone() {
        return (BussTwoBean) super.clone();
    }
}
