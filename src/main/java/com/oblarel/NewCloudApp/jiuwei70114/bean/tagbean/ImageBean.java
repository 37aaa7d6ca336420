package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One shop picture of the "images" array: {"url":"http://...","ptype":"正面照"}.
 */
public class ImageBean implements Serializable {

    private String url;
    private String ptype;

    /**
     * A null object leaves both fields null; missing keys read as "".
     */
    public ImageBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setUrl(jsonObject.optString("url"));
        setPtype(jsonObject.optString("ptype"));
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }
}
