/*
 * Holds a shop's promotion report. It has four counters as strings, two lists of people
 * (recommended and consulting) with name, time and tel, and the steward's profile. The two list
 * entry classes have the same three fields but are separate types, so code written for one cannot
 * take the other. Every field only has a getter and is filled by the JSON reader; absent keys
 * leave fields null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of a shop's promotion report:
 * {"status":"1","data":{"tuijian_count":"2","zixun_count":"1","shoucang_count":"5","liulan":"120",
 * "tuijian_list":[{"name":"张先生","time":"2018-05-01","tel":"138****0000"}],
 * "zixun_list":[{"name":"李女士","time":"2018-05-02","tel":"139****0000"}],
 * "guanjia_info":{"staff_name":"王顾问","staff_desc":"...","staff_picture":"http://..."}}}.
 * The counts are numeric strings.
 */
public class TGReportBean {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Number of recommended customers.
         */
        private String tuijian_count;
        /**
         * Number of consultations.
         */
        private String zixun_count;
        /**
         * Number of collections.
         */
        private String shoucang_count;
        /**
         * Number of views.
         */
        private String liulan;
        private List<TuijianListBean> tuijian_list;
        private List<ZixunListBean> zixun_list;
        /**
         * The shop's steward.
         */
        private GuanjiaInfoBean guanjia_info;

        /**
         * Counters come back as text, e.g. "2"; parsing them needs a guard for null or empty
         * values, since a missing key leaves null.
         */
        public String getTuijian_count() {
            return tuijian_count;
        }

        public String getZixun_count() {
            return zixun_count;
        }

        public String getShoucang_count() {
            return shoucang_count;
        }

        public String getLiulan() {
            return liulan;
        }

        /**
         * Null rather than empty when the array is absent; an adapter fed this directly must check
         * it.
         */
        public List<TuijianListBean> getTuijian_list() {
            return tuijian_list;
        }

        public List<ZixunListBean> getZixun_list() {
            return zixun_list;
        }

        public GuanjiaInfoBean getGuanjia_info() {
            return guanjia_info;
        }

        public static class TuijianListBean {

            private String name;
            private String time;
            /**
             * In the sample tel arrives already masked, e.g. "138****0000", so it is display text,
             * not a dialable number.
             */
            private String tel;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getTel() {
                return tel;
            }
        }

        public static class ZixunListBean {

            private String name;
            private String time;
            private String tel;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getTel() {
                return tel;
            }
        }

        public static class GuanjiaInfoBean {

            private String staff_name;
            private String staff_desc;
            /**
             * staff_picture is a URL string for loading the image; null when guanjia_info lacks
             * it.
             */
            private String staff_picture;

            public String getStaff_name() {
                return staff_name;
            }

            public String getStaff_desc() {
                return staff_desc;
            }

            public String getStaff_picture() {
                return staff_picture;
            }
        }
    }
}
