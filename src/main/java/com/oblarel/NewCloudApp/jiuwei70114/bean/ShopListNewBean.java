package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of a map shop list page; only the paging part is read this way, the "list" itself
 * is parsed separately into FineShopsBean:
 * {"status":"1","data":{"hasmore":1,"head_title":{"total":36},"list":[...]}}.
 * show is screen state, not JSON: whether the markers of this result are on the map.
 */
public class ShopListNewBean {

    private DataBean data;
    private boolean show;

    public DataBean getData() {
        return data;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static class DataBean {

        /**
         * 0 when this is the last page.
         */
        private int hasmore;
        /**
         * Absent on some replies.
         */
        private HeadTitleBean head_title;

        public int getHasmore() {
            return hasmore;
        }

        public HeadTitleBean getHead_title() {
            return head_title;
        }

        public static class HeadTitleBean {

            /**
             * Number of shops found.
             */
            private int total;

            public int getTotal() {
                return total;
            }
        }
    }
}
