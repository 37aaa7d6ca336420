package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the reply to saving a shop subscription, echoing the saved filters as display text:
 * {"status":"1","data":{"list":{"districts":"朝阳","shop_area":"50-100㎡","money":"1-2万/月"}}}.
 */
public class SubSucBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String districts;
            private String shop_area;
            private String money;

            public String getDistricts() {
                return districts;
            }

            public String getShop_area() {
                return shop_area;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
