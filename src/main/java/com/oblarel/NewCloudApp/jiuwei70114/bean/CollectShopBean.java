/*
 * Holds one page of the user's collected shops as Gson reads it, with the same data layout as the
 * collected demands: a paging flag, a new-entry count and the rows. Each ListBean names a shop by
 * shop_id and carries its image URL and display strings; nothing is derived or set after parsing.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the collected shops page: {"status":1,"data":{"hasmore":1,"inc":2,"list":[
 * {"shop_id":"1001","main_img_url":"http://...","shop_area":"朝阳","district":"望京",
 * "address":"...","month_money":"...","area":"...","rent":"...","updated_at":"2018-05-01"}]}}.
 * inc counts entries newly added since the last visit.
 */
public class CollectShopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nonzero while more pages follow; hasmore and inc read 0 when absent, so a missing inc
         * looks the same as no new entries.
         */
        private int hasmore;
        private int inc;
        private List<ListBean> list;

        public int getHasmore() {
            return hasmore;
        }

        public int getInc() {
            return inc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String shop_id;
            private String main_img_url;
            /**
             * shop_area holds the area name, as in "朝阳", while area holds a separate value, so the
             * two are easy to mix up when editing the row layout.
             */
            private String shop_area;
            private String district;
            private String address;
            private String month_money;
            private String area;
            private String rent;
            private String updated_at;

            public String getShop_id() {
                return shop_id;
            }

            public String getMain_img_url() {
                return main_img_url;
            }

            public String getShop_area() {
                return shop_area;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public String getMonth_money() {
                return month_money;
            }

            public String getArea() {
                return area;
            }

            public String getRent() {
                return rent;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
