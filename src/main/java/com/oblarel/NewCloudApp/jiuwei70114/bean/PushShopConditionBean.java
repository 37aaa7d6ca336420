/*
 * Holds a shop-search condition in three nested layers (envelope, payload, condition) and turns
 * the condition into four string maps saved through PrefrenceUtil. saveSXTJ copies raw values into
 * a base map and a "more" map. It also builds matching display maps by resolving each key against
 * option lists from a ConfigBean, using findValue, findDistrictsValue and findBussiValue. Custom
 * start/end ranges take precedence over preset range labels in the display map. The maps are
 * written under SXTJ_BASE, SXTJ_BASE_SHOW, SXTJ_MORE and SXTJ_MORE_SHOW, so a later reader of
 * those keys sees the condition saved most recently.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BussinessTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer envelope: a status code, a note and the payload; none of these are read by the logic in
 * this file.
 */
public class PushShopConditionBean {

    private int status;
    private String note;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload layer. open_url is carried through unchanged; only shop_condition takes part in the
     * logic below.
     */
    public static class DataBean {

        private ShopConditionBean shop_condition;
        private String open_url;

        public ShopConditionBean getShop_condition() {
            return shop_condition;
        }

        public void setShop_condition(ShopConditionBean shop_condition) {
            this.shop_condition = shop_condition;
        }

        public String getOpen_url() {
            return open_url;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        /**
         * Every field is a string code or raw value, and empty or null means the filter is not
         * set. saveSXTJ is the only method that works on them; the rest are plain accessors.
         */
        public static class ShopConditionBean {

            /**
             * All fields except city and shop_type are copied by saveSXTJ under a map key equal to
             * the field name; city and shop_type are not written to any map.
             */
            private String city;
            private String shop_type;
            private String keyword;
            private String money;
            private String districts;
            private String shop_area;
            private String cost_range;
            /**
             * The start/end pairs hold a custom range. When the start value is non-empty, saveSXTJ
             * shows this range instead of the preset money, area or cost label.
             */
            private String start_area;
            private String end_area;
            private String start_money;
            private String end_money;
            private String start_cost;
            private String end_cost;
            private String business_type;
            private String equipment;
            private String property_type;
            private String floor_num;
            private String wide;
            private String loop;
            private String naked_light;
            private String license;
            private String same_business;
            private String hb;
            private String no_see;
            private String sort;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getShop_type() {
                return shop_type;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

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

            public String getCost_range() {
                return cost_range;
            }

            public void setCost_range(String cost_range) {
                this.cost_range = cost_range;
            }

            public String getStart_area() {
                return start_area;
            }

            public void setStart_area(String start_area) {
                this.start_area = start_area;
            }

            public String getEnd_area() {
                return end_area;
            }

            public void setEnd_area(String end_area) {
                this.end_area = end_area;
            }

            public String getStart_money() {
                return start_money;
            }

            public void setStart_money(String start_money) {
                this.start_money = start_money;
            }

            public String getEnd_money() {
                return end_money;
            }

            public void setEnd_money(String end_money) {
                this.end_money = end_money;
            }

            public String getStart_cost() {
                return start_cost;
            }

            public void setStart_cost(String start_cost) {
                this.start_cost = start_cost;
            }

            public String getEnd_cost() {
                return end_cost;
            }

            public void setEnd_cost(String end_cost) {
                this.end_cost = end_cost;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public String getEquipment() {
                return equipment;
            }

            public void setEquipment(String equipment) {
                this.equipment = equipment;
            }

            public String getProperty_type() {
                return property_type;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public String getFloor_num() {
                return floor_num;
            }

            public void setFloor_num(String floor_num) {
                this.floor_num = floor_num;
            }

            public String getWide() {
                return wide;
            }

            public void setWide(String wide) {
                this.wide = wide;
            }

            public String getLoop() {
                return loop;
            }

            public void setLoop(String loop) {
                this.loop = loop;
            }

            public String getNaked_light() {
                return naked_light;
            }

            public void setNaked_light(String naked_light) {
                this.naked_light = naked_light;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getSame_business() {
                return same_business;
            }

            public void setSame_business(String same_business) {
                this.same_business = same_business;
            }

            public String getHb() {
                return hb;
            }

            public void setHb(String hb) {
                this.hb = hb;
            }

            public String getNo_see() {
                return no_see;
            }

            public void setNo_see(String no_see) {
                this.no_see = no_see;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            /**
             * Requires a non-null bean, because every display lookup calls one of its getters.
             * Null getter results go into the HashMaps as null values. The display helpers turn
             * empty or null input into "", so the show maps hold "" where the raw maps may hold
             * null.
             */
            public void saveSXTJ(Context context, ConfigBean bean) {
                Map<String, String> sxtj_more = new HashMap<>();
                Map<String, String> sxtj_base = new HashMap<>();
                Map<String, String> sxtj_more_show = new HashMap<>();
                Map<String, String> sxtj_base_show = new HashMap<>();

                // Raw values keyed by field name. The base map also keeps same_business, hb,
                // no_see and sort, which get no display entry.
                sxtj_base.put("districts", getDistricts());
                sxtj_base.put("money", getMoney());
                sxtj_base.put("shop_area", getShop_area());
                sxtj_base.put("cost_range", getCost_range());
                sxtj_base.put("start_area", getStart_area());
                sxtj_base.put("end_area", getEnd_area());
                sxtj_base.put("start_money", getStart_money());
                sxtj_base.put("end_money", getEnd_money());
                sxtj_base.put("start_cost", getStart_cost());
                sxtj_base.put("end_cost", getEnd_cost());
                sxtj_base.put("keyword", getKeyword());
                sxtj_base.put("same_business", getSame_business());
                sxtj_base.put("hb", getHb());
                sxtj_base.put("no_see", getNo_see());
                sxtj_base.put("sort", getSort());

                // The more map holds the eight extra-filter raw values, with the same keys as the
                // more display map built below.
                sxtj_more.put("business_type", getBusiness_type());
                sxtj_more.put("license", getLicense());
                sxtj_more.put("naked_light", getNaked_light());
                sxtj_more.put("equipment", getEquipment());
                sxtj_more.put("property_type", getProperty_type());
                sxtj_more.put("floor_num", getFloor_num());
                sxtj_more.put("wide", getWide());
                sxtj_more.put("loop", getLoop());

                // Preset lookups come first. The three range checks that follow may overwrite
                // money, shop_area and cost_range, so this order must be kept.
                sxtj_base_show.put("districts", findDistrictsValue(getDistricts(), bean.getCityBean()));
                sxtj_base_show.put("money", findValue(getMoney(), bean.getMoneyBeen()));
                sxtj_base_show.put("shop_area", findValue(getShop_area(), bean.getShopAreaBeen()));
                sxtj_base_show.put("cost_range", findValue(getCost_range(), bean.getTranspayBeen()));
                // Only the start value is tested. start_area "50" with end_area "100" gives
                // "50-100㎡", and an empty end gives "50-㎡". The same pattern applies to money and
                // cost with the 元 suffix.
                if (!TextUtils.isEmpty(getStart_area()))
                    sxtj_base_show.put("shop_area", getStart_area() + "-" + getEnd_area() + "㎡");
                if (!TextUtils.isEmpty(getStart_money()))
                    sxtj_base_show.put("money", getStart_money() + "-" + getEnd_money() + "元");
                if (!TextUtils.isEmpty(getStart_cost()))
                    sxtj_base_show.put("cost_range", getStart_cost() + "-" + getEnd_cost() + "元");
                // The keyword has no option list, so it is shown exactly as stored.
                sxtj_base_show.put("keyword", getKeyword());

                sxtj_more_show.put("business_type", findBussiValue(getBusiness_type(), bean.getBussinessTypeBeen()));
                sxtj_more_show.put("equipment", findValue(getEquipment(), bean.getEquipmentBeen()));
                // Any non-empty value, whatever it holds, maps to one fixed label; empty or null
                // gives "".
                sxtj_more_show.put("license", TextUtils.isEmpty(getLicense()) ? "" : "可办照");
                sxtj_more_show.put("naked_light", TextUtils.isEmpty(getNaked_light()) ? "" : "可明火");
                sxtj_more_show.put("property_type", findValue(getProperty_type(), bean.getPropertyTypeBeen()));
                sxtj_more_show.put("floor_num", findValue(getFloor_num(), bean.getFloorNumBeen()));
                sxtj_more_show.put("wide", findValue(getWide(), bean.getWideBean()));
                sxtj_more_show.put("loop", findValue(getLoop(), bean.getLoopBeen()));

                // Each setMap call stores one map under its own key, so the raw and display maps
                // are kept separately and a caller must read both pairs to get the full condition.
                PrefrenceUtil prefrenceUtil = PrefrenceUtil.getInstance(context);
                prefrenceUtil.setMap("SXTJ_BASE", sxtj_base);
                prefrenceUtil.setMap("SXTJ_BASE_SHOW", sxtj_base_show);
                prefrenceUtil.setMap("SXTJ_MORE", sxtj_more);
                prefrenceUtil.setMap("SXTJ_MORE_SHOW", sxtj_more_show);
            }

            /**
             * Turns a district code into an "area-district" label using the two-level list in
             * cityBean. Empty or null input returns "" before any lookup, so cityBean is not
             * touched in that case.
             */
            private String findDistrictsValue(String districts, CityBean cityBean) {
                if (TextUtils.isEmpty(districts)) {
                    return "";
                }
                int sheng = 0;
                int qu = 0;
                String[] districtslist;
                // For a comma list only the last item is used, e.g. "3,5-12" becomes "5-12".
                if (districts.contains(",")) {
                    districtslist = districts.split(",");
                    districts = districtslist[districtslist.length - 1];
                }
                String dis_key = "";
                // "5-12" gives area key "5" and district key "12". Without a "-", the district key
                // stays "", so only a district whose key is "" can match.
                if (districts.contains("-")) {
                    dis_key = districts.split("-")[1];
                    districts = districts.split("-")[0];
                }
                // An unmatched key leaves the index at 0, so the first area and then its first
                // district are used. Both lists must be non-empty, or the get(0) calls below
                // throw.
                List<AreaBean> areaBeans = cityBean.getAreaBeen();
                for (int i = 0; i < areaBeans.size(); i++) {
                    if (areaBeans.get(i).getKey().equals(districts)) {
                        sheng = i;
                        break;
                    }
                }
                List<DistrictBean> districtBeans = areaBeans.get(sheng).getDistrictBeen();
                for (int i = 0; i < districtBeans.size(); i++) {
                    if (districtBeans.get(i).getKey().equals(dis_key)) {
                        qu = i;
                        break;
                    }
                }
                // Area value "A" with district value "不限" gives "A-不限", and the replace cuts it to
                // "A". A matched district "B" gives "A-B".
                String check_value = areaBeans.get(sheng).getValue() + "-" + districtBeans.get(qu).getValue();
                return check_value.replace("-不限", "");

            }

            /**
             * Same two-level lookup as findDistrictsValue, but for business types and without
             * comma handling. The result is the second-level label, or the first-level label when
             * the second level is the 不限 entry.
             */
            private String findBussiValue(String business_type, BussinessTypeBean bussinessTypeBeen) {
                if (TextUtils.isEmpty(business_type)) {
                    return "";
                }
                int yiji = 0;
                int erji = 0;
                String key_two = "";

                // "7-21" gives first-level key "7" and second-level key "21". Without a "-", the
                // second-level key stays "".
                if (business_type.contains("-")) {
                    key_two = business_type.split("-")[1];
                    business_type = business_type.split("-")[0];
                }
                // An unmatched key falls back to index 0 at each level, so both lists must be
                // non-empty.
                List<BussOneBean> bussOneBeenList = bussinessTypeBeen.getBussOneBeenList();
                for (int i = 0; i < bussOneBeenList.size(); i++) {
                    if (bussOneBeenList.get(i).getKey().equals(business_type)) {
                        yiji = i;
                        break;
                    }
                }
                List<BussTwoBean> busstwoBeenList = bussOneBeenList.get(yiji).getBusstwoBeenList();
                for (int i = 0; i < busstwoBeenList.size(); i++) {
                    if (busstwoBeenList.get(i).getKey().equals(key_two)) {
                        erji = i;
                        break;
                    }
                }

                // "Food-Noodles" keeps only "Noodles" after the split, while "Food-不限" loses its
                // suffix to the replace and returns "Food".
                String check_value = bussOneBeenList.get(yiji).getValue() + "-" + busstwoBeenList.get(erji).getValue();
                check_value = check_value.replace("-不限", "");
                if (check_value.contains("-")) {
                    check_value = check_value.split("-")[1];
                }
                return check_value;
            }

            /**
             * Maps one key or a comma-separated list of keys to labels from the list passed as
             * money. Empty or null input returns "".
             */
            private String findValue(String values, List<? extends KeyValue> money) {
                if (TextUtils.isEmpty(values)) {
                    return "";
                }
                String value = "";
                if (values.contains(",")) {
                    String[] strings = values.split(",");
                    // The outer loop runs over the options, so labels come out in option order,
                    // not input order. "2,1" against [(1,A),(2,B)] builds ",A,B". A key repeated
                    // in the input adds its label once per repeat, and unknown keys are skipped.
                    for (KeyValue bean : money) {
                        for (int i = 0; i < strings.length; i++) {
                            if (bean.getKey().equals(strings[i])) {
                                value = value + "," + bean.getValue();
                            }
                        }
                    }
                    // Drops the comma added before the first label; with no match the value stays
                    // "" and is returned as is.
                    if (!TextUtils.isEmpty(value))
                        value = value.substring(1);
                } else {
                    // Without a comma, the last option whose key equals the input wins; no match
                    // returns "".
                    for (KeyValue bean : money) {
                        if (values.equals(bean.getKey())) {
                            value = bean.getValue();
                        }
                    }
                }
                return value;
            }
        }
    }
}
