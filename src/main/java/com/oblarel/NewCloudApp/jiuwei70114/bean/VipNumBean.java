package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the VIP headline numbers: {"status":"1","data":{"no":"1234","total":"30"}}.
 */
public class VipNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Number of users who upgraded.
         */
        private String no;
        /**
         * Daily views a VIP gets.
         */
        private String total;

        public String getNo() {
            return no;
        }

        public String getTotal() {
            return total;
        }
    }
}
