package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One video comment: {"id":"9","mobile":"138****0000","avatar":"http://...","content":"...",
 * "created_at":"2018-05-01 10:00"}.
 */
public class CommentBean implements Serializable {

    private String id;
    private String mobile;
    private String avatar;
    private String content;
    private String created_at;

    /**
     * Missing keys read as "". A null object leaves every field null.
     */
    public CommentBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        id = jsonObject.optString("id");
        mobile = jsonObject.optString("mobile");
        avatar = jsonObject.optString("avatar");
        content = jsonObject.optString("content");
        created_at = jsonObject.optString("created_at");
    }

    /**
     * One bean per object element, in order; other elements are skipped. A null array gives an
     * empty list.
     */
    public static List<CommentBean> parseJSON(JSONArray jsonArray) {
        List<CommentBean> list = new ArrayList<>();
        if (jsonArray == null) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object != null) {
                list.add(new CommentBean(object));
            }
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
