package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the hot search words: {"status":"1","data":{"hot":[{"name":"火锅"}]}}.
 */
public class SearchHotBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HotBean> hot;

        public List<HotBean> getHot() {
            return hot;
        }

        public static class HotBean {

            /**
             * The hot keyword, searched as typed when tapped.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
