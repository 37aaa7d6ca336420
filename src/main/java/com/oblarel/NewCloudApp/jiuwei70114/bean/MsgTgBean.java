package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TgRecordBean;

import java.util.List;

/**
 * Gson bean of the promotion report (the "data" object of the response):
 * {"shop_id":"1001","pipei_admin_id":"3","tongji_timeinfo":"2018-05-01 至 2018-05-07",
 * "tongji":[{"name":"浏览","num":"120"}],
 * "data":{"favorite":{"hasmore":"1","list":[...]},"call":{...},"see":{...}},
 * "href_info":{"zhuanpu":{"state":1,"desc":"...","button":"...","title":"...","url":"http://..."},
 * "report":{...same keys...}}}. The record pages use the TgRecordBean shape. Fields are public
 * because the screen reads them directly.
 */
public class MsgTgBean {

    public String shop_id;
    public String pipei_admin_id;
    public String tongji_timeinfo;
    public List<TgDetail> tongji;
    public Data data;
    private HrefInfoBean href_info;

    public HrefInfoBean getHref_info() {
        return href_info;
    }

    /**
     * One statistic cell, for example name "浏览" and num "120".
     */
    public static class TgDetail {
        public String name;
        public String num;
    }

    /**
     * First pages of the favorite, call and view records.
     */
    public static class Data {
        public TgRecordBean favorite;
        public TgRecordBean call;
        public TgRecordBean see;
    }

    public static class HrefInfoBean {
        private ZhuanpuBean zhuanpu;
        private ReportBean report;

        public ZhuanpuBean getZhuanpu() {
            return zhuanpu;
        }

        public ReportBean getReport() {
            return report;
        }

        /**
         * state 0 hides the entry.
         */
        public static class ZhuanpuBean {
            private int state;
            private String desc;
            private String button;
            private String title;
            private String url;

            public int getState() {
                return state;
            }

            public String getDesc() {
                return desc;
            }

            public String getButton() {
                return button;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * state 0 hides the entry.
         */
        public static class ReportBean {
            private int state;
            private String desc;
            private String button;
            private String title;
            private String url;

            public int getState() {
                return state;
            }

            public String getDesc() {
                return desc;
            }

            public String getButton() {
                return button;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
