package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean of the WeChat Pay info reply, the same shape WxBean reads:
 * {"status":"1","data":{"appid":"wx...","partnerid":"1900000109","prepayid":"wx2018...",
 * "noncestr":"5K8264ILTKCH16CQ","timestamp":1500000000,"package":"Sign=WXPay","sign":"..."}}.
 */
public class WXNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Seconds since the epoch.
         */
        private long timestamp;
        /**
         * The "package" value (package is a Java keyword).
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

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
}
