package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the view-count history: {"status":1,"data":{"has_more":1,"list":[
 * {"title":"分享奖励","time":"2018-05-01","times":3}]}}. times is signed: gains are positive and
 * uses negative.
 */
public class CountDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 while more pages follow.
         */
        private int has_more;
        private List<ListBean> list;

        public int getHas_more() {
            return has_more;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String time;
            private int times;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public int getTimes() {
                return times;
            }
        }
    }
}
