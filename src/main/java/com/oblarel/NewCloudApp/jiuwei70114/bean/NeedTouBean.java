package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the staff header of the demand screens:
 * {"status":"1","data":{"title":"张顾问","staff_picture":"http://...","has_shop":true}}.
 */
public class NeedTouBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String staff_picture;
        /**
         * Whether the user already has a published shop; false when absent.
         */
        private boolean has_shop;

        public String getTitle() {
            return title;
        }

        public String getStaff_picture() {
            return staff_picture;
        }

        public boolean isHas_shop() {
            return has_shop;
        }
    }
}
