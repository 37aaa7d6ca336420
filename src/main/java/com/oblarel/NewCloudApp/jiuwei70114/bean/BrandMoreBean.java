/*
 * Maps the brand list response onto nested classes that Gson fills by field name: the outer object
 * holds data, data holds list, and each ListBean is one brand row of display strings. No status
 * field is declared, so Gson skips the response status and only the data tree is kept.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the brand list: {"status":1,"data":{"list":[{"brand_name":"...","brand_logo":"http://...",
 * "area":"50-100㎡","per_rent":"2万/月","num_plan":"10家"}]}}.
 */
public class BrandMoreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Field names match the JSON keys exactly, such as brand_name, so renaming a field
             * leaves it null after parsing.
             */
            private String brand_name;
            private String brand_logo;
            private String area;
            private String per_rent;
            private String num_plan;

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public String getArea() {
                return area;
            }

            public String getPer_rent() {
                return per_rent;
            }

            public String getNum_plan() {
                return num_plan;
            }
        }
    }
}
