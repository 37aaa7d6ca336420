/*
 * Maps the newer published-shops reply. The outer object keeps only data; DataBean holds the
 * paging flag, the rows and a reason list; each row carries its images and an OperBean of action
 * flags. Gson fills every field but down_reason_list, which is transient and stays null until the
 * caller parses down_reason and calls the setter. ImgurlBean is also used by MyIssueShopBean rows,
 * so a change to it affects both lists.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

/**
 * Gson bean of the user's published shops (new list): {"status":1,"data":{"hasmore":1,
 * "down_reason":{"1":"已转出","2":"..."},"list":[{"shop_id":"1001","ctitle":"...",
 * "money":["3000","元/月"],"cost":["5","万"],"updated_at":"2018-05-01",
 * "hepu_last_time":"2018-05-02","imgurl":[{"url":"http://..."}],"status_v":5,
 * "status_show":"已上架","reason":"...","url":"http://...",
 * "oper":{"down":1,"del":0,"edit":1,"report":1,"up":0,"see":1,"refresh":1}}]}}.
 * down_reason is parsed by hand into down_reason_list. Each oper flag is 0 to hide that action.
 */
public class MyIssueShopsBean {

    /**
     * Null when the reply has no "data" key.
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
         * Transient, so Gson skips it and the "down_reason" key map never reaches it by itself; it
         * is null until setDown_reason_list is called.
         */
        private transient List<KeyValue> down_reason_list;

        public int getHasmore() {
            return hasmore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<KeyValue> getDown_reason_list() {
            return down_reason_list;
        }

        /**
         * The caller fills this after parsing, turning each down_reason key and its text into one
         * KeyValue.
         */
        public void setDown_reason_list(List<KeyValue> down_reason_list) {
            this.down_reason_list = down_reason_list;
        }

        public static class ListBean {
            private String shop_id;
            private String ctitle;
            /**
             * Amount then unit, for example ["3000","元/月"]; cost follows the same order, for
             * example ["5","万"].
             */
            private List<String> money;
            private List<String> cost;
            private String updated_at;
            private String hepu_last_time;
            /**
             * Null when "imgurl" is absent, so a caller that shows a cover image has to check for
             * null and for an empty list.
             */
            private List<ImgurlBean> imgurl;
            /**
             * The numeric state, read as 0 when missing; status_show carries the text to display,
             * so the number is not turned into a label here.
             */
            private int status_v;
            private String status_show;
            private String reason;
            private String url;
            private OperBean oper;

            public String getShop_id() {
                return shop_id;
            }

            public String getCtitle() {
                return ctitle;
            }

            public List<String> getMoney() {
                return money;
            }

            public List<String> getCost() {
                return cost;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getHepu_last_time() {
                return hepu_last_time;
            }

            public List<ImgurlBean> getImgurl() {
                return imgurl;
            }

            public int getStatus_v() {
                return status_v;
            }

            public String getStatus_show() {
                return status_show;
            }

            public String getReason() {
                return reason;
            }

            public String getUrl() {
                return url;
            }

            public OperBean getOper() {
                return oper;
            }

            /**
             * One shop image. The no-argument form (url null) serves as an empty placeholder.
             */
            public static class ImgurlBean {
                /**
                 * The only field; it is null both in the placeholder and when the key is missing.
                 */
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * Each flag is read as 0 when its key is missing, so an absent flag hides its action
             * the same way an explicit 0 does.
             */
            public static class OperBean {
                private int down;
                private int del;
                private int edit;
                private int report;
                private int up;
                private int see;
                private int refresh;

                public int getDown() {
                    return down;
                }

                public int getDel() {
                    return del;
                }

                public int getEdit() {
                    return edit;
                }

                public int getReport() {
                    return report;
                }

                public int getUp() {
                    return up;
                }

                public int getSee() {
                    return see;
                }

                public int getRefresh() {
                    return refresh;
                }
            }
        }
    }
}
