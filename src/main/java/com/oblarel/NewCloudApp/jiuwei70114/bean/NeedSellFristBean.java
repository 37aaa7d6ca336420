/*
 * Models a response of status, note and a nested DataBean, with no constructor logic, so every
 * field stays at its Java default until a setter fills it. DataBean carries a code, two counts
 * kept as strings, a list of strings and a list of MediaStoryBean entries.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

public class NeedSellFristBean {

    private int status;
    private DataBean data;
    private String note;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Nested static, so it can be created without an outer instance; both of its lists start null.
     */
    public static class DataBean {

        private int code;
        /**
         * These counts are kept as String, so callers must parse them before doing any arithmetic.
         */
        private String shopqianyue_sum;
        private String zhuanpu_num;
        private List<String> shopqianyue;
        private List<MediaStoryBean> video;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getZhuanpu_num() {
            return zhuanpu_num;
        }

        public void setZhuanpu_num(String zhuanpu_num) {
            this.zhuanpu_num = zhuanpu_num;
        }

        public String getShopqianyue_sum() {
            return shopqianyue_sum;
        }

        public void setShopqianyue_sum(String shopqianyue_sum) {
            this.shopqianyue_sum = shopqianyue_sum;
        }

        public List<MediaStoryBean> getVideo() {
            return video;
        }

        public void setVideo(List<MediaStoryBean> video) {
            this.video = video;
        }

        public List<String> getShopqianyue() {
            return shopqianyue;
        }

        public void setShopqianyue(List<String> shopqianyue) {
            this.shopqianyue = shopqianyue;
        }


    }


}
