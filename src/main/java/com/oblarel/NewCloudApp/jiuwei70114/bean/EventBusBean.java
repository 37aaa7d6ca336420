package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Event payload telling the adviser list which row (key, the list index) changed and what to show
 * (des).
 */
public class EventBusBean {

    private int key;
    private String des;

    public EventBusBean(int key, String des) {
        this.key = key;
        this.des = des;
    }

    public int getKey() {
        return key;
    }

    public String getDes() {
        return des;
    }
}
