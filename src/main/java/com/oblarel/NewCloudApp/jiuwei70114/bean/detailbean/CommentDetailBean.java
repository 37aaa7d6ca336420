/*
 * Reads one comment record from a JSONObject into string fields: the comment text and timestamps,
 * plus the staff name, picture and service count. Every string read in the constructor falls back
 * to "" when its key is absent, so a present JSON object never leaves those fields null.
 * Non-string JSON values such as numbers come back as their text.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;

import org.json.JSONObject;

public class CommentDetailBean implements Serializable {

    private String dianping_id;
    private String shop_id;
    /**
     * Never read from the JSON; stays 0 unless setDptype is called.
     */
    private int dptype;
    private String content;
    private String created_at;
    private String updated_at;
    private String creater_id;
    /**
     * Like dptype, it is not taken from the input, so it reads 0 after construction.
     */
    private int state;
    private String staff_picture;
    private String staff_name;
    private String serve_sum;

    private String guanjia_id;


    /**
     * A null argument returns at once, leaving every string null rather than "", so callers must
     * handle both cases.
     */
    public CommentDetailBean(JSONObject jsonObject) {
        if (jsonObject == null) return;

        // An input missing dianping_id still builds, with the id set to "", so an empty id cannot
        // tell two such comments apart.
        setDianping_id(jsonObject.optString("dianping_id", ""));
        setShop_id(jsonObject.optString("shop_id", ""));
        setContent(jsonObject.optString("content", ""));
        setUpdated_at(jsonObject.optString("updated_at", ""));
        setCreated_at(jsonObject.optString("created_at", ""));
        setCreater_id(jsonObject.optString("creater_id", ""));

        // The staff and guanjia fields are read last; the order has no effect because each key is
        // read on its own.
        setStaff_picture(jsonObject.optString("staff_picture", ""));
        setServe_sum(jsonObject.optString("serve_sum", ""));
        setStaff_name(jsonObject.optString("staff_name", ""));
        setGuanjia_id(jsonObject.optString("guanjia_id", ""));

    }

    public String getStaff_picture() {
        return staff_picture;
    }

    public void setStaff_picture(String staff_picture) {
        this.staff_picture = staff_picture;
    }

    public String getServe_sum() {
        return serve_sum;
    }

    public void setServe_sum(String serve_sum) {
        this.serve_sum = serve_sum;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getDianping_id() {
        return dianping_id;
    }

    public void setDianping_id(String dianping_id) {
        this.dianping_id = dianping_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getDptype() {
        return dptype;
    }

    public void setDptype(int dptype) {
        this.dptype = dptype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreater_id() {
        return creater_id;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setGuanjia_id(String guanjia_id) {
        this.guanjia_id = guanjia_id;
    }

    public String getGuanjia_id() {
        return guanjia_id;
    }
}
