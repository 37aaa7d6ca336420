/*
 * Holds the served-city list as Gson reads it, and every nested class is Serializable, so the
 * whole tree can be written to and read back from the file cache. Adding a field of a type that is
 * not Serializable would make that cache write fail.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the served cities: {"status":1,"data":{"all_city":[{"city_id":1,"city_zh":"北京",
 * "city_en":"bj","coord":"116.40,39.90"}]}}. coord is "longitude,latitude". Serializable because
 * it is kept in the file cache under "CityConfigBean".
 */
public class CityConfigBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<AllCityBean> all_city;

        public List<AllCityBean> getAll_city() {
            return all_city;
        }

        public static class AllCityBean implements Serializable {
            private int city_id;
            private String city_zh;
            private String city_en;
            /**
             * Split on the comma to use it: "116.40,39.90" gives longitude 116.40 and then
             * latitude 39.90.
             */
            private String coord;

            public int getCity_id() {
                return city_id;
            }

            public String getCity_zh() {
                return city_zh;
            }

            public String getCity_en() {
                return city_en;
            }

            public String getCoord() {
                return coord;
            }
        }
    }
}
