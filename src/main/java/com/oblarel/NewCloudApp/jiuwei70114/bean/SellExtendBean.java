/*
 * Builds a summary from a JSON object: six strings, con, rec, see, vie, fav and pei, come from its
 * "note" object, and a list of RecordBean comes from its "data" array through
 * RecordBean.parseJSON. Each part is read in its own try block, so a bad "note" does not stop
 * "data" from being parsed.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SellExtendBean {

    private String con;
    private String rec;
    private String see;
    private String vie;
    private String fav;
    private String pei;
    private List<RecordBean> recordBeen;

    public SellExtendBean(JSONObject jsonObject) {
        // A null object leaves every field null, including the record list.
        if (jsonObject == null) return;

        if (jsonObject.has("note")) {
            try {
                // getJSONObject throws if "note" is not an object, and the catch then leaves all
                // six strings null; a key missing inside a valid note becomes an empty string
                // through optString.
                JSONObject noteObj = jsonObject.getJSONObject("note");
                setCon(noteObj.optString("con"));
                setRec(noteObj.optString("rec"));
                setSee(noteObj.optString("see"));
                setVie(noteObj.optString("vie"));
                setFav(noteObj.optString("fav"));
                setPei(noteObj.optString("pei"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("data")) {
            try {
                // If "data" is not an array, the exception skips this setter and getRecordBeen
                // returns null rather than an empty list.
                setRecordBeen(RecordBean.parseJSON(jsonObject.getJSONArray("data")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public String getRec() {
        return rec;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }

    public String getSee() {
        return see;
    }

    public void setSee(String see) {
        this.see = see;
    }

    public String getVie() {
        return vie;
    }

    public void setVie(String vie) {
        this.vie = vie;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public String getPei() {
        return pei;
    }

    public void setPei(String pei) {
        this.pei = pei;
    }

    public List<RecordBean> getRecordBeen() {
        return recordBeen;
    }

    public void setRecordBeen(List<RecordBean> recordBeen) {
        this.recordBeen = recordBeen;
    }
}
