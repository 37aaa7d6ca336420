package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the find-a-shop start page:
 * {"status":"1","data":{"usercount_sum":"12345","video":[{...MediaStoryBean...}]}}.
 */
public class NeedBuyFristBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Number of users served, shown as digits.
         */
        private String usercount_sum;
        /**
         * Stays null until set; the adapter receives it as is.
         */
        private List<MediaStoryBean> video;

        public String getUsercount_sum() {
            return usercount_sum;
        }

        public List<MediaStoryBean> getVideo() {
            return video;
        }
    }
}
