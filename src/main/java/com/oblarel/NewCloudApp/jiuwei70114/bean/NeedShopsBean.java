package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

/**
 * Gson bean of "my shop demands", one page:
 * {"status":"1","data":{"hasmore":1,"list":[{"customer_id":"88","signup":0,"ctitle":"...",
 * "districts":"朝阳","area":"50-100㎡","month_money":"1-2万/月","cost":"10万以内",
 * "updated_at":"2018-05-01"}],"checkstate":{"0":"全部","1":"待审核"},"season":{"1":"已找到"}}}.
 * checkstate and season are objects of key/value pairs that the screen parses itself into the
 * two KeyValue lists, which Gson leaves null.
 */
public class NeedShopsBean {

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
        /**
         * Status filter entries, from "checkstate".
         */
        private List<KeyValue> checkStateList;
        /**
         * Delete reasons, from "season".
         */
        private List<KeyValue> seasonList;

        public int getHasmore() {
            return hasmore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<KeyValue> getCheckStateList() {
            return checkStateList;
        }

        public void setCheckStateList(List<KeyValue> checkStateList) {
            this.checkStateList = checkStateList;
        }

        public List<KeyValue> getSeasonList() {
            return seasonList;
        }

        public void setSeasonList(List<KeyValue> seasonList) {
            this.seasonList = seasonList;
        }

        public static class ListBean {

            private String customer_id;
            /**
             * 1 when the demand is signed up for the paid search service.
             */
            private int signup;
            private String ctitle;
            private String districts;
            private String area;
            private String month_money;
            private String cost;
            private String updated_at;

            public String getCustomer_id() {
                return customer_id;
            }

            public int getSignup() {
                return signup;
            }

            public String getCtitle() {
                return ctitle;
            }

            public String getDistricts() {
                return districts;
            }

            public String getArea() {
                return area;
            }

            public String getMonth_money() {
                return month_money;
            }

            public String getCost() {
                return cost;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
