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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nonzero while more pages follow.
         */
        private int hasmore;
        private List<UserMsgBean> user_msg;

        public int getHasmore() {
            return hasmore;
        }

        public void setHasmore(int hasmore) {
            this.hasmore = hasmore;
        }

        public List<UserMsgBean> getUser_msg() {
            return user_msg;
        }

        public void setUser_msg(List<UserMsgBean> user_msg) {
            this.user_msg = user_msg;
        }

        public static class UserMsgBean {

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

            public void setSend_id(String send_id) {
                this.send_id = send_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getOpen_type() {
                return open_type;
            }

            public void setOpen_type(String open_type) {
                this.open_type = open_type;
            }

            public String getOpen_url() {
                return open_url;
            }

            public void setOpen_url(String open_url) {
                this.open_url = open_url;
            }
        }
    }
}
