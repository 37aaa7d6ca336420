/*
 * Maps one shop listing from a JSON object into string fields, and parseJSON turns a JSON array
 * into a list of them in array order. Several getters format for display instead of returning the
 * raw value: getProperty_type_name, getMonth_money, getArea and getRent rewrite the stored field
 * itself, so later reads and serialization see the formatted text. Each formatting getter checks
 * for its unit before adding it, so repeated calls leave the value unchanged.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellShopBean implements Serializable {

    private String shop_id;
    private String ctitle;
    private String main_img_url;
    private String property_type_name;
    private String month_money;
    private String service_type;
    private String district;
    private String area;
    private String rent;
    private String updated_at;
    private String created_at;
    private String vplevel;
    private String guanjia_id;
    private String source_id;
    private String check;
    private String shop_area;
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public SellShopBean(JSONObject jsonObject) {
        // A null object leaves every field null, and the formatting getters then return null
        // unchanged.
        if (jsonObject == null)
            return;
        setShop_id(jsonObject.optString("shop_id"));
        setCtitle(jsonObject.optString("ctitle"));
        setMain_img_url(jsonObject.optString("main_img_url"));
        setProperty_type_name(jsonObject.optString("property_type_name"));
        setMonth_money(jsonObject.optString("month_money"));
        setService_type(jsonObject.optString("service_type"));
        setCheck(jsonObject.optString("check"));
        setDistrict(jsonObject.optString("district"));
        setArea(jsonObject.optString("area"));
        setRent(jsonObject.optString("rent"));
        setUpdated_at(jsonObject.optString("updated_at"));
        setCreated_at(jsonObject.optString("created_at"));
        setVplevel(jsonObject.optString("vplevel"));
        // guanjia_id is the only key with a fallback, "0"; every other missing key becomes an
        // empty string.
        setGuanjia_id(jsonObject.optString("guanjia_id", "0"));
        setSource_id(jsonObject.optString("source_id"));
        setShop_area(jsonObject.optString("shop_area"));
        setAddress(jsonObject.optString("address"));
    }

    /**
     * The array must be non-null, since length() is called on it before anything else.
     */
    public static List<SellShopBean> parseJSON(JSONArray jsonArray) {
        List<SellShopBean> list = new ArrayList<>();

        try {
            final int size = jsonArray.length();
            if (size > 0) {
                JSONObject tempJsonObj;
                for (int i = 0; i < size; i++) {
                    // getJSONObject throws when an element is not an object; the catch ends the
                    // loop but keeps the beans already added, so an array of 3 whose second item
                    // is a string yields a list of 1.
                    tempJsonObj = jsonArray.getJSONObject(i);
                    list.add(new SellShopBean(tempJsonObj));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public String getMain_img_url() {
        return main_img_url;
    }

    public void setMain_img_url(String main_img_url) {
        this.main_img_url = main_img_url;
    }

    public String getProperty_type_name() {
        // Turns a stored "0" into 不限 in place; any other value, including null, is returned
        // unchanged.
        if ("0".equals(property_type_name))
            property_type_name = "不限";
        return property_type_name;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    /**
     * Adds 元 only to a real amount: the placeholders below and null come back as stored, and a
     * value already containing 元 is not suffixed again. For example "3000" becomes "3000元" on the
     * first call and stays so on the next. isEmpty is tested before contains, which keeps null
     * from reaching contains.
     */
    public String getMonth_money() {
        //解决"-" 显示问题
        //面议 0 - 无 - 空字符串
        if (!"0".equals(month_money) && !TextUtils.isEmpty(month_money)
                && !"面议".equals(month_money) && !"-".equals(month_money)
                && !"无".equals(month_money) && !month_money.contains("元")) {
            month_money += "元";
        }
        return month_money;
    }

    public void setMonth_money(String month_money) {
        this.month_money = month_money;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Same rule as getMonth_money with ㎡ as the unit: "50" becomes "50㎡" and stays so on later
     * calls, while "0", null, empty, 面议, "-" and 无 are left alone.
     */
    public String getArea() {
        if (!"0".equals(area) && !TextUtils.isEmpty(area)
                && !"面议".equals(area) && !"-".equals(area)
                && !"无".equals(area) && !area.contains("㎡")) {
            area += "㎡";
        }
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Unlike the other two, placeholders are split from amounts first: "-" is rewritten to 无, the
     * other placeholders and null return as stored, and any other value gains 元 unless it already
     * holds it, so "1200" becomes "1200元".
     */
    public String getRent() {
        if ("0".equals(rent) || TextUtils.isEmpty(rent) ||
                "面议".equals(rent) || "-".equals(rent)
                || "无".equals(rent)) {
            if ("-".equals(rent))
                rent = "无";
        } else if (!rent.contains("元")) {
            rent += "元";
        }
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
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

    public String getVplevel() {
        return vplevel;
    }

    public void setVplevel(String vplevel) {
        this.vplevel = vplevel;
    }

    public String getGuanjia_id() {
        return guanjia_id;
    }

    public void setGuanjia_id(String guanjia_id) {
        this.guanjia_id = guanjia_id;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }
}
