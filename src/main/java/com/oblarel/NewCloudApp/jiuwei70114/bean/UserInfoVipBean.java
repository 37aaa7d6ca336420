/*
 * Holds a response with an integer status, a note string and a nested DataBean payload, all filled
 * through setters because no constructor reads input. Both the outer class and DataBean implement
 * Serializable, so a whole instance can go wherever Java serialization is used, provided the
 * nested VipMyInfoBean also serializes. Fields start at Java defaults: ints read 0, and strings
 * and objects read null until set.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class UserInfoVipBean implements Serializable {

    /**
     * Defaults to 0 until setStatus is called, and nothing here checks its value.
     */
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
     * Most counters here are kept as strings, so callers must parse them before doing arithmetic;
     * is_signed, remain and remind_has_shop are plain ints that default to 0.
     */
    public static class DataBean implements Serializable {

        private int is_signed;
        private String consume;
        private String consume_total;
        private String shop_favorite_count;
        private String shop_pub_count;
        private String demand_pub_count;
        private String msg_num;
        /**
         * Serializing a DataBean with this field set works only if VipMyInfoBean is itself
         * Serializable; otherwise Java throws NotSerializableException.
         */
        private VipMyInfoBean vip_info;
        private String mobile;
        private int remain;
        private int remind_has_shop;

        /**
         * The getters and setters in DataBean are plain field access with no validation.
         */
        public int getRemind_has_shop() {
            return remind_has_shop;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }
        public void setRemind_has_shop(int remind_has_shop) {
            this.remind_has_shop = remind_has_shop;
        }
        public int getIs_signed() {
            return is_signed;
        }

        public void setIs_signed(int is_signed) {
            this.is_signed = is_signed;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getConsume_total() {
            return consume_total;
        }

        public void setConsume_total(String consume_total) {
            this.consume_total = consume_total;
        }

        public String getShop_favorite_count() {
            return shop_favorite_count;
        }

        public void setShop_favorite_count(String shop_favorite_count) {
            this.shop_favorite_count = shop_favorite_count;
        }

        public String getShop_pub_count() {
            return shop_pub_count;
        }

        public void setShop_pub_count(String shop_pub_count) {
            this.shop_pub_count = shop_pub_count;
        }

        public String getDemand_pub_count() {
            return demand_pub_count;
        }

        public void setDemand_pub_count(String demand_pub_count) {
            this.demand_pub_count = demand_pub_count;
        }

        public String getMsg_num() {
            return msg_num;
        }

        public void setMsg_num(String msg_num) {
            this.msg_num = msg_num;
        }

        public VipMyInfoBean getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipMyInfoBean vip_info) {
            this.vip_info = vip_info;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
