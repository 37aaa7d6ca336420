package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One message of a data.user_msg list: {"send_id":"12","title":"...","content":"...",
 * "created_at":"2018-05-01","state":1,"open_type":"7","open_url":"http://..."}. Built by hand or
 * by Gson. state 1 means unread; open_type and open_url say what a tap opens.
 */
public class MsgBean implements Serializable {

    private String send_id;
    private String title;
    private String content;
    private String created_at;
    private int state;
    private String open_type;
    private String open_url;

    /**
     * Missing strings read as "" and a missing state as 0. A null object leaves every field unset.
     */
    public MsgBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        send_id = jsonObject.optString("send_id");
        title = jsonObject.optString("title");
        content = jsonObject.optString("content");
        created_at = jsonObject.optString("created_at");
        state = jsonObject.optInt("state");
        open_type = jsonObject.optString("open_type");
        open_url = jsonObject.optString("open_url");
    }

    /**
     * One bean per object element, in order; other elements are skipped. A null array gives an
     * empty list.
     */
    public static List<MsgBean> parseJSON(JSONArray jsonArray) {
        List<MsgBean> list = new ArrayList<>();
        if (jsonArray == null) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object != null) {
                list.add(new MsgBean(object));
            }
        }
        return list;
    }

    public String getSend_id() {
        return send_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getState() {
        return state;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getOpen_url() {
        return open_url;
    }
}
