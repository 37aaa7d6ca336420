/*
 * Describes one membership level. The constructor picks fixed display strings for name,
 * description, original price and viewing allowance from the level number, and stores the given
 * price for paid levels. Unlike most beans in this package, it is not Serializable. vip_enable
 * starts false and changes only through its setter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

public class VipLvBean {
    private int vip_lv;
    private String vip_name;
    private String vip_time;
    private String vip_des;
    private String vip_pay_old;
    private String vip_pay;
    private boolean vip_enable;
    public VipLvBean(int vip_lv, String vip_pay) {
        this.vip_lv = vip_lv;
        // Only levels -1, 0, 1 and 2 are matched; any other level keeps vip_lv but leaves every
        // string null.
        switch (vip_lv) {
            // The free level ignores the vip_pay argument, so getVip_pay returns null for it.
            case -1:
                this.vip_name = "免费会员";
                this.vip_des = "";
                this.vip_pay_old = "";
                this.vip_time = "精选铺源每天限量查看15条";
                break;
            case 0:
                // Paid levels 0 to 2 store the caller's price unchanged next to a fixed
                // original-price string.
                this.vip_pay = vip_pay;
                this.vip_pay_old = "￥9.9";
                this.vip_name = "体验会员";
                this.vip_des = "仅限购买一次";
                this.vip_time = "精选铺源不限量查看*1天";
                break;
            case 1:
                this.vip_pay = vip_pay;
                this.vip_pay_old = "￥99";
                this.vip_name = "铜牌会员";
                this.vip_des = "线下服务享受九折优惠";
                this.vip_time = "精选铺源不限量查看*30天";
                break;
            case 2:
                this.vip_pay = vip_pay;
                this.vip_pay_old = "￥199";
                this.vip_name = "银牌会员";
                this.vip_des = "线下服务享受九折优惠";
                this.vip_time = "精选铺源不限量查看*90天";
                break;

        }
    }

    public boolean isVip_enable() {
        return vip_enable;
    }

    public void setVip_enable(boolean vip_enable) {
        this.vip_enable = vip_enable;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public int getVip_lv() {
        return vip_lv;
    }

    /**
     * Changing the level afterwards does not refresh the strings chosen in the constructor.
     */
    public void setVip_lv(int vip_lv) {
        this.vip_lv = vip_lv;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getVip_des() {
        return vip_des;
    }

    public void setVip_des(String vip_des) {
        this.vip_des = vip_des;
    }

    public String getVip_pay_old() {
        return vip_pay_old;
    }

    public void setVip_pay_old(String vip_pay_old) {
        this.vip_pay_old = vip_pay_old;
    }

    public String getVip_pay() {
        return vip_pay;
    }

    public void setVip_pay(String vip_pay) {
        this.vip_pay = vip_pay;
    }
}
