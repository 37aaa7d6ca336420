package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One correction reason from the config "feed_type" / "feed_mine" arrays, for example
 * {"id":"1","name":"已转出"}. The list is passed between screens in a Bundle, hence Serializable.
 */
public class ErrorBean implements Serializable {

    private String id;
    private String name;

    /**
     * A null object leaves both fields null; missing keys read as "".
     */
    public ErrorBean(JSONObject jsonObject) {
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
