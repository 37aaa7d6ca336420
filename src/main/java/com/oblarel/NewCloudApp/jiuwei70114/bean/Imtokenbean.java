package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the chat token response: {"status":1,"data":{"token":"..."}}.
 */
public class Imtokenbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
