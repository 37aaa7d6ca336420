/*
 * Maps one staff record from a JSON object into string fields through optString, so a missing key
 * becomes an empty string. Ids and counts such as group_id, manage_id, staff_numb and service_num
 * stay text with no numeric parsing. After construction the setters are the only way the values
 * change.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

public class StaffBean {

    private String staff_name;
    private String staff_photo;
    private String staff_picture;
    private String staff_phone;
    private String staff_weixin;
    private String staff_qrcode;
    private String staff_desc;
    private String group_id;
    private String staff_numb;
    private String manage_id;
    private String service_num;

    public StaffBean(JSONObject jsonObject) {
        // A null object leaves every field null, so the getters then return null rather than empty
        // strings.
        if (jsonObject == null) return;
        setStaff_name(jsonObject.optString("staff_name"));
        setStaff_photo(jsonObject.optString("staff_photo"));
        setStaff_picture(jsonObject.optString("staff_picture"));
        setStaff_phone(jsonObject.optString("staff_phone"));
        setStaff_weixin(jsonObject.optString("staff_weixin"));
        setStaff_qrcode(jsonObject.optString("staff_qrcode"));
        setStaff_desc(jsonObject.optString("staff_desc"));
        setGroup_id(jsonObject.optString("group_id"));
        setStaff_numb(jsonObject.optString("staff_numb"));
        setManage_id(jsonObject.optString("manage_id"));
        setService_num(jsonObject.optString("service_num"));
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getStaff_photo() {
        return staff_photo;
    }

    public void setStaff_photo(String staff_photo) {
        this.staff_photo = staff_photo;
    }

    public String getStaff_picture() {
        return staff_picture;
    }

    public void setStaff_picture(String staff_picture) {
        this.staff_picture = staff_picture;
    }

    public String getStaff_phone() {
        return staff_phone;
    }

    public void setStaff_phone(String staff_phone) {
        this.staff_phone = staff_phone;
    }

    public String getStaff_weixin() {
        return staff_weixin;
    }

    public void setStaff_weixin(String staff_weixin) {
        this.staff_weixin = staff_weixin;
    }

    /**
     * Declared to return Object although the stored value is the String field; callers that need
     * text must cast it or call toString.
     */
    public Object getStaff_qrcode() {
        return staff_qrcode;
    }

    public void setStaff_qrcode(String staff_qrcode) {
        this.staff_qrcode = staff_qrcode;
    }

    public String getStaff_desc() {
        return staff_desc;
    }

    public void setStaff_desc(String staff_desc) {
        this.staff_desc = staff_desc;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getStaff_numb() {
        return staff_numb;
    }

    public void setStaff_numb(String staff_numb) {
        this.staff_numb = staff_numb;
    }

    public String getManage_id() {
        return manage_id;
    }

    public void setManage_id(String manage_id) {
        this.manage_id = manage_id;
    }

    public String getService_num() {
        return service_num;
    }

    public void setService_num(String service_num) {
        this.service_num = service_num;
    }
}
