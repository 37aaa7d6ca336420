package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One "not interested" reason of the recommendation feedback_list, for example
 * {"id":"2","name":"面积不合适"}. The list travels between screens in a Bundle.
 */
public class NoLikeBean implements Serializable {

    private String id;
    private String name;

    /**
     * A null object leaves both fields null; missing keys read as "".
     */
    public NoLikeBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setId(jsonObject.optString("id"));
        setName(jsonObject.optString("name"));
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
}
