package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson bean of a saved shop demand, used to refill the demand form. It reads the shape EditBuyBean
 * reads: property_type and business as {id,name}, equipment as {key:name} and districts as
 * [{area_id,area_name,district_id,district_name}]; the other values are strings. The getters hand
 * back ids and names in pairs (x and x_name), districts as "2-22,1-0" and "徐汇/漕河泾,浦东".
 */
public class NeedEditBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DistrictBean> districts;
        private IdNameBean business;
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
        private IdNameBean property_type;
        private String property_type_sub;
        private String property_type_sub_name;
        private Map<String, String> equipment;
        /**
         * "1" when the transfer fee is acceptable.
         */
        private String cost_reason;
        private String remark;

        /**
         * A district of "0" (or none) stands for the whole area, as in EditBuyBean: "2-0" and "徐汇".
         */
        public String getDistricts() {
            return districts(true);
        }

        public String getDistricts_name() {
            return districts(false);
        }

        private String districts(boolean keys) {
            if (districts == null) {
                return null;
            }
            List<String> out = new ArrayList<>();
            for (DistrictBean d : districts) {
                boolean whole = TextUtils.isEmpty(d.district_id) || "0".equals(d.district_id);
                out.add(keys ? d.area_id + "-" + (whole ? "0" : d.district_id)
                        : whole ? d.area_name : d.area_name + "/" + d.district_name);
            }
            return TextUtils.join(",", out);
        }

        public String getBusiness() {
            return business == null ? null : business.id;
        }

        public String getBusiness_name() {
            return business == null ? null : business.name;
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
            return property_type == null ? null : property_type.id;
        }

        public String getProperty_type_name() {
            return property_type == null ? null : property_type.name;
        }

        public String getProperty_type_sub() {
            return property_type_sub;
        }

        public String getProperty_type_sub_name() {
            return property_type_sub_name;
        }

        /**
         * Comma-separated equipment keys, "" for none.
         */
        public String getEquipment() {
            return equipment == null ? "" : TextUtils.join(",", equipment.keySet());
        }

        public String getCost_reason() {
            return cost_reason;
        }

        public String getRemark() {
            return remark;
        }
    }

    static class IdNameBean {
        private String id;
        private String name;
    }

    static class DistrictBean {
        private String area_id;
        private String area_name;
        private String district_id;
        private String district_name;
    }
}
