/*
 * Carries a published shop read back for its edit form. The reply's data object becomes one
 * DataBean of plain strings plus two lists of ImgurlBean photos. There are no setters, so values
 * only come from the JSON reader writing the private fields. A key absent from the reply leaves
 * its String or list null and ptype 0.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of a published shop loaded back for editing:
 * {"status":"1","data":{"address":"...","districts":"1-0","lonlat":"116.4,39.9","shop_area":"50",
 * "money":"3000","cost":"10","cost_out":"1","contact":"张先生","shop_review":"...","sex":"1",
 * "imgurl":[{"ptype":1,"url":"http://..."}],"license":[{"ptype":35,"url":"http://..."}]}}.
 */
public class SellEditBean {

    /**
     * Null when the reply has no data object, so callers check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String districts;
        /**
         * "lon,lat".
         */
        private String lonlat;
        private String shop_area;
        /**
         * money, cost and cost_out stay text as sent, e.g. "3000", "10", "1"; a caller needing
         * numbers must parse them and handle an empty or null value.
         */
        private String money;
        private String cost;
        private String cost_out;
        private String contact;
        private String shop_review;
        private String sex;
        /**
         * Shop photos.
         */
        private List<ImgurlBean> imgurl;
        /**
         * Licence photos, same shape as the shop photos.
         */
        private List<ImgurlBean> license;

        public String getAddress() {
            return address;
        }

        public String getDistricts() {
            return districts;
        }

        /**
         * Splitting on the comma gives longitude at index 0 and latitude at index 1, e.g.
         * "116.4,39.9" gives 116.4 and 39.9; null if the key is absent.
         */
        public String getLonlat() {
            return lonlat;
        }

        public String getShop_area() {
            return shop_area;
        }

        public String getMoney() {
            return money;
        }

        public String getCost() {
            return cost;
        }

        public String getCost_out() {
            return cost_out;
        }

        public String getContact() {
            return contact;
        }

        public String getShop_review() {
            return shop_review;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Null rather than empty when the reply has no imgurl array; the license list below
         * behaves the same.
         */
        public List<ImgurlBean> getImgurl() {
            return imgurl;
        }

        public List<ImgurlBean> getLicense() {
            return license;
        }

        public static class ImgurlBean {

            /**
             * Photo type; 5 (other shop photos) and 35 (other licences) may repeat.
             */
            private int ptype;
            private String url;

            public int getPtype() {
                return ptype;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
