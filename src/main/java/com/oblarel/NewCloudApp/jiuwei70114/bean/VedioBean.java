/*
 * Builds a video listing from a JSONObject. The constructor reads a hasmore flag, turns a
 * video_type object into VedioTypeBean entries through KeyValueUtil, and turns a list array into
 * MediaStoryBean entries through parseJSON. Each section is parsed on its own, so a JSONException
 * in one leaves only that field null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.VedioTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VedioBean implements Serializable {

    private ArrayList<VedioTypeBean> vedioTypeBeen;
    private ArrayList<MediaStoryBean> mediaStoryBeen;
    private String hasmore;

    public VedioBean(JSONObject jsonObject) {
        // A null input leaves every field null, so getHasmore then reports true.
        if (jsonObject ==null) return;
        setHasmore(jsonObject.optString("hasmore"));
        // Each section is parsed only when JsonUtil.isNull returns true for its key.
        if (JsonUtil.isNull(jsonObject, "video_type")) {
            try {
                // The cast assumes parseKeyValue returns an ArrayList; any other List type fails
                // here with ClassCastException.
                setVedioTypeBeen((ArrayList<VedioTypeBean>) KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("video_type"), VedioTypeBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (JsonUtil.isNull(jsonObject, "list")) {
            try {
                setMediaStoryBeen(parseJSON(jsonObject.getJSONArray("list")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Returns the entries built before any JSONException, so a bad element at index 2 of 5 yields
     * a list of 2.
     */
    private ArrayList<MediaStoryBean> parseJSON(JSONArray jsonArray) {
        ArrayList<MediaStoryBean> mediaStoryBeen=new ArrayList<>();
        try {
            int length =jsonArray.length();
            if(length>0){
                for (int i = 0; i < length; i++) {
                    JSONObject object =jsonArray.getJSONObject(i);
                    mediaStoryBeen.add(new MediaStoryBean(object));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mediaStoryBeen;
    }

    public ArrayList<VedioTypeBean> getVedioTypeBeen() {
        return vedioTypeBeen;
    }

    public void setVedioTypeBeen(ArrayList<VedioTypeBean> vedioTypeBeen) {
        this.vedioTypeBeen = vedioTypeBeen;
    }

    public ArrayList<MediaStoryBean> getMediaStoryBeen() {
        return mediaStoryBeen;
    }

    public void setMediaStoryBeen(ArrayList<MediaStoryBean> mediaStoryBeen) {
        this.mediaStoryBeen = mediaStoryBeen;
    }

    public Boolean getHasmore() {
        return hasMore(hasmore);
    }

    /**
     * Only the exact string "0" means false; "1", "" and null all give true.
     */
    private Boolean hasMore(String hasmore) {
        if("0".equals(hasmore)){
            return false;
        }
        return true;
    }

    public void setHasmore(String hasmore) {
        this.hasmore = hasmore;
    }
}
