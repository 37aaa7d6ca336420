package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * District of an area, one element of an AreaBean's "sub" array: {"id":"5","name":"望京"}. Usable
 * as a KeyValue with the id as key and the name as value; id "0" stands for the whole area.
 */
public class DistrictBean extends KeyValue implements Serializable {
    public static final String clsName = "districts";
    public static final String type = "district";
    private String id;
    private String name;

    /**
     * A null object leaves every field unset. Missing keys read as "".
     */
    public DistrictBean(JSONObject jb) {
        if (jb == null) {
            return;
        }
        this.setId(jb.optString("id"));
        this.setName(jb.optString("name"));
        setKey(this.getId());
        setValue(this.getName());
        setClsName(DistrictBean.clsName);
        setType(DistrictBean.type);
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
    public DistrictBean clone() {
        return (DistrictBean) super.clone();
    }
}
