package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the reply to publishing a shop demand: {"status":"1","data":{"id":"88"}}.
 */
public class PublishBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Id of the new demand.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
