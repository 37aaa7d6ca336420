/*
 * Maps a user's counts, mobile, message number and level from a JSON object into strings. The four
 * count keys fall back to "0" when missing, while mobile, msg_num and level fall back to an empty
 * string.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

public class UserInfoBean {

    private String shop_favorite_count;
    private String shop_pub_count;
    private String demand_favorite_count;
    private String demand_pub_count;
    private String mobile;
    private String msg_num;/*消息数量*/
    private String level;/*会员等级*/

    public UserInfoBean(JSONObject jsonObject) {
        // A null object leaves every field null, including the counts that would otherwise default
        // to "0".
        if (jsonObject == null) return;
        // With the "0" fallback a missing count still parses as a number, whereas Integer.parseInt
        // on an empty string throws, as it would for a missing msg_num.
        setShop_favorite_count(jsonObject.optString("shop_favorite_count", "0"));
        setShop_pub_count(jsonObject.optString("shop_pub_count", "0"));
        setDemand_favorite_count(jsonObject.optString("demand_favorite_count", "0"));
        setDemand_pub_count(jsonObject.optString("demand_pub_count", "0"));
        setMobile(jsonObject.optString("mobile", ""));
        setMsg_num(jsonObject.optString("msg_num", ""));
        setLevel(jsonObject.optString("level", ""));
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(String msg_num) {
        this.msg_num = msg_num;
    }

    public String getShop_favorite_count() {
        return shop_favorite_count;
    }

    public void setShop_favorite_count(String shop_favorite_count) {
        this.shop_favorite_count = shop_favorite_count;
    }

    public String getShop_pub_count() {
        return shop_pub_count;
    }

    public void setShop_pub_count(String shop_pub_count) {
        this.shop_pub_count = shop_pub_count;
    }

    public String getDemand_favorite_count() {
        return demand_favorite_count;
    }

    public void setDemand_favorite_count(String demand_favorite_count) {
        this.demand_favorite_count = demand_favorite_count;
    }

    public String getDemand_pub_count() {
        return demand_pub_count;
    }

    public void setDemand_pub_count(String demand_pub_count) {
        this.demand_pub_count = demand_pub_count;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
