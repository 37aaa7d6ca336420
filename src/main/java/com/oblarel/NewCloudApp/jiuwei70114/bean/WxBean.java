package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

/**
 * WeChat Pay request parameters, read from the "data" object of the pay-info reply:
 * {"appid":"wx...","partnerid":"1900000109","prepayid":"wx2018...","noncestr":"5K8264ILTKCH16CQ",
 * "timestamp":1500000000,"package":"Sign=WXPay","sign":"C380BEC2BFD727A4B6845133519F3AD6"}.
 * The values are signed by the server and must reach the SDK unchanged.
 */
public class WxBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Seconds since the epoch; 0 when missing.
     */
    private long timestamp;
    /**
     * The "package" value, renamed because package is a Java keyword.
     */
    private String packageX;
    private String sign;

    /**
     * A null object leaves every field unset; missing strings read as "".
     */
    public WxBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setAppid(jsonObject.optString("appid"));
        setPartnerid(jsonObject.optString("partnerid"));
        setPrepayid(jsonObject.optString("prepayid"));
        setNoncestr(jsonObject.optString("noncestr"));
        setTimestamp(jsonObject.optLong("timestamp"));
        setPackageX(jsonObject.optString("package"));
        setSign(jsonObject.optString("sign"));
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
