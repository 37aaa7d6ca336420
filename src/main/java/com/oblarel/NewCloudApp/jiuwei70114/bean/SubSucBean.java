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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String districts;
            private String shop_area;
            private String money;

            public String getDistricts() {
                return districts;
            }

            public void setDistricts(String districts) {
                this.districts = districts;
            }

            public String getShop_area() {
                return shop_area;
            }

            public void setShop_area(String shop_area) {
                this.shop_area = shop_area;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
