package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One FAQ entry from data.list_faq: {"question":"...","answer":"..."}.
 */
public class FeedBackBean {

    private String question;
    private String answer;

    /**
     * Missing keys read as "". A null object leaves both fields null.
     */
    public FeedBackBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        question = jsonObject.optString("question");
        answer = jsonObject.optString("answer");
    }

    /**
     * One bean per object element, in order; other elements are skipped. A null array gives an
     * empty list.
     */
    public static List<FeedBackBean> parseJSON(JSONArray jsonArray) {
        List<FeedBackBean> list = new ArrayList<>();
        if (jsonArray == null) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object != null) {
                list.add(new FeedBackBean(object));
            }
        }
        return list;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
