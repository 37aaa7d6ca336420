/*
 * Holds one page of adviser rows under a data object, next to the flag that says whether another
 * page follows; Gson fills every field, and each row keeps the server's values as text.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of one page of site-selection advisers:
 * {"status":"1","data":{"hasmore":1,"list":[{"staff_id":"5","staff_name":"王顾问",
 * "staff_photo":"http://...","staff_good_industry":"餐饮","serve_sum":"120"}]}}.
 */
public class XZZJMoreBean {

    /**
     * Null when the reply has no "data" object, since Gson leaves absent fields unset.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 0 when this is the last page.
         */
        private int hasmore;
        /**
         * Null if "list" is absent; an empty array gives an empty list.
         */
        private List<ListBean> list;

        /**
         * A missing "hasmore" reads as 0, the same as the last page.
         */
        public int getHasmore() {
            return hasmore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A string, so it is sent back exactly as received, for example "5".
             */
            private String staff_id;
            private String staff_name;
            private String staff_photo;
            /**
             * Industries the adviser knows best.
             */
            private String staff_good_industry;
            /**
             * Number of clients served, as text.
             */
            private String serve_sum;

            public String getStaff_id() {
                return staff_id;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public String getStaff_photo() {
                return staff_photo;
            }

            public String getStaff_good_industry() {
                return staff_good_industry;
            }

            public String getServe_sum() {
                return serve_sum;
            }
        }
    }
}
