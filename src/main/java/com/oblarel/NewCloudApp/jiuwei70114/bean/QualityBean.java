/*
 * Parses a quality-shops block from a JSON object: a count, a title, a date, and an "info" array
 * that parseJSON turns into FineShopsBean items. Only the first item receives the title, and the
 * list getter never returns null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualityBean {
    private int count;
    private String info_title;
    private String date;
    private List<FineShopsBean> fineShopsBeen;

    /**
     * optInt sets count to 0 and optString gives "" when the title or date is missing. A non-array
     * "info" makes getJSONArray throw; the exception is printed and the list stays unset.
     */
    public QualityBean(JSONObject object) {

        setCount(object.optInt("count", 0));
        setInfo_title(object.optString("info_title"));
        setDate(object.optString("date"));
        if (JsonUtil.isNull(object, "info")) {
            try {
                JSONArray array = object.getJSONArray("info");
                setFineShopsBeen(parseJSON(array, getInfo_title()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Creates and keeps an empty list the first time it is called with none set, so later calls
     * return that same list.
     */
    public List<FineShopsBean> getFineShopsBeen() {
        if (fineShopsBeen == null) {
            fineShopsBeen = new ArrayList<>();
        }
        return fineShopsBeen;
    }

    public void setFineShopsBeen(List<FineShopsBean> fineShopsBeen) {
        this.fineShopsBeen = fineShopsBeen;
    }

    /**
     * The try wraps the whole loop, so a bad element ends parsing and the items built so far are
     * returned. An empty array gives an empty list, never null.
     */
    public static List<FineShopsBean> parseJSON(JSONArray array, String info_title) {
        List<FineShopsBean> fineShopsBeen = new ArrayList<>();
        try {
            JSONObject object;
            int len = array.length();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    object = array.getJSONObject(i);
                    FineShopsBean bean;
                    // Only index 0 gets info_title. For example, three objects give one titled
                    // bean followed by two untitled ones.
                    if (i == 0) {
                        bean = new FineShopsBean(object, info_title);
                    } else {
                        bean = new FineShopsBean(object);
                    }
                    fineShopsBeen.add(bean);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fineShopsBeen;
    }
}
