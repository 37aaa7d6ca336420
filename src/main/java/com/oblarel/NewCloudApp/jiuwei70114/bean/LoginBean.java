/*
 * Holds the user data returned after login, built in one pass by the constructor from a JSONObject
 * and then read through getters. The constructor fills every field through its setter, so a
 * missing key leaves an empty string or zero rather than null, and the cookie value is stored with
 * its user_id= prefix already attached.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

/**
 * ClassName: LoginBean
 * Description: 登录后返回用户的数据
 */
public class LoginBean {

    private int isnew;//是否有新的信息
    private int level;//用户的判断权限
    /**
     * Typed as Object, but the constructor only ever stores the String that optString returns
     * here.
     */
    private Object jumpurl;
    private int is_signed;//是否经过实名认证
    private String user_id;

    private String cookie_user_id;//带 "user_id=" 前缀的 cookie 值

    private String mobile;//用户的电话号码
    private String has_customer_d;
    private String has_shop_d;

    /**
     * data must be non-null; a missing or non-numeric isnew, level or is_signed reads as 0 through
     * optInt.
     */
    public LoginBean(JSONObject data) {
        setJumpurl(data.optString("jumpurl"));
        setUser_id(data.optString("user_id"));
        setIsnew(data.optInt("isnew"));
        setLevel(data.optInt("level"));
        setIsSign(data.optInt("is_signed"));
        setMobile(data.optString("mobile"));
        setHas_customer_d(data.optString("has_customer_d"));
        setHas_shop_d(data.optString("has_shop_d"));
        // The prefix is added here, so the stored value is already a key=value pair: a
        // cookie_user_id of 42 becomes user_id=42, and a missing key gives just user_id=.
        setCookie_user_id("user_id=" + data.optString("cookie_user_id"));
    }

    public String getHas_customer_d() {
        return has_customer_d;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public void setHas_customer_d(String has_customer_d) {
        this.has_customer_d = has_customer_d;
    }

    public String getHas_shop_d() {
        return has_shop_d;
    }

    public void setHas_shop_d(String has_shop_d) {
        this.has_shop_d = has_shop_d;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Object getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(Object jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIsnew() {
        return isnew;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public String getCookie_user_id() {
        return cookie_user_id;
    }

    public void setCookie_user_id(String cookie_user_id) {
        this.cookie_user_id = cookie_user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Setter for is_signed despite its shorter name; getIs_signed is the getter that reads the
     * same field.
     */
    public void setIsSign(int is_signed) {
        this.is_signed = is_signed;
    }
}
