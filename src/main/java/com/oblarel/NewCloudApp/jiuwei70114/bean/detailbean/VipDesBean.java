package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One membership level from the "vip_desc" array:
 * {"level":1,"level_name":"黄金会员","level_desc":"30天,每日可看10套","cost":9900}. cost is in
 * fen (1/100 yuan); level_desc may hold "duration,description".
 */
public class VipDesBean implements Serializable {

    private int level;
    private String level_name;
    private String level_desc;
    private int cost;

    /**
     * Missing numbers read as 0 and missing strings as "".
     */
    public VipDesBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        level = jsonObject.optInt("level");
        level_name = jsonObject.optString("level_name");
        level_desc = jsonObject.optString("level_desc");
        cost = jsonObject.optInt("cost");
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public int getCost() {
        return cost;
    }
}
