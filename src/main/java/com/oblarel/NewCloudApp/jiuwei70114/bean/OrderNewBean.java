package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of a newly created VIP order:
 * {"status":"1","data":{"order_id":"201805010001","price":"99.00"}}.
 */
public class OrderNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;
        /**
         * Amount to pay, in yuan.
         */
        private String price;

        public String getOrder_id() {
            return order_id;
        }

        public String getPrice() {
            return price;
        }
    }
}
