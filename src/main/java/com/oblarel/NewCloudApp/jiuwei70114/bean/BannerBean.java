package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One home page banner from the "focus" array:
 * {"title":"...","pic":"http://...","url":"http://...#zhaopu","content":"...","bottom":1}. url may
 * carry a marker (#1999, #zhaopu, #zhuanpu, #huodong) that opens a native screen; bottom picks the
 * action bar of the event page (0 none).
 */
public class BannerBean implements Serializable {

    private String title;
    private String pic;
    private String url;
    private String content;
    private int bottom;

    /**
     * Missing strings read as "" and a missing bottom as 0.
     */
    public BannerBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        title = jsonObject.optString("title");
        pic = jsonObject.optString("pic");
        url = jsonObject.optString("url");
        content = jsonObject.optString("content");
        bottom = jsonObject.optInt("bottom", 0);
    }

    /**
     * One bean per object element, in order. Elements that are not objects are skipped, and a
     * null array gives an empty list.
     */
    public static List<BannerBean> parseJSON(JSONArray jsonArray) {
        List<BannerBean> list = new ArrayList<>();
        if (jsonArray == null) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object != null) {
                list.add(new BannerBean(object));
            }
        }
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getBottom() {
        return bottom;
    }
}
