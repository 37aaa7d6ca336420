/*
 * Builds one shop list row from a JSON object and offers a static parseJSON that turns an array
 * into rows. The constructor copies keys into fields as they come; the money, area and rent
 * getters then add a unit for display and write the result back into the field, so the stored
 * value changes on first read.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListBean implements Serializable {
    public String shop_id;
    private String customer_id;
    private String ctitle;
    private String property_type_name;
    private String month_money;
    private String districts;
    private String area;
    private String rent;
    private String signup;
    private String updated_at;
    private String created_at;
    private String commerce_id;
    private String start_cost;
    private String end_cost;
    private int naked_light;
    private String business_name;
    public String favorite_id;

    /**
     * The constructor never changes it, so every parsed row starts as collected until a caller
     * sets it.
     */
    public boolean isCollected = true;//是否收藏

    /**
     * A null object leaves all string fields null and naked_light at 0; a missing key becomes an
     * empty string, or 0 for naked_light.
     */
    public ListBean(JSONObject bean) {
        if (bean == null)
            return;
        setCustomer_id(bean.optString("customer_id"));
        setCtitle(bean.optString("ctitle"));
        setProperty_type_name(bean.optString("property_type_name"));
        setMonth_money(bean.optString("month_money"));
        setDistricts(bean.optString("districts"));
        setArea(bean.optString("area"));
        setRent(bean.optString("rent"));
        setSignup(bean.optString("signup"));
        setUpdated_at(bean.optString("updated_at"));
        setCreated_at(bean.optString("created_at"));
        setCommerce_id(bean.optString("commerce_id"));
        setStart_cost(bean.optString("start_cost"));
        setEnd_cost(bean.optString("end_cost"));
        setNaked_light(bean.optInt("naked_light", 0));
        setBusiness_name(bean.optString("business_name"));
        favorite_id = bean.optString("favorite_id");
        shop_id = bean.optString("shop_id");
    }

    /**
     * Never returns null: an empty array gives an empty list, and an element that is not an object
     * stops the loop and returns the rows built before it. Example: three objects followed by a
     * number give three rows.
     */
    public static List<ListBean> parseJSON(JSONArray jsonArray) {
        List<ListBean> shopBeens = new ArrayList<ListBean>();
        try {
            int size = jsonArray.length();
            if (size <= 0)
                return shopBeens;
            for (int i = 0; i < size; i++) {
                ListBean quality = new ListBean(jsonArray.getJSONObject(i));
                shopBeens.add(quality);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shopBeens;
    }


    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public String getProperty_type_name() {
        return property_type_name;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    /**
     * Appends 元 unless the value is "0", null, empty, 无, 面议 or "-"; those come back as stored. The
     * contains check keeps repeated calls from stacking units: "3000" becomes "3000元" on the first
     * call and stays that way.
     */
    public String getMonth_money() {
        if (!"0".equals(month_money) && !TextUtils.isEmpty(month_money) && !"无".equals(month_money)
                && !"面议".equals(month_money) && !"-".equals(month_money)) {
            if (!month_money.contains("元")) {
                month_money += "元";
            }
            return month_money;
        } else {
            return month_money;
        }
    }

    public void setMonth_money(String month_money) {
        this.month_money = month_money;
    }

    public String getDistricts() {
        return districts;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }

    /**
     * Same rule as getMonth_money, but with ㎡: "120" turns into "120㎡" and the field keeps the
     * suffix.
     */
    public String getArea() {
        if (!"0".equals(area) && !TextUtils.isEmpty(area) && !"无".equals(area) && !"面议".equals(area) && !"-".equals(area)) {
            if (!area.contains("㎡")) {
                area += "㎡";
            }
            return area;
        } else {
            return area;
        }
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Like getMonth_money, except that "-" is rewritten to 无 and saved, so later reads also return
     * 无; "0", empty and 面议 come back unchanged.
     */
    public String getRent() {
        if (!"0".equals(rent) && !TextUtils.isEmpty(rent) && !"面议".equals(rent) && !"-".equals(rent) && !"无".equals(rent)) {
            if (!rent.contains("元")) {
                rent += "元";
            }
            return rent;
        } else {
            if ("-".equals(rent)) {
                rent = "无";
            }
            return rent;
        }
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getSignup() {
        return signup;
    }

    public void setSignup(String signup) {
        this.signup = signup;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCommerce_id() {
        return commerce_id;
    }

    public void setCommerce_id(String commerce_id) {
        this.commerce_id = commerce_id;
    }

    public String getStart_cost() {
        return start_cost;
    }

    public void setStart_cost(String start_cost) {
        this.start_cost = start_cost;
    }

    public String getEnd_cost() {
        return end_cost;
    }

    public void setEnd_cost(String end_cost) {
        this.end_cost = end_cost;
    }

    public int getNaked_light() {
        return naked_light;
    }

    public void setNaked_light(int naked_light) {
        this.naked_light = naked_light;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }
}
