package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

import java.io.Serializable;

/**
 * Gson bean of the "consume" response for a shop's phone number:
 * {"status":1,"data":{"tel":"17000000000","num":3,"total":5,"consume":"1"}}. num is the free views
 * left today out of total; consume "1" means this view used one of them. Serializable because it
 * is passed to MapShopActivity in a Bundle.
 */
public class PhoneNumBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String tel;
        private int num;
        private int total;
        private String consume;

        public String getTel() {
            return tel;
        }

        public int getNum() {
            return num;
        }

        public int getTotal() {
            return total;
        }

        public String getConsume() {
            return consume;
        }
    }
}
