/*
 * Maps the published-shops reply onto nested Gson types. The outer object keeps only data;
 * DataBean holds the paging flag and the shop rows; each row carries a ReportBean whose ResultBean
 * groups three CountBean periods. Gson fills every field except the two KeyValue lists, which are
 * transient and so stay null until the caller parses checkstate and season itself and passes the
 * results to the setters. Row images reuse the image type of MyIssueShopsBean, so the two shop
 * lists share one image shape.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

/**
 * Gson bean of the user's published shops: {"status":1,"data":{"hasmore":1,
 * "checkstate":{"1":"...","2":"..."},"season":{"1":"...","2":"..."},"list":[{"shop_id":"1001",
 * "status":2,"districts":"朝阳-望京","area":"80","month_money":["3000","元/月"],"rent":"5万",
 * "updated_at":"2018-05-01","vplevel":"25","images":[{"url":"http://..."}],
 * "report":{"point":80,"lose_point":["..."],"result":{"url":"http://...",
 * "day":{"view":"1","fav":"0","call":"0"},"week":{...},"all":{...}}}}]}}.
 * checkstate and season are parsed by hand into checkStateList and seasonList. status: -1 in
 * review, 1 rejected, 2 online, 3 and 5 offline.
 */
public class MyIssueShopBean {

    /**
     * Null when the reply has no "data" key; other top-level keys such as status are not mapped
     * and Gson ignores them.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 when no further page follows.
         */
        private int hasmore;
        private List<ListBean> list;
        /**
         * Transient, so Gson neither reads nor writes it, and the "checkstate" object never lands
         * here by itself; it is null until setCheckStateList is called.
         */
        private transient List<KeyValue> checkStateList;
        /**
         * Transient in the same way; holds the parsed "season" pairs once setSeasonList is called,
         * null before that.
         */
        private transient List<KeyValue> seasonList;

        public int getHasmore() {
            return hasmore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<KeyValue> getCheckStateList() {
            return checkStateList;
        }

        /**
         * The caller builds this list from the raw checkstate object after Gson has run, because
         * that object is a key map and not an array.
         */
        public void setCheckStateList(List<KeyValue> checkStateList) {
            this.checkStateList = checkStateList;
        }

        public List<KeyValue> getSeasonList() {
            return seasonList;
        }

        public void setSeasonList(List<KeyValue> seasonList) {
            this.seasonList = seasonList;
        }

        public static class ListBean {
            private String shop_id;
            /**
             * Read as 0 when the key is missing, which matches none of the listed states.
             */
            private int status;
            private String districts;
            private String area;
            /**
             * Two entries: amount first and unit second, for example ["3000","元/月"]. Null when the
             * key is absent.
             */
            private List<String> month_money;
            private String rent;
            private String updated_at;
            private String vplevel;
            /**
             * This uses MyIssueShopsBean's ImgurlBean, so a change to that class also changes how
             * these rows read their images.
             */
            private List<MyIssueShopsBean.DataBean.ListBean.ImgurlBean> images;
            /**
             * Public and also exposed through getReport; it is null when a row has no "report".
             */
            public ReportBean report;

            public String getShop_id() {
                return shop_id;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Changes only this in-memory row, so the list can show a new state without parsing
             * the reply again.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getDistricts() {
                return districts;
            }

            public String getArea() {
                return area;
            }

            public List<String> getMonth_money() {
                return month_money;
            }

            public String getRent() {
                return rent;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getVplevel() {
                return vplevel;
            }

            public List<MyIssueShopsBean.DataBean.ListBean.ImgurlBean> getImages() {
                return images;
            }

            public ReportBean getReport() {
                return report;
            }

            /**
             * Promotion report: point is the display score (0-100) and lose_point lists what
             * would raise it.
             */
            public static class ReportBean {
                /**
                 * Read as 0 when missing.
                 */
                public int point;
                public List<String> lose_point;
                public ResultBean result;

                public int getPoint() {
                    return point;
                }

                public List<String> getLose_point() {
                    return lose_point;
                }

                public ResultBean getResult() {
                    return result;
                }

                /**
                 * url opens the full report; day, week and all hold the counts of yesterday,
                 * the last week and all time.
                 */
                public static class ResultBean {
                    private String url;
                    /**
                     * Public with no getters, so callers read day, week and all directly; each is
                     * null when its key is absent.
                     */
                    public CountBean day;
                    public CountBean week;
                    public CountBean all;

                    public String getUrl() {
                        return url;
                    }
                }

                /**
                 * View, favourite and call counts as display text.
                 */
                public static class CountBean {
                    /**
                     * Kept as the strings the server sends, for example "1", so they are shown as
                     * they arrive and never added up.
                     */
                    public String view;
                    public String fav;
                    public String call;
                }
            }
        }
    }
}
