/*
 * Describes one page of call records as Gson reads it: data holds the hasmore flag and the rows,
 * and each ListBean links a call to its shop by shop_id, along with the text shown for it. Both
 * call lists use this same shape, so renaming a field changes the parse for both.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of a call record page, used both for the user's collected calls and for the calls
 * of one shop: {"status":1,"data":{"hasmore":1,"list":[{"call_id":"5","shop_id":"1001",
 * "ctitle":"...","address":"...","tel":"17000000000","created_at":"2018-05-01 10:00"}]}}.
 */
public class CallCollectListBean {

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
         * Null rather than empty when list is absent; tel and the ids stay strings, so leading
         * zeros and long numbers come through parsing unchanged.
         */
        private List<ListBean> list;

        public int getHasmore() {
            return hasmore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String call_id;
            private String shop_id;
            private String ctitle;
            private String address;
            private String tel;
            private String created_at;

            public String getCall_id() {
                return call_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getCtitle() {
                return ctitle;
            }

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
