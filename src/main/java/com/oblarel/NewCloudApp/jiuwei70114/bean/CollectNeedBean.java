/*
 * Holds one page of the user's collected demands as Gson reads it: data carries the paging flag,
 * the new-entry count and the rows, and each row names one customer demand with its display
 * strings. No field is derived and there are no setters, so the bean shows the response exactly as
 * parsed.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the collected demands page: {"status":1,"data":{"hasmore":1,"inc":2,"list":[
 * {"customer_id":"77","ctitle":"...","month_money":"...","area":"...","cost":"...",
 * "districts":"...","updated_at":"2018-05-01"}]}}. inc counts entries newly added since the last
 * visit.
 */
public class CollectNeedBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nonzero while more pages follow; both ints read 0 when their key is absent, so a missing
         * inc cannot be told apart from no new entries.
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
            private String customer_id;
            private String ctitle;
            private String month_money;
            private String area;
            private String cost;
            private String districts;
            private String updated_at;

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCtitle() {
                return ctitle;
            }

            public String getMonth_money() {
                return month_money;
            }

            public String getArea() {
                return area;
            }

            public String getCost() {
                return cost;
            }

            public String getDistricts() {
                return districts;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
