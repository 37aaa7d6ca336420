/*
 * Holds one page of system messages. data carries the paging flag and the user_msg list, and each
 * entry is a message with its read state and tap target. Fields only have getters and are filled
 * by the JSON reader; absent keys leave strings and the list null and the ints 0.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the system message page (message type "1"):
 * {"status":"1","data":{"hasmore":1,"user_msg":[{"send_id":"12","title":"...","content":"...",
 * "created_at":"2018-05-01","state":1,"open_type":"7","open_url":"http://..."}]}}.
 */
public class SysMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nonzero while more pages follow.
         */
        private int hasmore;
        private List<UserMsgBean> user_msg;

        /**
         * A missing hasmore reads 0, which looks the same as the last page, so paging stops.
         */
        public int getHasmore() {
            return hasmore;
        }

        public List<UserMsgBean> getUser_msg() {
            return user_msg;
        }

        public static class UserMsgBean {

            /**
             * send_id is a string, e.g. "12"; compare it as text, not as a number.
             */
            private String send_id;
            private String title;
            private String content;
            private String created_at;
            /**
             * 1 while the message is unread.
             */
            private int state;
            /**
             * What a tap opens; empty for a plain message.
             */
            private String open_type;
            private String open_url;

            public String getSend_id() {
                return send_id;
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

            /**
             * A missing state reads 0, so such a message does not count as unread.
             */
            public int getState() {
                return state;
            }

            public String getOpen_type() {
                return open_type;
            }

            public String getOpen_url() {
                return open_url;
            }
        }
    }
}
