/*
 * Parses listing statistics from JSON: three counters from the note object, and a list of records
 * built from the data array by BuyRecordBean.parseJSON. Each part has its own try block, so a
 * malformed note still lets the records load, and the reverse. A null object leaves all four
 * fields null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BuyRecordBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendBean {
    private String con;//	联系房东次数
    private String rec;//	收藏次数
    private String see;//	浏览次数
    private List<BuyRecordBean> buyRecordBeen;

    public ExtendBean(JSONObject jsonobj){
        if (jsonobj == null)
            return;
        // The counters are kept as strings; a key missing inside note becomes an empty string
        // through optString.
        if (jsonobj.has("note")){
            try {
            JSONObject note= jsonobj.getJSONObject("note");
                setCon(note.optString("con"));
                setRec(note.optString("rec"));
                setSee(note.optString("see"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonobj.has("data")){
            try {
                // getJSONArray throws when data is not an array; the exception is only logged and
                // the record list stays null.
                setBuyRecordBeen(BuyRecordBean.parseJSON(jsonobj.getJSONArray("data")));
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

    public List<BuyRecordBean> getBuyRecordBeen() {
        return buyRecordBeen;
    }

    public void setBuyRecordBeen(List<BuyRecordBean> buyRecordBeen) {
        this.buyRecordBeen = buyRecordBeen;
    }
}
