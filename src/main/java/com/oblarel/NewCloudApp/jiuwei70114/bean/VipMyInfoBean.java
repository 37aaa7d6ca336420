package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

/**
 * The user's VIP state, a Gson bean found under "user_info" or "vip_info" of several replies:
 * {"level":1,"vipdate":"2019-05-01","vip_gold":{...}}. Passed between screens in a Bundle.
 */
public class VipMyInfoBean implements Serializable {

    /**
     * 0 for a user without VIP.
     */
    private int level;
    /**
     * Expiry date.
     */
    private String vipdate;
    /**
     * The gold VIP offer; no field of it is read yet.
     */
    private VipDescBean vip_gold;

    public int getLevel() {
        return level;
    }

    public String getVipdate() {
        return vipdate;
    }

    public VipDescBean getVip_gold() {
        return vip_gold;
    }

    public static class VipDescBean implements Serializable {
    }
}
