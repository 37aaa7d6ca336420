package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * One automatic shop tag. Tags arrive as an object of id to text, for example
 * {"1":"近地铁","5":"可明火"}; each entry becomes one bean.
 */
public class AutoTagBean implements Serializable {

    private String key;
    private String tag;

    public AutoTagBean() {
    }

    public AutoTagBean(String key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    /**
     * Returns one bean per entry in the object's key order. A null object gives an empty list.
     * Empty texts are skipped.
     */
    public List<AutoTagBean> parseJSON(JSONObject jsonObject) {
        List<AutoTagBean> list = new ArrayList<>();
        if (jsonObject == null) {
            return list;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            String text = jsonObject.optString(k);
            if (text.length() > 0) {
                list.add(new AutoTagBean(k, text));
            }
        }
        return list;
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }
}
