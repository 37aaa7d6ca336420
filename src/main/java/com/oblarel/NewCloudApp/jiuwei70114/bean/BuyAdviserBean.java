/*
 * Holds one page of adviser messages as Gson reads it: data carries the hasmore flag and the
 * user_msg rows, and each row carries its own nested shop. Nothing here is computed, and getters
 * return what Gson stored, so an absent key gives null for strings, lists and objects and 0 for
 * ints. The class has no setters, so callers cannot change the parsed tree.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the site adviser message page (message type "3"):
 * {"status":1,"data":{"hasmore":1,"user_msg":[{"send_id":"12","type":2,"title":"...","content":"...",
 * "created_at":"2018-05-01","state":1,"open_type":"7","open_url":"http://...","pipei_id":"88",
 * "follow_time":"...","following_time":"...","shop":{"areaAndDistrict":"朝阳-望京","address":"..."}}]}}.
 * type picks the row layout: 1 collect, 2 calendar, 3 buyback.
 */
public class BuyAdviserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nonzero while more pages follow.
         */
        private int hasmore;
        /**
         * Null, not an empty list, when user_msg is absent from the response.
         */
        private List<UserMsgBean> user_msg;

        public int getHasmore() {
            return hasmore;
        }

        public List<UserMsgBean> getUser_msg() {
            return user_msg;
        }

        /**
         * Serializable because a buyback row is handed to BuyBackActivity in a Bundle.
         */
        public static class UserMsgBean implements Serializable {
            private String send_id;
            /**
             * Read as an int while most values here are strings, so a non-numeric type in the JSON
             * makes Gson fail the whole parse; 0 when absent, which matches none of the three
             * layouts.
             */
            private int type;
            private String title;
            private String content;
            private String created_at;
            /**
             * 1 while the message is unread.
             */
            private int state;
            /**
             * Kept as a String even though it holds a number such as "7", so it has to be compared
             * as a string.
             */
            private String open_type;
            private String open_url;
            private String pipei_id;
            private String follow_time;
            private String following_time;
            /**
             * ShopBean must also be Serializable, because writing a UserMsgBean into a Bundle
             * writes this field too and would fail otherwise.
             */
            private ShopBean shop;

            public String getSend_id() {
                return send_id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getState() {
                return state;
            }

            public String getOpen_type() {
                return open_type;
            }

            public String getOpen_url() {
                return open_url;
            }

            public String getPipei_id() {
                return pipei_id;
            }

            public String getFollow_time() {
                return follow_time;
            }

            public String getFollowing_time() {
                return following_time;
            }

            public ShopBean getShop() {
                return shop;
            }

            public static class ShopBean implements Serializable {
                private String areaAndDistrict;
                private String address;

                public String getAreaAndDistrict() {
                    return areaAndDistrict;
                }

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
