package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the phone check before login: {"status":1,"data":{"show_demands":1,"be_show":0}}.
 * show_demands 1 shows the customer/merchant choice; be_show is handed to the login success dialog.
 */
public class CheckPhoneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int show_demands;
        private int be_show;

        public int getShow_demands() {
            return show_demands;
        }

        public int getBe_show() {
            return be_show;
        }
    }
}
