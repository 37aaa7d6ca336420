/*
 * Carries the saved subscription used to refill its form. data.list gives three display texts, and
 * its nested shop_condition gives the request values behind them. Only getters exist, so
 * everything comes from the JSON reader. Absent keys leave fields null, including list and
 * shop_condition, which callers must check in that order.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of the saved shop subscription, used to refill the subscription form:
 * {"status":"1","data":{"list":{"districts":"朝阳","shop_area":"50-100㎡","money":"1-2万/月",
 * "shop_condition":{"districts":"1-0","shop_area":"3","start_area":"","end_area":"",
 * "money":"5","start_money":"","end_money":""}}}}.
 * The outer texts are display names, shop_condition holds the matching request values.
 */
public class SubEditBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Despite its name this is a single object, not an array.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String districts;
            private String shop_area;
            private String money;
            /**
             * Pairs with the texts above: e.g. the display text "50-100㎡" goes with shop_area "3"
             * here, so the form can show one and submit the other.
             */
            private ShopConditionBean shop_condition;

            public String getDistricts() {
                return districts;
            }

            public String getShop_area() {
                return shop_area;
            }

            public String getMoney() {
                return money;
            }

            public ShopConditionBean getShop_condition() {
                return shop_condition;
            }

            public static class ShopConditionBean {

                private String districts;
                private String shop_area;
                /**
                 * The start and end fields are the bounds of a range, as strings; in the sample
                 * both pairs are empty while shop_area and money carry "3" and "5".
                 */
                private String start_area;
                private String end_area;
                private String money;
                private String start_money;
                private String end_money;

                public String getDistricts() {
                    return districts;
                }

                public String getShop_area() {
                    return shop_area;
                }

                public String getStart_area() {
                    return start_area;
                }

                public String getEnd_area() {
                    return end_area;
                }

                public String getMoney() {
                    return money;
                }

                public String getStart_money() {
                    return start_money;
                }

                public String getEnd_money() {
                    return end_money;
                }
            }
        }
    }
}
