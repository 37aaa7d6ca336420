package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the VIP level page: the user's level and the levels above (uplist, buyable) and
 * below (underlist). Amounts are integers in fen (1/100 yuan):
 * {"status":"1","data":{"user":{"level":1,"level_name":"VIP1","xufei":1,"money":9900,
 * "vipdate":"2019-05-01","desc":"2019-05-01到期,每天查看30次","uplist":[{"level":2,
 * "level_name":"VIP2","current":19900,"money":29900,"desc":"一年,每天查看60次"}],"underlist":[]}}}.
 */
public class VipLevelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            /**
             * -1 when the user has no VIP level.
             */
            private int level;
            private String level_name;
            /**
             * 0 when the level cannot be renewed.
             */
            private int xufei;
            /**
             * Renewal price in fen.
             */
            private int money;
            /**
             * Expiry date.
             */
            private String vipdate;
            /**
             * "time,description" or just a description.
             */
            private String desc;
            /**
             * Levels the user can buy.
             */
            private List<UplistBean> uplist;
            /**
             * Lower levels, shown disabled.
             */
            private List<UplistBean> underlist;

            public int getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public int getXufei() {
                return xufei;
            }

            public int getMoney() {
                return money;
            }

            public String getVipdate() {
                return vipdate;
            }

            public String getDesc() {
                return desc;
            }

            public List<UplistBean> getUplist() {
                return uplist;
            }

            public List<UplistBean> getUnderlist() {
                return underlist;
            }

            public static class UplistBean {

                private int level;
                private String level_name;
                /**
                 * Price now, in fen.
                 */
                private int current;
                /**
                 * Original price, in fen.
                 */
                private int money;
                /**
                 * "time,description" or just a description.
                 */
                private String desc;

                public int getLevel() {
                    return level;
                }

                public String getLevel_name() {
                    return level_name;
                }

                public int getCurrent() {
                    return current;
                }

                public int getMoney() {
                    return money;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }
}
