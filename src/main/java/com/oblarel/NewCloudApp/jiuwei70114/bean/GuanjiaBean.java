/*
 * Maps only the keeper part of the page with Gson: DataBean declares staff but not shop, so Gson
 * skips the shop array and it has to be parsed from the raw JSON.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of a shop keeper's page: {"status":1,"data":{"staff":{"staff_name":"王小明",
 * "staff_picture":"http://...","serve_sum":"120","staff_desc":"..."},"shop":[...]}}. The shop array
 * is parsed separately with FineShopsBean.
 */
public class GuanjiaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StaffBean staff;

        public StaffBean getStaff() {
            return staff;
        }

        public static class StaffBean {
            private String staff_name;
            private String staff_picture;
            /**
             * serve_sum is a string such as "120", so it must be parsed before any arithmetic; a
             * missing staff object leaves getStaff returning null.
             */
            private String serve_sum;
            private String staff_desc;

            public String getStaff_name() {
                return staff_name;
            }

            public String getStaff_picture() {
                return staff_picture;
            }

            public String getServe_sum() {
                return serve_sum;
            }

            public String getStaff_desc() {
                return staff_desc;
            }
        }
    }
}
