package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of one page of "my orders":
 * {"status":"1","data":{"hasmore":1,"list":[{"order_id":"201805010001","product_name":"VIP会员",
 * "total_fee":"99.00","org_total_fee":"19900","status":"0","created_at":"2018-05-01 10:00"}]}}.
 */
public class OrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 0 when this is the last page.
         */
        private int hasmore;
        private List<ListBean> list;

        public int getHasmore() {
            return hasmore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String order_id;
            private String product_name;
            /**
             * Amount actually due, in yuan.
             */
            private String total_fee;
            /**
             * Original amount, in fen (hundredths of a yuan, e.g. "19900"); passed to the payment screen.
             */
            private String org_total_fee;
            /**
             * Order state: "0" unpaid, "1" paid.
             */
            private String status;
            private String created_at;

            public String getOrder_id() {
                return order_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public String getOrg_total_fee() {
                return org_total_fee;
            }

            public String getStatus() {
                return status;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
