package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Gson bean of a saved shop demand, used to refill the demand form:
 * {"status":"1","data":{"districts":"1-0","districts_name":"朝阳",...}}. Every value is a string;
 * ids and their display names come in pairs (x and x_name).
 */
public class NeedEditBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String districts;
        private String districts_name;
        private String business;
        private String business_name;
        private String shop_area;
        private String start_area;
        private String end_area;
        private String shop_area_name;
        private String money_area;
        private String start_rent;
        private String end_rent;
        /**
         * "0" monthly rent, "1" daily rent per square metre.
         */
        private String money_type;
        private String money_area_name;
        private String property_type;
        private String property_type_name;
        private String property_type_sub;
        private String property_type_sub_name;
        /**
         * Comma-separated equipment keys.
         */
        private String equipment;
        /**
         * "1" when the transfer fee is acceptable.
         */
        private String cost_reason;
        private String remark;

        public String getDistricts() {
            return districts;
        }

        public String getDistricts_name() {
            return districts_name;
        }

        public String getBusiness() {
            return business;
        }

        public String getBusiness_name() {
            return business_name;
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

        public String getShop_area_name() {
            return shop_area_name;
        }

        public String getMoney_area() {
            return money_area;
        }

        public String getStart_rent() {
            return start_rent;
        }

        public String getEnd_rent() {
            return end_rent;
        }

        public String getMoney_type() {
            return money_type;
        }

        public String getMoney_area_name() {
            return money_area_name;
        }

        public String getProperty_type() {
            return property_type;
        }

        public String getProperty_type_name() {
            return property_type_name;
        }

        public String getProperty_type_sub() {
            return property_type_sub;
        }

        public String getProperty_type_sub_name() {
            return property_type_sub_name;
        }

        public String getEquipment() {
            return equipment;
        }

        public String getCost_reason() {
            return cost_reason;
        }

        public String getRemark() {
            return remark;
        }
    }
}
