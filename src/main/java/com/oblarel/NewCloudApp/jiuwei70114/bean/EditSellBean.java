/*
 * Holds one shop listing for editing. The constructor fills it once from a JSON object, and the
 * getters read it back. Flat string fields are copied first, then the nested objects
 * property_type, images, cbusiness, equipment, area and district are read, each in its own try
 * block, so a malformed one is logged and skipped without stopping the rest. Later steps depend on
 * earlier ones: the equipment list uses naked_light and license, and district uses the area
 * fields. Several getters rewrite placeholder values such as "0", "null" or "-" in the field
 * itself before returning them.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSellBean {
    private String id;//商铺ID
    private String address;//商铺地址
    private String lonlat;//商铺经纬度
    private String shop_name;//商铺名称
    private String shop_area;//商铺面积
    private String money;//租金
    private String introduce;//商铺简介
    private String naked_light;//可明火：1可以
    private String license;//可办照：3可以
    /**
     * Built by the constructor as area id, a hyphen, then district id; for example, area 12 and
     * district 5 give "12-5".
     */
    private String district_id;//区域ID-板块ID
    private String district_value;
    private String property_id;//业态要求
    private String property_value;
    private String bussiness_id;
    private String bussiness_value;
    /**
     * Every key is followed by a comma, the last one too. Stays null when the JSON has no
     * equipment entry or reading it throws.
     */
    private String equipmentkeys;//设备设施code，“,”分隔
    /**
     * Holds the synthetic naked_light and license entries first, then the parsed equipment entries
     * in the order the parser returns them.
     */
    private List<EquipmentBean> equipmants;
    private String img_center;//正面
    private String img_left;//左
    private String img_right;//右
    private String area_id;//区域
    private String area_value;
    private String cost;//转租费


    public EditSellBean(JSONObject jsonObject) {
        // A null object leaves every field null, so every getter then returns null rather than an
        // empty string.
        if (jsonObject == null)
            return;
        // optString yields "" for an absent key, so these flat fields are non-null whenever a
        // non-null object is passed.
        setId(jsonObject.optString("id"));
        setAddress(jsonObject.optString("address"));
        setLonlat(jsonObject.optString("lonlat"));
        setShop_name(jsonObject.optString("shop_name"));
        setShop_area(jsonObject.optString("shop_area"));
        setMoney(jsonObject.optString("money"));
        setIntroduce(jsonObject.optString("introduce"));
        setNaked_light(jsonObject.optString("naked_light"));
        setLicense(jsonObject.optString("license"));
        setCost(jsonObject.optString("cost"));

        // If property_type is present but is not an object, getJSONObject throws; the exception is
        // only logged and property id and value stay null.
        if (jsonObject.has("property_type")) {
            try {
                JSONObject property_typeo = jsonObject.getJSONObject("property_type");
                setProperty_id(property_typeo.optString("id"));
                setProperty_value(property_typeo.optString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("images")) {
            try {
                // Image slots are keyed "1", "2" and "3" for center, left and right. A slot whose
                // value is not an object throws, which skips that slot and every later one.
                JSONObject images = jsonObject.getJSONObject("images");
                if (!TextUtils.isEmpty(images.toString())) {
                    if (images.has("1")) {
                        setImg_center(images.getJSONObject("1").optString("source_url"));
                    }
                    if (images.has("2")) {
                        setImg_left(images.getJSONObject("2").optString("source_url"));
                    }
                    if (images.has("3")) {
                        setImg_right(images.getJSONObject("3").optString("source_url"));
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("cbusiness")) {
            try {
                JSONObject cbusiness = jsonObject.getJSONObject("cbusiness");

                setBussiness_id(cbusiness.optString("id"));
                setBussiness_value(cbusiness.optString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Must run after naked_light and license are set above, because those two flags decide
        // which synthetic entries lead the list.
        if (jsonObject.has("equipment")) {
            try {
                List<EquipmentBean> equipList = new ArrayList<>();
                // Flag value "1" allows open flame. The entry uses "1" as its key, so that key
                // also shows up in equipmentkeys.
                if ("1".equals(getNaked_light())) {
                    EquipmentBean equipmentBean = new EquipmentBean("1", "可明火", "equipment", "naked_light");
                    equipmentBean.setType("naked_light");
                    equipList.add(equipmentBean);
                }
                // The license flag is matched on "3", not "1".
                if ("3".equals(getLicense())) {
                    EquipmentBean equipmentBean = new EquipmentBean("3", "可办照", "equipment", "license");
                    equipmentBean.setType("license");
                    equipList.add(equipmentBean);
                }

                // If equipment is not an object, this throws after the synthetic entries were
                // built. The local list is then dropped, and equipmants and equipmentkeys stay
                // null.
                equipList.addAll(KeyValueUtil.parseKeyValue(jsonObject.getJSONObject("equipment"), EquipmentBean.class));
                // For example, both flags set plus one parsed item keyed k give "1,3,k,".
                StringBuffer buf = new StringBuffer();
                for (EquipmentBean item : equipList) {
                    buf.append(item.getKey() + ",");
                }
                equipmentkeys = buf.toString();
                setEquipmants(equipList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Area must be parsed before district, because the district step reads getArea_id and
        // getArea_value.
        if (jsonObject.has("area")) {
            try {
                JSONObject area = jsonObject.getJSONObject("area");
                String area_id = area.optString("id", "");
                String name = area.optString("name", "");
                setArea_id(area_id);
                setArea_value(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("district")) {
            try {
                JSONObject district = jsonObject.getJSONObject("district");
                String area_id = district.optString("id", "");
                String name = district.optString("name", "");

                // Without an area object the prefix is the text "null"; for example, district 5
                // then gives "null-5".
                setDistrict_id(getArea_id() + "-" + area_id);
                // District id "0" falls back to the area name: area 12 with district 0 gives
                // district_id "12-0" and the area's name as the value.
                if (area_id.equals("0"))
                    setDistrict_value(getArea_value());
                else setDistrict_value(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLonlat() {
        return lonlat;
    }

    public void setLonlat(String lonlat) {
        this.lonlat = lonlat;
    }

    public String getMoney() {
        // Writes "" back into the field, so after the first call a zero rent stays empty for every
        // later read.
        if ("0".equals(money))
            money = "";
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIntroduce() {
        // A literal "null" string becomes an empty string and is stored back into the field.
        if ("null".equals(introduce))
            introduce = "";
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNaked_light() {

        return naked_light;
    }

    public void setNaked_light(String naked_light) {
        this.naked_light = naked_light;
    }

    public String getLicense() {

        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getShop_name() {
        // The same "null"-to-empty rewrite as getIntroduce, stored back into the field.
        if ("null".equals(shop_name))
            shop_name = "";
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_value() {
        // A bare "-" is cleared to an empty string and stored back.
        if ("-".equals(district_value))
            district_value = "";
        return district_value;
    }

    public void setDistrict_value(String district_value) {
        this.district_value = district_value;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getProperty_value() {
        // A bare "-" is replaced with the label "不限" and stored back, so the dash is never
        // returned.
        if ("-".equals(property_value))
            property_value = "不限";
        return property_value;
    }

    public void setProperty_value(String property_value) {
        this.property_value = property_value;
    }

    public String getBussiness_id() {
        return bussiness_id;
    }

    public void setBussiness_id(String bussiness_id) {
        this.bussiness_id = bussiness_id;
    }


    public String getBussiness_value() {
        // The same dash-to-empty rewrite as getDistrict_value.
        if ("-".equals(bussiness_value))
            bussiness_value = "";
        return bussiness_value;
    }

    public void setBussiness_value(String bussiness_value) {
        this.bussiness_value = bussiness_value;
    }


    public String getEquipmentkeys() {
        return equipmentkeys;
    }

    public void setEquipmentkeys(String equipmentkeys) {
        this.equipmentkeys = equipmentkeys;
    }

    public List<EquipmentBean> getEquipmants() {
        return equipmants;
    }

    public void setEquipmants(List<EquipmentBean> equipmants) {
        this.equipmants = equipmants;
    }

    public String getImg_center() {
        return img_center;
    }

    public void setImg_center(String img_center) {
        this.img_center = img_center;
    }

    public String getImg_left() {
        return img_left;
    }

    public void setImg_left(String img_left) {
        this.img_left = img_left;
    }

    public String getImg_right() {
        return img_right;
    }

    public void setImg_right(String img_right) {
        this.img_right = img_right;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_value() {
        return area_value;
    }

    public void setArea_value(String area_value) {
        this.area_value = area_value;
    }

    public String getCost() {
        // The same zero-to-empty rewrite as getMoney, applied to the sublet fee.
        if ("0".equals(cost))
            cost = "";
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
