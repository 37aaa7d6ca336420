package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the shop counts per area or per district on the map:
 * {"status":1,"data":{"list":[{"name":"望京","area":"1","district":"5","lonlat":"116.47,39.99",
 * "type_num1":120}]}}. lonlat is "longitude,latitude"; type_num1 is the shop count shown on the
 * marker. show and markState are screen state, not part of the response.
 */
public class MapShopsAreaBean {

    private DataBean data;
    /**
     * Whether these markers are currently drawn.
     */
    private transient boolean show;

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable because it travels in a marker's extra Bundle.
         */
        public static class ListBean implements Serializable {
            private String name;
            private String area;
            private String district;
            private String lonlat;
            private int type_num1;
            /**
             * Marker click state of the map screen; 0 until set.
             */
            private int markState;

            public String getName() {
                return name;
            }

            public String getArea() {
                return area;
            }

            public String getDistrict() {
                return district;
            }

            public String getLonlat() {
                return lonlat;
            }

            public int getType_num1() {
                return type_num1;
            }

            public int getMarkState() {
                return markState;
            }

            public void setMarkState(int markState) {
                this.markState = markState;
            }
        }
    }
}
