package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One entry of a shop's "timeline" array: {"time":"2018-05-01","content":"商铺上线"}.
 */
public class TimeLineBeen implements Serializable {

    private String time;
    private String content;

    /**
     * Missing keys read as "". A null object leaves both fields null.
     */
    public TimeLineBeen(JSONObject jsonObject) {
        if (jsonObject == null) return;
        time = jsonObject.optString("time");
        content = jsonObject.optString("content");
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
