package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the image upload response: {"status":1,"data":{"result":[{"url":"http://..."}]}},
 * one result per uploaded file in upload order.
 */
public class IssueUpImgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
