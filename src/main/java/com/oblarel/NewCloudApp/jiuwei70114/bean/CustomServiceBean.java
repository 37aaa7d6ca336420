package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the assigned site adviser for chat: {"status":1,"data":{"code":1,"id":1024,
 * "username":"王小明","avatar":"http://..."}}. code 0 means no adviser is assigned yet.
 */
public class CustomServiceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;
        private int id;
        private String username;
        private String avatar;

        public int getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
