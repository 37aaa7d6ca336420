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

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

        public String getTuijian_count() {
            return tuijian_count;
        }

        public void setTuijian_count(String tuijian_count) {
            this.tuijian_count = tuijian_count;
        }

        public String getZixun_count() {
            return zixun_count;
        }

        public void setZixun_count(String zixun_count) {
            this.zixun_count = zixun_count;
        }

        public String getShoucang_count() {
            return shoucang_count;
        }

        public void setShoucang_count(String shoucang_count) {
            this.shoucang_count = shoucang_count;
        }

        public String getLiulan() {
            return liulan;
        }

        public void setLiulan(String liulan) {
            this.liulan = liulan;
        }

        public List<TuijianListBean> getTuijian_list() {
            return tuijian_list;
        }

        public void setTuijian_list(List<TuijianListBean> tuijian_list) {
            this.tuijian_list = tuijian_list;
        }

        public List<ZixunListBean> getZixun_list() {
            return zixun_list;
        }

        public void setZixun_list(List<ZixunListBean> zixun_list) {
            this.zixun_list = zixun_list;
        }

        public GuanjiaInfoBean getGuanjia_info() {
            return guanjia_info;
        }

        public void setGuanjia_info(GuanjiaInfoBean guanjia_info) {
            this.guanjia_info = guanjia_info;
        }

        public static class TuijianListBean {

            private String name;
            private String time;
            private String tel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        public static class ZixunListBean {

            private String name;
            private String time;
            private String tel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        public static class GuanjiaInfoBean {

            private String staff_name;
            private String staff_desc;
            private String staff_picture;

            public String getStaff_name() {
                return staff_name;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }

            public String getStaff_desc() {
                return staff_desc;
            }

            public void setStaff_desc(String staff_desc) {
                this.staff_desc = staff_desc;
            }

            public String getStaff_picture() {
                return staff_picture;
            }

            public void setStaff_picture(String staff_picture) {
                this.staff_picture = staff_picture;
            }
        }
    }
}
