package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One step of a transferred shop's deal progress, from the "rollout" array:
 * {"title":"签约成功","time":"2018-05-01","content":"..."}.
 */
public class RolloutBean implements Serializable {

    private String title;
    private String time;
    private String content;

    /**
     * Missing keys read as "". A null object leaves every field null.
     */
    public RolloutBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        title = jsonObject.optString("title");
        time = jsonObject.optString("time");
        content = jsonObject.optString("content");
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
