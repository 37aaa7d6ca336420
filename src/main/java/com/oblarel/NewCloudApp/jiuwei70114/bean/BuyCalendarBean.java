/*
 * Carries one appointment's details as Gson parses them: data holds plain strings, paired value
 * and unit lists, banner URLs and a nested location. autoTagBeen is the one field not filled from
 * JSON; it stays null until setAutoTagBeen is called, so anything reading tags depends on the
 * model having parsed autotag first.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of a viewing appointment: {"status":1,"data":{"id":"1001","ctitle":"...",
 * "introduce":"...","main_img":"http://...","follow_time":"...","following_time":"...",
 * "cost":["5","万"],"money":["3000","元/月"],"day_money":["100","元/日"],"shop_area":"80㎡",
 * "address":"...","areaAndDistrict":"朝阳-望京","bannerImages":["http://..."],
 * "loc":{"lat":39.9,"lon":116.4},"autotag":{"1":"近地铁"}}}. autotag is not read by Gson; the model
 * parses it and stores the tags through setAutoTagBeen.
 */
public class BuyCalendarBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String ctitle;
        private String introduce;
        private String main_img;
        private String follow_time;
        private String following_time;
        /**
         * Each price is a two-element list with the value at index 0 and the unit at index 1, so
         * ["3000","元/月"] gives 3000 and 元/月; an empty or one-element list from the server has no
         * unit.
         */
        private List<String> cost;
        private List<String> money;
        private List<String> day_money;
        private String shop_area;
        private String address;
        private String areaAndDistrict;
        private List<String> bannerImages;
        /**
         * Null when the response has no loc key; when loc is present but lat or lon is missing,
         * that value reads 0.0, which looks like a real coordinate rather than an absent one.
         */
        private LocBean loc;
        /**
         * Filled by hand from data.autotag; transient so Gson leaves it alone.
         */
        private transient List<AutoTagBean> autoTagBeen;

        public String getId() {
            return id;
        }

        public String getCtitle() {
            return ctitle;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getFollow_time() {
            return follow_time;
        }

        public String getFollowing_time() {
            return following_time;
        }

        public List<String> getCost() {
            return cost;
        }

        public List<String> getMoney() {
            return money;
        }

        public List<String> getDay_money() {
            return day_money;
        }

        public String getShop_area() {
            return shop_area;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaAndDistrict() {
            return areaAndDistrict;
        }

        public List<String> getBannerImages() {
            return bannerImages;
        }

        public LocBean getLoc() {
            return loc;
        }

        public List<AutoTagBean> getAutoTagBeen() {
            return autoTagBeen;
        }

        /**
         * Replaces the whole list, and the bean keeps the reference it is given rather than a
         * copy.
         */
        public void setAutoTagBeen(List<AutoTagBean> autoTagBeen) {
            this.autoTagBeen = autoTagBeen;
        }

        public static class LocBean {
            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }
    }
}
