package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One video: {"video_id":"31","video_name":"...","video_url":"<player id or url>",
 * "video_img":"http://...","content":"..."}. Built from JSON by hand or by Gson; Serializable because
 * it is passed to the video screens in a Bundle.
 */
public class MediaStoryBean implements Serializable {

    private String video_id;
    private String video_name;
    private String video_url;
    private String video_img;
    private String content;

    /**
     * Missing keys read as "". A null object leaves every field null.
     */
    public MediaStoryBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        video_id = jsonObject.optString("video_id");
        video_name = jsonObject.optString("video_name");
        video_url = jsonObject.optString("video_url");
        video_img = jsonObject.optString("video_img");
        content = jsonObject.optString("content");
    }

    /**
     * One bean per object element, in order; other elements are skipped. A null array gives an
     * empty list.
     */
    public static List<MediaStoryBean> parseJSON(JSONArray jsonArray) {
        List<MediaStoryBean> list = new ArrayList<>();
        if (jsonArray == null) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object != null) {
                list.add(new MediaStoryBean(object));
            }
        }
        return list;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_img() {
        return video_img;
    }

    public String getContent() {
        return content;
    }
}
