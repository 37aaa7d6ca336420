package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "peitao" entry of a shop detail: {"title":"配套设施","field":"equipment","value":["1","14"]}.
 * value lists the facility keys the shop has (the same keys FacilityBean uses).
 */
public class EquipmentBean implements Serializable {

    private String title;
    private String field;
    private List<String> value;

    /**
     * value is always a non-null list after construction. An array gives its elements as strings;
     * an object such as {"1":"可明火"} gives its keys; anything else gives an empty list.
     */
    public EquipmentBean(JSONObject jsonObject) {
        value = new ArrayList<>();
        if (jsonObject == null) return;
        title = jsonObject.optString("title");
        field = jsonObject.optString("field");
        JSONArray array = jsonObject.optJSONArray("value");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                value.add(array.optString(i));
            }
            return;
        }
        JSONObject object = jsonObject.optJSONObject("value");
        if (object != null) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                value.add(keys.next());
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    public List<String> getValue() {
        return value;
    }
}
