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

    public void setData(DataBean data) {
        this.data = data;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStaff_picture() {
            return staff_picture;
        }

        public void setStaff_picture(String staff_picture) {
            this.staff_picture = staff_picture;
        }

        public boolean isHas_shop() {
            return has_shop;
        }

        public void setHas_shop(boolean has_shop) {
            this.has_shop = has_shop;
        }
    }
}
