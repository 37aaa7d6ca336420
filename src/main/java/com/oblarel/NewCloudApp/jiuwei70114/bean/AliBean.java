package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the Alipay order response: {"status":1,"data":{"result":"<signed order string>"}}.
 * result goes unchanged to the Alipay SDK.
 */
public class AliBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
