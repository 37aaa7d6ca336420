package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * A shop facility shown with an icon: type is the display name, res the icon resource and key
 * the facility id matched against a shop's equipment list.
 */
public class FacilityBean {

    private String type;
    private int res;
    private String key;
    private boolean check;

    public FacilityBean(String type, int res, String key) {
        this.type = type;
        this.res = res;
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public int getRes() {
        return res;
    }

    public String getKey() {
        return key;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
