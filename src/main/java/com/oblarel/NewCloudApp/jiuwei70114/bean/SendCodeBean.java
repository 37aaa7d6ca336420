package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the reply to a verification code request:
 * {"status":"1","data":{"PHPSESSID":"abc123"}}. The session id must be sent back with the login.
 */
public class SendCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String PHPSESSID;

        public String getPHPSESSID() {
            return PHPSESSID;
        }
    }
}
