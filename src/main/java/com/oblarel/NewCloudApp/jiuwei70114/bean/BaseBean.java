package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of a plain result: {"status":1,"note":"领取成功","data":{"code":1}}. status 1 is
 * success; data.code 1 means the action took effect.
 */
public class BaseBean {

    private int status;
    private String note;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
