/*
 * Pairs a type string with a money string in public fields set by the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

public class ClickBean {
    public String type;
    public String money;

    public ClickBean(String type, String money) {
        this.type = type;
        this.money = money;
    }
}
