/*
 * First-level business category parsed from JSON, holding its second-level categories. The JSON
 * constructor reads id and name and mirrors them into the KeyValue key and value. It tags the
 * entry with clsName "business_type" and type "one", and turns the optional "sub" array into
 * BussTwoBean children. clone gives the copy its own list of cloned children, so edits to a copy's
 * second-level entries stay off the original.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BussOneBean extends KeyValue implements Serializable {

    /**
     * Static tags that the JSON constructor writes into KeyValue. The static type field is
     * separate from the per-instance type stored in KeyValue.
     */
    public static final String clsName = "business_type";//一级分类
    public static final String type = "one";
    /**
     * Null until "sub" is parsed or setBussTwoBeanList is called, so getBusstwoBeenList may return
     * null.
     */
    private List<BussTwoBean> bussTwoBeanList;
    private String id;
    private String name;

    /**
     * Unlike the JSON constructor, the string constructors leave id, name and the child list
     * unset.
     */
    public BussOneBean(String key, String value, String type, String clsName) {
        super(key, value, type, type);
    }

    public BussOneBean(JSONObject jb) {
        // A null object leaves every field at its default.
        if (jb == null) {
            return;
        }
        this.setId(jb.optString("id"));
        this.setName(jb.optString("name"));
        setKey(this.getId());
        setValue(this.getName());
        setClsName(BussOneBean.clsName);
        setType(BussOneBean.type);
        if (jb.has("sub")) {
            // A failing element drops the whole second-level list, and the exception is only
            // printed, so the field stays null.
            try {
                JSONArray districtArray = jb.getJSONArray("sub");
                int size = districtArray.length();
                List<BussTwoBean> bussTwoBeanList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    BussTwoBean bussTwoBean = new BussTwoBean(districtArray.getJSONObject(i));
                    bussTwoBeanList.add(bussTwoBean);
                }
                setBussTwoBeanList(bussTwoBeanList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public BussOneBean(String key, String value, String type, String clsName, int isAllState) {
        super(key, value, type, clsName, isAllState);
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
    public List<BussTwoBean> getBusstwoBeenList() {
        return bussTwoBeanList;
    }

    public void setBussTwoBeanList(List<BussTwoBean> bussTwoBeanList) {
        this.bussTwoBeanList = bussTwoBeanList;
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

    /**
     * Deep copy of the second-level list. When bussTwoBeanList is null, the copy's list stays null
     * too.
     */
    @Override
    public BussOneBean clone() {
        BussOneBean value = (BussOneBean) super.clone();
        if (this.bussTwoBeanList != null) {
            value.bussTwoBeanList = new ArrayList<>();
            for (BussTwoBean item : this.bussTwoBeanList) {
                value.bussTwoBeanList.add(item.clone());
            }
        }
        return value;
    }
}
