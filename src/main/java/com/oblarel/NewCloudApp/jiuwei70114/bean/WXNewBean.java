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

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
