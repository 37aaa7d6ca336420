package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the nearby-shops response:
 * {"status":"1","data":{"info":[{"id":"12","title":"...","money":["3000","元/月"],"area":"50㎡",
 * "distince":"300m","pos":{"lat":"39.9","lon":"116.4"}}]}}.
 */
public class NearByShopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null when the server sends no "info".
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {

            private String id;
            private String title;
            /**
             * Amount first, unit second, for example ["3000", "元/月"].
             */
            private List<String> money;
            private String area;
            private String distince;
            private PosData pos;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getMoney() {
                return money;
            }

            public String getArea() {
                return area;
            }

            public String getDistince() {
                return distince;
            }

            public PosData getPos() {
                return pos;
            }

            /**
             * Shop position, passed to the map screen in a Bundle. Both values are decimal strings.
             */
            public static class PosData implements Serializable {

                private String lat;
                private String lon;

                public String getLat() {
                    return lat;
                }

                public String getLon() {
                    return lon;
                }
            }
        }
    }
}
